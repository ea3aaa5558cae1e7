package com.jallatec.sdk.vrcontrol.stt;

import com.jallatec.sdk.vrcontrol.common.IResponse;

/// <summary>
/// 连续跟读API接口
/// </summary>
public interface ISTTRawTextProcessIntentHandling {
    /**
     * 连续跟读的语音状态
     * @param rdi  语音数据信息
     * @param response 处理响应接口，必须调用onHandled()
     */
    void handleRecognitionState(IRecognitionIntent rdi, IResponse response);
}
