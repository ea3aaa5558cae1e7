package com.jallatec.sdk.bt.avrcp;

import com.jallatec.sdk.media.IPlaybackInfo;

/**
 * AVRCP回调接口. 用于监听手机音乐播放信息和播放状态变化. 请注意,这里是IPlaybackInfo的引用,
 * 它将在获得的内部更新,而不是重新创建.
 * {@link IAvrcpProfile#setCallback(AvrcpCallback)}
 *
 */
public interface IAvrcpCallback {
    /**
     * 当手机音乐播放信息发生改变时调用，如果手机没有音乐播放，则 playbackInfo 为 null
     * 在本回调函数中，请不要处理耗时操作，不要阻塞线程；如果有耗时操作，请将处理逻辑放到其他线程处理
     * 强烈推荐“定时”感知播放状态
     *
     * @param playbackInfo 如果null，则表明手机没有音乐播放
     */
    void onPlaybackInfo(IPlaybackInfo playbackInfo);

    /**
     * VA播放状态
     *
     * @param isPlaying true:正在播放 false：停止播放
     */
    void onPlayState(boolean isPlaying);

    /**
     * 当手机与车机Avrcp连接状态发生改变时调用
     *
     * @param connected true与车机已建立连接，false与车机未建立连接
     */
    void onAvrcpConnectionState(boolean connected);
}
