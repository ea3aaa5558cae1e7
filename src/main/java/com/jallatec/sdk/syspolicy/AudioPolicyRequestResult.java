package com.jallatec.sdk.syspolicy;

/**
 * 请求结果
 *
 */
public enum AudioPolicyRequestResult {
    /**
     * Only SUCCEEDED means the microphone request went through; every other value is a failure
     * with its reason.
     */
    SUCCEEDED,  //请求成功
    FAILED_IN_CALL,  //在通话中请求失败
    FAILED_IN_REVERSE, //倒车中失败
    FAILED_IN_HIGH_TEMP_MODE, //处于语控播放高温模式中请求失败
    FAILED_INVALID_ARG, //参数不合法
    FAILED_OTHER; //其他原因失败
}
