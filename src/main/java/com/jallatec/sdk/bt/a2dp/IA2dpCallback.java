package com.jallatec.sdk.bt.a2dp;

/**
 * A2DP-SNK回调接口
 * {@link IA2dpProfile#setCallback(A2dpCallback)}
 *
 */
public interface IA2dpCallback {
    /**
     * 手机音乐播放状态改变回调接口
     *
     * @param state 手机音乐播放状态
     */
    void onA2dpState(A2dpState state);
}
