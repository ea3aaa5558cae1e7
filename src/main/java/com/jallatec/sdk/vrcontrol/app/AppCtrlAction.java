package com.jallatec.sdk.vrcontrol.app;

/**
 * AppCtrlIntent的Action
 *
 */
public enum AppCtrlAction {
    /**
     * These constants are the actions an AppCtrlIntent or IAppCtrlIntent reports through
     * getAction.
     */
    OPEN, /**打开**/
    MOVE_BACK, /**退出**/
    PLAY_BACK, /**回放**/
    EXIT; /**关闭**/
}
