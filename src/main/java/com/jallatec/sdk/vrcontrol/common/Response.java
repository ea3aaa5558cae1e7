/*
 * Do-nothing IResponse whose three callbacks all have empty bodies, so any outcome reported
 * through it is dropped, including the failure reason.
 */
package com.jallatec.sdk.vrcontrol.common;

public class Response implements IResponse {
    /**
     * 如果在ChatIntentHandling中处理不了或是没处理这个意图，调用这个方法反馈
     */
    @Override
    public void noHandler() {}

    /**
     * 如果在ChatIntentHandling中处理失败，调用这个方法反馈
     */
    @Override
    public void failure(String reason) {}

    /**
     * 处理这个意图成功，调用这个方法反馈
     */
    @Override
    public void success() {}
}
