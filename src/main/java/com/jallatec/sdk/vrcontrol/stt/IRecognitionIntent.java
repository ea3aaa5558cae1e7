package com.jallatec.sdk.vrcontrol.stt;

public interface IRecognitionIntent
{
    /**
     * 获取上一个语音识别状态
     * @return 识别状态
     */
    SpeechRecognitionState getPreState();
    /**
     * 获取当前语音识别状态
     * @return 识别状态
     */
    SpeechRecognitionState getNowState();
    /**
     * 获取语音交互过程中的口语化文本
     * @return 语音文字
     */
    String getRawText();
    /**
     * 获取环境音 PCM格式
     * @return 音频数据
     */
    byte[] getRawData();
    /**
     * 获取环境音音量
     * @return 音量
     */
    int getVolume();
}
