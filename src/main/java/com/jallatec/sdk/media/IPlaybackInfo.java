package com.jallatec.sdk.media;

import android.app.PendingIntent;
import android.net.Uri;

import com.jallatec.sdk.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于记录播放信息IPlaybackInfo(播放信息)
 *
 */
public interface IPlaybackInfo {

    /**
     * 播放类型
     *
     * @hide
     */
    @SuppressWarnings(value = {"UnnecessaryInterfaceModifier", "unused"})
    @IntDef(value = {PLAY_TYPE_LOOPER,
            PLAY_TYPE_SINGLE,
            PLAY_TYPE_SHUFFLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayType {
    }

    /**
     * 播放顺序
     */
    static final int PLAY_TYPE_LOOPER = 0;
    /**
     * PLAY_TYPE values run 0 to 2 and are the only ones listed in PlayType; getPlayType should
     * return one of them.
     */
    static final int PLAY_TYPE_SINGLE = 1;
    static final int PLAY_TYPE_SHUFFLE = 2;


    /**
     * 播放状态
     *
     * @hide
     */
    @SuppressWarnings(value = {"UnnecessaryInterfaceModifier", "unused"})
    @IntDef(value = {PLAYBACK_STATUS_PAUSED,
            PLAYBACK_STATUS_PLAYING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaybackStatus {
    }

    /**
     * 播放状态
     */
    static final int PLAYBACK_STATUS_PAUSED = 0;
    /**
     * PLAYBACK_STATUS values are 0 and 1; getPlaybackStatus is checked against these by the
     * IAvrcpProfile control methods.
     */
    static final int PLAYBACK_STATUS_PLAYING = 1;

    /**
     * 播放媒体类型
     *
     * @hide
     */
    @SuppressWarnings(value = {"UnnecessaryInterfaceModifier", "unused"})
    @IntDef(value = {MEDIA_TYPE_MUSIC,
            MEDIA_TYPE_RADIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {
    }

    /**
     * 播放媒体类型
     */
    static final int MEDIA_TYPE_MUSIC = 2;
    /**
     * MEDIA_TYPE values are not in declaration order: music is 2 and radio is 1, so compare by
     * constant, never by position or by assuming 0 is valid.
     */
    static final int MEDIA_TYPE_RADIO = 1;


    /**
     * 获取播放信息启动Intent
     *
     * @return 播放启动Intent
     */
    PendingIntent getLaunchIntent();

    /**
     * 获取歌曲标题
     *
     * @return 歌曲标题
     */
    String getTitle();

    /**
     * 获取艺人或频率
     *
     * @return 艺人或频率
     */
    String getArtist();

    /**
     * 获取歌曲时长or播放时长
     *
     * @return 播放时长
     */
    long getDuration();


    /**
     * 获取歌曲进度
     *
     * @return 歌曲进度
     */
    long getProgress();

    /**
     * 获取播放媒体类型
     *
     * @return 播放媒体类型{@link MediaType}
     * @see MediaType
     */
    int getMediaType();

    /**
     * 获取播放状态,暂停/播放
     *
     * @return 获取播放状态
     * @see PlaybackStatus
     */
    int getPlaybackStatus();

    /**
     * 获取歌词内容
     *
     * @return 歌词内容
     */
    String getLyricContent();


    /**
     * Lyrics come either as text from getLyricContent or as a Uri from this method; callers should
     * handle either being absent.
     */
    Uri getLyric();


    /**
     * 获取上一首封面图片
     *
     * @return 上一首封面图片地址
     */
    Uri getPreviousArtwork();


    /**
     * 获取当前封面图片
     *
     * @return 当前首封面图片地址
     */
    Uri getArtwork();

    /**
     * 获取下一首封面图片
     *
     * @return 下一首封面图片地址
     */
    Uri getNextArtwork();

    /**
     * 获取播放类型
     *
     * @return 获取播放类型
     */
    int getPlayType();
}
