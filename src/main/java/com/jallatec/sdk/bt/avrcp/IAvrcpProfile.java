package com.jallatec.sdk.bt.avrcp;

import com.jallatec.sdk.media.IPlaybackInfo;

/**
 * AVRCP的profile接口，用于将后排音乐控制转发到车机主机端
 * 获取手机音乐播放相关信息及播放状态信息
 *
 */
public interface IAvrcpProfile {


    /**
     * 设置AVRCP回调函数
     *
     * @param callback {@link AvrcpCallback}
     * @see AvrcpCallback
     */
    void setCallback(AvrcpCallback callback);


    /**
     * Avrcp连接状态
     *
     * @return true已连接 false：未连接
     */
    boolean isAvrcpConnected();

    /**
     * 下一首，验证 IPlaybackInfo.getPlaybackStatus() 一致性
     *
     * @return true:控制成功 false：控制失败
     */
    boolean next();

    /**
     * 上一首，验证 IPlaybackInfo.getPlaybackStatus() 一致性
     *
     * @return true:控制成功 false：控制失败
     */
    boolean previous();

    /**
     * 播放，验证 IPlaybackInfo.getPlaybackStatus() 一致性
     *
     * @return true:控制成功 false：控制失败
     */
    boolean play();

    /**
     * 暂停，验证 IPlaybackInfo.getPlaybackStatus() 一致性
     *
     * @return true:控制成功 false：控制失败
     */
    boolean pause();

    /**
     * 播放/暂停，验证 IPlaybackInfo.getPlaybackStatus() 一致性
     *
     * @return true:控制成功 false：控制失败
     */
    boolean toggle();


    /**
     * 获取手机音乐播放信息,定时去获取，循环频率不要高
     *
     * @return 手机音乐播放信息
     */
    IPlaybackInfo getPlaybackInfo();


    /**
     * VA是否播放,定时去获取，循环频率不要高
     *
     * @return true:正在播放 false：停止播放
     */
    boolean isPlaying();

}
