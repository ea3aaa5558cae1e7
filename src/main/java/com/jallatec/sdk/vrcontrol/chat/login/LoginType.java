/*
 * Login states that the int from ILoginIntent.getLoginType refers to.
 */
package com.jallatec.sdk.vrcontrol.chat.login;

public enum LoginType {
    /**
     * 登陆
     */
    LOGIN,
    /**
     * 未登陆
     */
    NO_LOGIN,
    /**
     * 正登陆中
     */
    LOGINING,
}
