/*
 * Wraps a QChatResult as a text-message intent that needs recording. Its only behaviour is
 * getContact, which copies six fields from the result into a new WeChatContactInfo on every call.
 */
package com.jallatec.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgNeedRecordIntent;

import jallatec.voiceservice.scene.QChatResult;

public class TextMsgNeedRecordIntentWrapper implements ITextMsgNeedRecordIntent{

    private static final String TAG = TextMsgNeedRecordIntentWrapper.class.getSimpleName();
    
    private QChatResult result;
    
    /**
     * The reference is kept as given, so getContact reads the result's fields as they are when it
     * is called.
     */
    public TextMsgNeedRecordIntentWrapper(QChatResult result) {
        this.result = result;
    }
    
    @Override
    public IContact getContact() {
        WeChatContactInfo info = new WeChatContactInfo();
        info.id = this.result.id;
        info.name = this.result.name;
        info.originalname = this.result.originalname;
        info.sex = this.result.sex;
        info.age = this.result.age;
        info.address = this.result.address;
        return info;
    }

}
