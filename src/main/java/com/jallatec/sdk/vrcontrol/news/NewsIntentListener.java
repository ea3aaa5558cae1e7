package com.jallatec.sdk.vrcontrol.news;

import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * Empty by default, so an override must call onHandled itself.
 */
public class NewsIntentListener extends NewsIntentHandling {

    /**
     * 收听选定的新闻
     * @param intent 意图
     * @param response 响应接口，需要调用onHandled进行结果回调
     */
    @Override
    public void handlePlayNews(PlayNewsIntent intent, IResponse response) {

    }
}
