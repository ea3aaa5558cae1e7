/*
 * Adapts a chat-scene QChatResult into a call intent. getContact builds a new WeChatContactInfo on
 * every call by copying six fields from the result, so a returned contact does not follow later
 * reassignments of the result's fields.
 */
package com.jallatec.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.chat.call.ICallIntent;
import com.jallatec.sdk.vrcontrol.chat.contact.IContact;

import jallatec.voiceservice.scene.QChatResult;

public class CallIntentWrapper implements ICallIntent{

    private static final String TAG = CallIntentWrapper.class.getSimpleName();
    
    public QChatResult result;
    
    public CallIntentWrapper(QChatResult res) {
        this.result = res;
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
