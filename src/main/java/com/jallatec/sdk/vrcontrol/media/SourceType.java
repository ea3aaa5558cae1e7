package com.jallatec.sdk.vrcontrol.media;

public class SourceType{
	/**
	 * Each value is its own bit, so sources can be combined with |, e.g. UDISK | BLUETOOTH = 0x82.
	 */
	public static final int DEFAULT 				        = 0x1		;//默认即:LOCAL + ONLINE
	public static final int UDISK 				            = 0x2		;//U盘
	public static final int UDISK_EXT 				        = 0x4 		;//移动硬盘
	public static final int LOCAL 				            = 0x8 		;//本地
	public static final int CARPLAY  			            = 0x10 		;//苹果车联
	public static final int CARLIFE  			            = 0x20 		;//百度车联
	public static final int ONLINE 				            = 0x40 		;//在线
	public static final int BLUETOOTH 	    	            = 0x80 		;//蓝牙音乐
	public static final int COLLECTION_LOCAL    	        = 0x100		;//本地收藏
	public static final int COLLECTION_ONLINE   	        = 0x200		;//在线收藏
	public static final int ORDER        		            = 0x400		;//在线预约
	public static final int RECOMMEND    		            = 0x800		;//推荐列表

	/**
	 * Every bit from 0x1 to 0x800 set: 0x1 + 0x2 + ... + 0x800 = 0xFFF.
	 */
	public static final int ALL 				            = 0xFFF 			;//所有

	/**
	 * 0x1FF without ONLINE (0x40): DEFAULT, UDISK, UDISK_EXT, LOCAL, CARPLAY, CARLIFE, BLUETOOTH
	 * and COLLECTION_LOCAL.
	 */
	public static final int LOCAL_DEFAULT 				    = 0x1BF 			;//default - online
	/**
	 * 0x1 + 0x40 + 0x200 + 0x400 + 0x800 = 0xE41.
	 */
	public static final int ONLINE_DEFAULT 				    = 0xE41 			;//default + online + collection_online + order + recommend


}
