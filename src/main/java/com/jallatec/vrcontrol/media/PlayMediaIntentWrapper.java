/*
 * Presents a voice-service QMusicResult as a MediaPlayIntent, so a play handler reads the command
 * through the SDK type. Each getter reads one public field of the held result at call time;
 * getTitle maps to song, and getGenre turns the numeric category into a Genre constant. The
 * reference is kept, not copied, so later changes to the result show through. Every read sits in
 * its own try block that logs through SdkLogger and keeps a preset value.
 */
package com.jallatec.vrcontrol.media;

import com.jallatec.sdk.vrcontrol.media.Genre;
import com.jallatec.sdk.vrcontrol.media.MediaPlayIntent;
import com.jallatec.sdk.vrcontrol.media.SourceType;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.scene.QMusicResult;

/**
 * Read-only play intent over a QMusicResult. If result is null, every getter catches the exception, logs it and returns the default.
 */
public class PlayMediaIntentWrapper extends MediaPlayIntent {
    /**
     * Set once by the constructor and never reassigned. A null here makes every field read throw
     * NullPointerException, which each getter catches.
     */
    private QMusicResult result;

    public PlayMediaIntentWrapper(QMusicResult result) {
        this.result = result;
    }

    /**
     * Log tag: the simple class name, "PlayMediaIntentWrapper".
     */
    private static final String TAG = PlayMediaIntentWrapper.class.getSimpleName();

    @Override
    public String getRawText() {
        // null is both the fallback and what an unset field holds, so a caller cannot tell a
        // missing result from an empty field.
        String ret = null;
        try {
            ret = result.rawText;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getRawText error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public int getSourceType() {
        // SourceType.DEFAULT is the value returned when result is null.
        int ret = SourceType.DEFAULT;
        // Otherwise the stored value is returned as is, with no check against the SourceType
        // constants. In the example class it is SourceType.LOCAL, which is printed in hex.
        try {
            ret = result.sourceType;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getSourceType error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getAlbum() {
        String ret = null;
        try {
            ret = result.album;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getAlbum error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getArtist() {
        String ret = null;
        try {
            ret = result.artist;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getArtist error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getTitle() {
        // getTitle reads result.song. In the example class, song "Autumn Leaves" comes back here
        // as the title.
        String ret = null;
        try {
            ret = result.song;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getTitle error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getWeakMatch() {
        String ret = null;
        try {
            ret = result.weakmatch;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getWeakMatch error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public Genre getGenre() {
        // Example: the example class sets category to Genre.JAZZ.ordinal(), and indexing values()
        // with that number returns JAZZ again. Reordering Genre's constants would change which
        // genre a stored number reads as.
        Genre ret = null;
        try {
            // Read by ordinal, the reverse of setRecommendList. A category that is no ordinal,
            // such as the default -1, gives null.
            ret = Genre.values()[result.category];
        } catch (Exception e) {
            // Every call with an unmatched category writes one error line here.
            SdkLogger.e(TAG, " getGenre error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getAuthor() {
        String ret = null;
        try {
            ret = result.author;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getAuthor error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getComposer() {
        String ret = null;
        try {
            ret = result.composer;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getComposer error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getDescription() {
        String ret = null;
        try {
            ret = result.description;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getDescription error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getSubtitle() {
        String ret = null;
        try {
            ret = result.subtitle;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getSubtitle error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getRating() {
        String ret = null;
        try {
            ret = result.rating;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getRating error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getYear() {
        String ret = null;
        try {
            ret = result.year;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getYear error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public int getAlbumIndex() {
        // 0 is the fallback, so for a null result the index reads the same as a real index of 0.
        int ret = 0;
        try {
            ret = result.albumIndex;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getAlbumIndex error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getCategoryStr() {
        String ret = null;
        try {
            ret = result.categoryStr;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getCategoryStr error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getSubCategoryStr() {
        String ret = null;
        try {
            ret = result.subCategoryStr;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getSubCategoryStr error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public int getMediaType() {
        // As with getAlbumIndex, 0 is returned both for a null result and for a stored type of 0.
        int ret = 0;
        try {
            ret = result.mediaType;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getMediaType error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getMediaId() {
        String ret = null;
        try {
            ret = result.mediaId;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getMediaId error : " + e.getMessage());
        }

        return ret;
    }

    @Override
    public String getMediaCp() {
        // Like every other string getter here, this returns null both for a null result and for an
        // unset mediaCp field.
        String ret = null;
        try {
            ret = result.mediaCp;
        } catch (Exception e) {
            SdkLogger.e(TAG, " getMediaCp error : " + e.getMessage());
        }

        return ret;
    }
}
