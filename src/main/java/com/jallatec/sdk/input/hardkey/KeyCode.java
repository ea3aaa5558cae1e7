package com.jallatec.sdk.input.hardkey;

/**
 * 支持的按键
 *
 */
public enum KeyCode {
    /**
     * Only these two steering wheel keys are supported; requestInterceptHardKeys takes an array of
     * them.
     */
    MEDIA_NEXT, /*方向盘-下一曲按键*/
    MEDIA_PREVIOUS; /*方向盘-上一曲按键*/
}
