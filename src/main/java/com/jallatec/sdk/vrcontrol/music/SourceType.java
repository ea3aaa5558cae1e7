/*
 * Defines music source identifiers as single-bit int flags from 0x01 to 0x800, so several sources
 * can be OR-combined into one mask.
 */
package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public class SourceType {
    public static final int DEFAULT = 0x01;
    public static final int UDISK = 0x02;
    public static final int UDISK_EXT = 0x04;
    public static final int LOCAL = 0x08;
    public static final int CARPLAY = 0x10;
    public static final int CARLIFE = 0x20;
    public static final int ONLINE = 0x40;
    public static final int BLUETOOTH = 0x80;
    public static final int COLLECTION_LOCAL = 0x100;
    public static final int COLLECTION_ONLINE = 0x200;
    public static final int ORDER = 0x400;
    public static final int RECOMMEND = 0x800;
    /**
     * All twelve flag bits from 0x001 to 0x800 are set.
     */
    public static final int ALL = 0xfff;
    /**
     * 0x1bf = DEFAULT | UDISK | UDISK_EXT | LOCAL | CARPLAY | CARLIFE | BLUETOOTH |
     * COLLECTION_LOCAL, which leaves out ONLINE and the 0x200 to 0x800 flags.
     */
    public static final int LOCAL_DEFAULT = 0x1bf;
    /**
     * 0xe41 = DEFAULT | ONLINE | COLLECTION_ONLINE | ORDER | RECOMMEND.
     */
    public static final int ONLINE_DEFAULT = 0xe41;
}
