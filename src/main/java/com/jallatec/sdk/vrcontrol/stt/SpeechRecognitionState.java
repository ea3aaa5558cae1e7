package com.jallatec.sdk.vrcontrol.stt;

/**
 * 语音识别状态
 */

public enum SpeechRecognitionState
{
    /**
     * Normal order is IDLE, RECORDING_INIT, RECORDING, WAITING_RESULT, RESULT_HANDLE. CANCEL and
     * ERROR can end the sequence.
     */
    IDLE,             //空闲
    RECORDING_INIT,   //录音初始化完成
    RECORDING,        //录音中
    WAITING_RESULT,   //识别等待
    RESULT_HANDLE,    //识别处理中
    CANCEL,           //取消
    ERROR             //错误
}
