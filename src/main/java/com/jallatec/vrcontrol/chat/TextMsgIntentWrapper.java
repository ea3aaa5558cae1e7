/*
 * Presents a QChatResult as a text-message intent. getContact copies six identity fields into a
 * fresh WeChatContactInfo on each call. The raw text, context and voice data getters read the
 * result's fields directly at call time.
 */
package com.jallatec.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgIntent;

import jallatec.voiceservice.scene.QChatResult;

public class TextMsgIntentWrapper implements ITextMsgIntent{
    
    private static final String TAG = TextMsgIntentWrapper.class.getSimpleName();
    
    private QChatResult result;
    
    public TextMsgIntentWrapper(QChatResult result) {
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

    @Override
    public String getRawText() {
        return this.result.rawText;
    }

    @Override
    public String getContext() {
        return this.result.context;
    }

    /**
     * Returns the array object held by the result, so changes made through it are visible in the
     * result as well.
     */
    @Override
    public byte[] getVoiceRawData() {
        return this.result.voicRawData;
    }
    
}
