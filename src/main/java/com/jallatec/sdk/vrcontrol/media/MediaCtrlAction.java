package com.jallatec.sdk.vrcontrol.media;

/**
 * Control actions other than play or search; the three MODE_ values select one play mode at a
 * time.
 */
public enum MediaCtrlAction {
	MODE_LIST_SHUFFLE,//随机播放模式，一般会弹toast提示
	MODE_LIST_LOOP,//列表循环模式，一般会弹toast提示
	MODE_SINGLE_LOOP,//单曲循环模式，一般会弹toast提示
	ADD_FAVORITE,//加入收藏
	RM_FAVORITE,//移出收藏
}
