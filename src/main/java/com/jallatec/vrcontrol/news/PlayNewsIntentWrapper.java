/*
 * Maps a QNewsResult onto PlayNewsIntent, returning the news id, news category and raw text
 * unchanged.
 */
package com.jallatec.vrcontrol.news;

import com.jallatec.sdk.vrcontrol.news.PlayNewsIntent;

import jallatec.voiceservice.scene.QNewsResult;

/**
 * Read-only view over a QNewsResult; the result must be non-null.
 */
public class PlayNewsIntentWrapper extends PlayNewsIntent {
    private QNewsResult result;

    /**
     * Keeps the reference. A null argument is accepted here and fails only when a getter runs.
     */
    public PlayNewsIntentWrapper(QNewsResult result) {
        this.result = result;
    }

    @Override
    public String getNewsId() {
        return result.newsId;
    }

    @Override
    public String getNewsCategory() {
        return result.newsCategory;
    }

    @Override
    public String getRawText() {
        return result.rawText;
    }
}
