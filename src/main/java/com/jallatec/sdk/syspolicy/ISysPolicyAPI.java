package com.jallatec.sdk.syspolicy;

/**
 * 系统策略控制，目前主要是麦克风控制
 *
 */
@Deprecated
public interface ISysPolicyAPI {

    /**
     * 请求接管MIC用于语音功能，主要用于为“录音录屏”、用户自定义语音功能请求MIC使用权
     *
     * @return 请求结果 可见{@link AudioPolicyRequestResult}
     */
    AudioPolicyRequestResult requestUseMICForVoiceRecording();

    /**
     * 释放MIC，使用完后需要手动释放
     *
     * @return 请求结果 可见{@link AudioPolicyRequestResult}
     */
    AudioPolicyRequestResult releaseMICForVoiceRecording();
}
