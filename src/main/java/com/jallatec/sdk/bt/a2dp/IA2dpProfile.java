package com.jallatec.sdk.bt.a2dp;

/**
 * 蓝牙A2DP-SNK profiler接口,用于监听蓝牙A2DP播放状态
 *
 */
public interface IA2dpProfile {
    /**
     * 监听手机音乐播放状态改变回调
     *
     * @param callback {@link A2dpCallback}
     * @see A2dpCallback
     */
    void setCallback(A2dpCallback callback);

    /**
     * 手机音乐播放状态
     *
     * @return {@link A2dpState}
     * @see A2dpState
     */
    A2dpState getState();
}
