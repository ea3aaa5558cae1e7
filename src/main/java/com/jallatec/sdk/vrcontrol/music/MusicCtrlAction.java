package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public enum  MusicCtrlAction {
    /**
     * The first three values are mutually exclusive play modes. The last two change favorites.
     */
    MODE_LIST_SHUFFLE,  //列表随机
    MODE_LIST_LOOP,     //列表循环
    MODE_SINGLE_LOOP,   //单曲循环
    ADD_FAVORITE,       //增加收藏
    RM_FAVORITE,        //移除收藏
}
