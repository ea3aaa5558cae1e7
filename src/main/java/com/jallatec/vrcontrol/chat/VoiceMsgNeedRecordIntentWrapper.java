/*
 * Wraps a QChatResult as a voice-message intent that needs recording. Its only behaviour is
 * getContact, which copies six fields from the result into a new WeChatContactInfo on every call.
 */
package com.jallatec.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.message.IVoiceMsgNeedRecordIntent;

import jallatec.voiceservice.scene.QChatResult;

public class VoiceMsgNeedRecordIntentWrapper implements IVoiceMsgNeedRecordIntent{

    private static final String TAG = VoiceMsgNeedRecordIntentWrapper.class.getSimpleName();
    
    private QChatResult result;
    
    /**
     * The reference is kept as given, so each getContact call reads the result's current field
     * values.
     */
    public VoiceMsgNeedRecordIntentWrapper(QChatResult result) {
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
