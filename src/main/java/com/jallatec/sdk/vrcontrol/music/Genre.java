package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public enum Genre {
    /**
     * Deprecated genre tags that music intents can carry.
     */
    BLUES,    //布鲁斯
    CAMPUS,   //校园
    CLASSICAL,//古典
    COUNTRY,  //乡村
    DANCE,    //舞曲
    ELECTRONIC,//电子
    INDUSTRIAL,//工业
    JAZZ,     //爵士
    LIGHT,    //轻音乐
    POPULAR,  //流行
    RAP,      //说唱
    ROCK      //摇滚
}
