/*
 * Deprecated read-only adapter that exposes a QMusicResult from the voice service as an
 * IPlayMusicIntent. Each getter reads one field inside a try block, so a null result is logged and
 * the getter returns its default instead of throwing: null for text and genre, or
 * SourceType.DEFAULT for the source type. The genre is translated from the numeric category
 * through a fixed table rather than by ordinal.
 */
package com.jallatec.vrcontrol.music;

import com.jallatec.sdk.vrcontrol.music.Genre;
import com.jallatec.sdk.vrcontrol.music.IPlayMusicIntent;
import com.jallatec.sdk.vrcontrol.music.SourceType;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.scene.QMusicResult;

@Deprecated
public class PlayMusicIntentWrapper implements IPlayMusicIntent {
    private QMusicResult result;

    public PlayMusicIntentWrapper(QMusicResult result) {
        this.result = result;
    }

    private static final String TAG = PlayMusicIntentWrapper.class.getSimpleName();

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
     * Returns null both when result is null and when the category has no entry in the table, so
     * callers must handle a missing genre.
     */
    public Genre getGenre() {
        Genre ret = null;
        try {
            ret = ChangeToGenre(result.category);
        } catch (Exception e) {
            SdkLogger.e(TAG, " getGenre error : " + e.getMessage());
        }

        return ret;
    }

    /**
     * Many-to-one table. Categories 2 and 6 both give POPULAR, and 1 and 9 both give CLASSICAL.
     * Category 0, negative values and anything above 10 give null. For example, category 7 returns
     * ROCK.
     */
    private Genre ChangeToGenre(int category){
        switch (category) {
            case 0:
                return null;
            case 1:
                return Genre.CLASSICAL;
            case 2:
                return Genre.POPULAR;
            case 3:
                return Genre.BLUES;
            case 4:
                return Genre.COUNTRY;
            case 5:
                return Genre.CAMPUS;
            case 6:
                return Genre.POPULAR;
            case 7:
                return Genre.ROCK;
            case 8:
                return Genre.LIGHT;
            case 9:
                return Genre.CLASSICAL;
            case 10:
                return Genre.JAZZ;
            default:
                return null;
        }
    }
}
