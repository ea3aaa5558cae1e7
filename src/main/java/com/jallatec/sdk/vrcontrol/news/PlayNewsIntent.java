/*
 * A news playback request: the news id and category plus the spoken raw text.
 */
package com.jallatec.sdk.vrcontrol.news;

public abstract class PlayNewsIntent extends NewsIntent {

    /**
     * 获取语音交互过程中的口语化文本
     * @return 语音文字
     */
    public abstract String getRawText();
}
