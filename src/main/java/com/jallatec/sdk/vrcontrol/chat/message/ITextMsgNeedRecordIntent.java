/*
 * Text-message intent that still needs a recording, carrying only the matched contact.
 */
package com.jallatec.sdk.vrcontrol.chat.message;

public interface ITextMsgNeedRecordIntent extends IMsgBaseIntent {
    // 当调用handleTextMessageNeedRecord，不再执行接口中的录音相关动作，而只是在ChatIntentHandling.handleTextMessageNeedRecord中去播放界面UI
}
