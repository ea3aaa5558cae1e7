package com.jallatec.sdk.vrcontrol.media;

/**
 * Plain int constants, not bit flags; only one value applies at a time.
 */
public class MediaType {
    /**
     * 枚举MediaType
     */
    public static final int MUSIC = 0x0;//音乐
    public static final int NET_RADIO = 0x1;//网络电台
    public static final int MIX = 0x2;//ORDRE   UDISK  BT   AM   FM
}
