package com.jallatec.sdk.vrcontrol.news;

import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * Package-private, so applications subclass NewsIntentListener rather than this class.
 */
abstract class NewsIntentHandling {

    /**
     * 开始播放新闻
     * @param intent 意图
     * @param response 响应接口，需要调用onHandled进行结果回调
     */
    public abstract void handlePlayNews(PlayNewsIntent intent, IResponse response);
}
