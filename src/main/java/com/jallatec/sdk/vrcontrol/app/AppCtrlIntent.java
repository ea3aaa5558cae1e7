package com.jallatec.sdk.vrcontrol.app;

/**
 * 语音控制Intent基类
 *
 */
public abstract class AppCtrlIntent {
    /**
     * 获取action
     *
     * @return AppCtrlAction 动作
     * @see AppCtrlAction
     */
    public abstract AppCtrlAction getAction();
}
