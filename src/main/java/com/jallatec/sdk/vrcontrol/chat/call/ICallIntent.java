/*
 * Voice-call intent that adds no members, so it carries only the matched contact.
 */
package com.jallatec.sdk.vrcontrol.chat.call;

import com.jallatec.sdk.vrcontrol.chat.message.IMsgBaseIntent;

public interface ICallIntent extends IMsgBaseIntent {
    // 打开或关闭隐私开启语音通话，第三方不需要处理
}
