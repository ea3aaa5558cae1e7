package com.jallatec.sdk.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.chat.call.ICallIntent;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgIntent;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgNeedRecordIntent;
import com.jallatec.sdk.vrcontrol.chat.message.IVoiceMsgNeedRecordIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * Each method receives an IResponse so that the result of the intent can be reported back; the
 * handler decides which of its three calls to make.
 */
public interface IChatIntentHandling {

    /**
     * 通过vResponse 向ECARX-IVI反馈意图处理情况，见IResponse定义。
     * 发语音消息，缺少录音
     * @param vIntent 需要语音录制在界面播放，语音录制完成后发送本次语音消息
     * @param vResponse vResponse 用于向ECARX-IVI反馈意图处理情况，见IResponse定义
     */
    void handleVoiceMessageNeedRecord(IVoiceMsgNeedRecordIntent vIntent, IResponse vResponse);

    /**
     * 发文字消息，缺少录音
     * @param vIntent 需要语音录制在界面播放，语音录制完成后发送本次语音消息
     * @param vResponse vResponse 用于向ECARX-IVI反馈意图处理情况，见IResponse定义
     */
    void handleTextMessageNeedRecord(ITextMsgNeedRecordIntent vIntent, IResponse vResponse);

    /**
     * 发文字消息
     * @param vIntent 发文字消息的意图，包含了语义识别结果和声音原始数据
     * @param vResponse vResponse 用于向ECARX-IVI反馈意图处理情况，见IResponse定义
     */
    void handleTextMessage(ITextMsgIntent vIntent, IResponse vResponse);

    /**
     * 发语音消息
     * @param intent 接电话或拒绝电话的意图
     * @param response 用于向ECARX-IVI反馈意图处理情况
     */
    void handleStartVoiceCall(ICallIntent intent, IResponse response);

    /**
     * 呼离车内终端
     * @param intent 呼离意图
     * @param response 用于向ECARX-IVI反馈意图处理情况
     */
    void handleCtrlApp(IAppCtrlIntent intent, IResponse response);

}
