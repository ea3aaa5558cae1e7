package com.jallatec.sdk.bt.a2dp;

/**
 * A2DP状态
 *
 */
public enum A2dpState {
    /**
     * 断开连接
     */
    NOT_CONNECTED,
    /**
     * 连接中
     */
    CONNECTING,
    /**
     * 已连接
     */
    CONNECTED,
    /**
     * 播放中
     */
    STREAMING,
    /**
     * 断开连接中
     */
    DISCONNECTING
}
