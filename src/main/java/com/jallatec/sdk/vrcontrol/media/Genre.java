package com.jallatec.sdk.vrcontrol.media;

/**
 * Kept only for compatibility; still returned by getGenre() on media info and intents.
 */
@Deprecated
public enum Genre {
	
	BLUES,//蓝调
	CAMPUS,//校园
	CLASSICAL,//古典音乐
	COUNTRY,//乡村
	DANCE,//摇摆舞音乐
	ELECTRONIC,//电子
	INDUSTRIAL,//工业
	JAZZ,//爵士乐
	LIGHT,//轻音乐
	POPULAR,//流行音乐
	RAP,//说唱
	ROCK,//摇滚乐
}
