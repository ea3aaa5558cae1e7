/*
 * Voice-message intent that still needs a recording; like the text variant, it carries only the
 * contact.
 */
package com.jallatec.sdk.vrcontrol.chat.message;

public interface IVoiceMsgNeedRecordIntent extends IMsgBaseIntent {
    // 当调用handleVoiceMessageNeedRecord，不再执行接口中的录音相关动作，而只是在ChatIntentHandling. handleVoiceMessageNeedRecord中去播放界面UI
}
