/*
 * Common base of the chat intents, giving the contact found by voice search.
 */
package com.jallatec.sdk.vrcontrol.chat.message;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;

public interface IMsgBaseIntent {
    /**
     * 返回语音查找到的联系人
     * @return 联系人
     */
    IContact getContact();
}
