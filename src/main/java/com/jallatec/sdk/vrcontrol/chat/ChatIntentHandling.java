package com.jallatec.sdk.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.chat.call.ICallIntent;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgIntent;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgNeedRecordIntent;
import com.jallatec.sdk.vrcontrol.chat.message.IVoiceMsgNeedRecordIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * Every handler is empty and reports nothing through IResponse. Subclasses override the intents
 * they support and must call success, failure or noHandler themselves.
 */
public class ChatIntentHandling implements IChatIntentHandling {
    /**
     * 发语音消息，缺少录音
     * @param vIntent 需要语音录制在界面播放，语音录制完成后发送本次语音消息
     * @param vResponse vResponse 用于向ECARX-IVI反馈意图处理情况，见IResponse定义
     */
    @Override
    public void handleVoiceMessageNeedRecord(IVoiceMsgNeedRecordIntent vIntent, IResponse vResponse) {

    }

    /**
     * 发文字消息，缺少录音
     * @param vIntent 需要语音录制在界面播放，语音录制完成后发送本次语音消息
     * @param vResponse vResponse 用于向ECARX-IVI反馈意图处理情况，见IResponse定义
     */
    @Override
    public void handleTextMessageNeedRecord(ITextMsgNeedRecordIntent vIntent, IResponse vResponse) {

    }
    /**
     * 发文字消息
     * @param vIntent 发文字消息的意图，包含了语义识别结果和声音原始数据
     * @param vResponse 用于向ECARX-IVI反馈意图处理情况，见IResponse定义
     */
    @Override
    public void handleTextMessage(ITextMsgIntent vIntent, IResponse vResponse) {

    }

    /**
     * 打开或关闭隐私开启语音通话，第三方不需要处理
     * @param intent 接电话或拒绝电话的意图
     * @param response 用于向ECARX-IVI反馈意图处理情况
     */
    @Override
    public void handleStartVoiceCall(ICallIntent intent, IResponse response) {

    }

    /**
     * 控制APP处理，第三方不需要处理
     * @param intent 拒绝接收MMS意图，或者查看APP发出的MMS
     * @param response 用于向ECARX-IVI反馈意图处理情况
     */
    @Override
    public void handleCtrlApp(IAppCtrlIntent intent, IResponse response) {

    }


}
