/*
 * Lets an intent handler report the outcome: success, failure with a reason, or not handled.
 */
package com.jallatec.sdk.vrcontrol.common;

public interface IResponse {
    /**
     * 如果在ChatIntentHandling中处理不了或是没处理这个意图，调用这个方法反馈
     */
    void noHandler();


    /**
     * 如果在ChatIntentHandling中处理失败，调用这个方法反馈
     */
    void failure(String reason);


    /**
     * 处理这个意图成功，调用这个方法反馈
     */
    void success();
}
