package com.jallatec.sdk.vrcontrol.chat.message;

/**
 * Carries the raw audio and its recognized text together; getContext gives the earlier dialog
 * turns.
 */
public interface ITextMsgIntent extends IMsgBaseIntent {

    /**
     * 当前要发送文字消息通话语音原始数据，由ECarXApiClient使用专用的语音识别引擎解析该数据得到具体的语义内容
     * @return 当前消息的声音原始数据
     * @see com.jallatec.sdk.openapi.JallaTecApiClient
     */
    byte[] getVoiceRawData();

    /**
     * 返回语音识别结果，比如：打给张三
     * @return 语音识别出的语义
     */
    String getRawText();

    /**
     * 返回上下文对话内容
     * @return 语音识别的上下文内容
     */
    String getContext();

}
