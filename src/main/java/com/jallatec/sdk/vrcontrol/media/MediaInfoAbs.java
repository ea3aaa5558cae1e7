package com.jallatec.sdk.vrcontrol.media;

/**
 * 媒体结构信息，本应用一定要实现
 */
public abstract class MediaInfoAbs {
    /**
     * 用户配置的声音来源分类，推荐列表、音频、电台等
     *
     * @return
     */
    public abstract int getSourceType();

    /**
     * 获取专辑名
     *
     * @return
     */
    public abstract String getAlbum();

    /**
     * 获取音乐链接主要歌手
     */
    public abstract String getArtist();

    /**
     * 获取音频链接音乐标题
     *
     * @return
     */
    public abstract String getTitle();

    /**
     * 获得音频链接媒体类型
     *
     * @return
     */
    public abstract Genre getGenre();

    /**
     * 获得音频链接媒体作者
     *
     * @return
     */
    public abstract String getAuthor();

    /**
     * 获得音频链接媒体作曲家
     *
     * @return
     */
    public abstract String getComposer();

    /**
     * 获得音频链接媒体描述
     *
     * @return
     */
    public abstract String getDescription();

    /**
     * 获得音频链接媒体副标题
     *
     * @return
     */
    public abstract String getSubtitle();

    /**
     * 获得音频链接媒体专辑评级
     */
    public abstract String getRating();

    /**
     * 获得音频链接媒体发行年份
     *
     * @return
     */
    public abstract String getYear();

    /**
     * 获得专辑曲目顺序
     *
     * @return
     */
    public abstract int getAlbumIndex();

    /**
     * 获得CP自定义分类分类
     *
     * @return
     */
    public abstract String getCategoryStr();

    /**
     * 获得CP自定义分类二级分类
     *
     * @return
     */
    public abstract String getSubCategoryStr();

    /**
     * 获得mediaType
     *  @see MediaType
     * @return
     */
    public abstract int getMediaType();

    /**
     * 获得CP自定义 ID
     *
     * @return
     */
    public abstract String getMediaId();

    /**
     * 获得CP包名
     * 由VRConfig下发，CP不会传下来
     *
     * @return
     */
    public abstract String getMediaCp();

}
