/*
 * Login state change passed to notifyLoginChange, with the current user's contact details.
 */
package com.jallatec.sdk.vrcontrol.chat.login;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;

public interface ILoginIntent {

    /**
     * 登录状态
     * {@link LoginType}
     */
    int getLoginType();


    IContact getUserInfo();
}
