package com.jallatec.sdk.vrcontrol.media;

import com.jallatec.sdk.vrcontrol.app.AppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * 音频能力事件的回调，本应用一定要实现此类
 */
abstract class MediaIntentHandling {

    /**
     * 搜索音频的意图
     *
     * @param intent   音频搜索的意图
     * @param response 异步回复的控制类
     */
    public abstract void handleSearchMedia(MediaSearchIntent intent, IResponse response);

    /**
     * 播放音频的意图，回复result时必须传入MediaInfoAbsList
     *
     * @param intent   播放音频的意图，可获得唤醒词、模糊搜索结果
     * @param response 异步回复的控制类
     */
    public abstract void handlePlayMedia(MediaPlayIntent intent, IResponse response);

    /**
     * 播放控制，播放模式、收藏等
     *
     * @param intent   媒体播放控制的意图，一般会传具体行为
     * @param response 异步回复的控制类
     */
    public abstract void handleCtrlMedia(MediaCtrlIntent intent, IResponse response);

    /**
     * 打开、关闭App
     *
     * @param intent   打开App的意图，一般会传包名等信息
     * @param response 异步回复的控制类
     */
    public abstract void handleCtrlApp(AppCtrlIntent intent, IResponse response);

}
