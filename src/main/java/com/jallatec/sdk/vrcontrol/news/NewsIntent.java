package com.jallatec.sdk.vrcontrol.news;

/**
 * Package-private base, so only the news intents in this package expose the ID and category.
 */
abstract class NewsIntent {

    /**
     * 获取新闻ID
     * @return 新闻ID
     */
    public abstract String getNewsId();

    /**
     * 获取新闻频道
     * @return 新闻频道号
     */
    public abstract String getNewsCategory();
}
