package com.jallatec.sdk.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.login.ILoginIntent;

import java.util.List;

/**
 * 聊天控制接口
 */
@Deprecated
public interface IVrChatCtrlAPI {

    /**
     * 声明作为即时沟通控制场景的处理方
     * @param handler 负责处理ECARX-IVI下发意图的handler，参考 ChatIntentHandling
     * @return 声明成功为true， 失败为false
     */
    boolean declareChatCtrlCapability(ChatIntentHandling handler);

    /**
     * 取消作为聊天控制场景的处理方
     * @param handler 负责处理ECARX-IVI下发意图的handler，参考 ChatIntentHandling
     * @return 注销成功为true， 失败为false
     */
    boolean cancelChatCtrlCapabilityDeclaration(ChatIntentHandling handler);

    /**
     * 当登陆状态发生改变时通知到ECARX-IVI
     * @param intent 提供了用户登陆状态
     */
    void notifyLoginChange(ILoginIntent intent);

    /**
     * 当联系人信息发生改变时通知到ECARX-IVI
     * @param contacts 提供了联系人信息
     */
    void notifyContactChange(List<IContact> contacts);

}
