package com.jallatec.sdk.vrcontrol.app;

/**
 * 语音控制相关Intent
 *
 */
public interface IAppCtrlIntent {
    /**
     * 获取action
     * @see AppCtrlAction
     * @return AppCtrlAction 动作
     */
    AppCtrlAction getAction();
}
