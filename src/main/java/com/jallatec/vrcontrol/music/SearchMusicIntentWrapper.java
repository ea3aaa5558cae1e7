/*
 * Deprecated read-only adapter that exposes a QMusicResult as an ISearchMusicIntent. Each getter
 * reads one field and catches any exception, so a null result is logged and the getter returns its
 * default. Unlike the play adapter, the genre here is taken directly as the enum constant at the
 * category's index.
 */
package com.jallatec.vrcontrol.music;

import com.jallatec.sdk.vrcontrol.music.Genre;
import com.jallatec.sdk.vrcontrol.music.ISearchMusicIntent;
import com.jallatec.sdk.vrcontrol.music.SourceType;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.scene.QMusicResult;

@Deprecated
public class SearchMusicIntentWrapper implements ISearchMusicIntent {
    private QMusicResult result;

    public SearchMusicIntentWrapper(QMusicResult result) {
        this.result = result;
    }

    private static final String TAG = SearchMusicIntentWrapper.class.getSimpleName();

    public String getRawText() {
        String ret = null;
        try {
            ret = result.rawText;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getRawText error : " + e.getMessage());
        }

        return ret;
    }

    public int getSourceType() {
        // SourceType.DEFAULT is the value returned when result is null.
        int ret = SourceType.DEFAULT;
        try {
            ret = result.sourceType;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getSourceType error : " + e.getMessage());
        }

        return ret;
    }

    public String getAlbum() {
        String ret = null;
        try {
            ret = result.album;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getAlbum error : " + e.getMessage());
        }

        return ret;
    }

    public String getArtist() {
        String ret = null;
        try {
            ret = result.artist;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getArtist error : " + e.getMessage());
        }

        return ret;
    }

    public String getTitle() {
        String ret = null;
        try {
            ret = result.song;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getTitle error : " + e.getMessage());
        }

        return ret;
    }

    public String getWeakMatch() {
        String ret = null;
        try {
            ret = result.weakmatch;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getWeakMatch error : " + e.getMessage());
        }

        return ret;
    }

    /**
     * The category is used as an index into Genre.values(). A null result, a negative category, or
     * one at or beyond the enum's size throws inside the try and falls back to the first constant.
     * For example, category 3 returns values()[3], while -1 returns values()[0].
     */
    public Genre getGenre() {
        Genre ret = Genre.values()[0];
        try {
            ret = Genre.values()[result.category];
        } catch (Exception e) {
            SdkLogger.e(TAG, " getGenre error : " + e.getMessage());
        }

        return ret;
    }

}
