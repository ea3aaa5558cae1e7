package com.jallatec.sdk.vrcontrol.tip;

import android.graphics.Bitmap;

public abstract class TipInfo {

    /**
     * Tip类型:文字
     */
    public final static int TIP_TYPE_TEXT = 0;

    /**
     * Tip类型:图片文字
     */
    public final static int TIP_TYPE_PIC = 1;

    /**
     * Tip响应结果:确认
     */
    public final static int TIP_RESULT_CONFIRM = 0;

    /**
     * Tip响应结果:取消
     */
    public final static int TIP_RESULT_CANCEL = 1;

    /**
     * Tip响应结果:降权（由于VoiceTalk优先级更高）
     */
    public final static int TIP_RESULT_LOW_PRIORITY = 2;

    /**
     * Tip响应结果：异常
     */
    public final static int TIP_RESULT_ERROR = 3;

    /**
     * Tip优先级:低
     */
    public final static int TIP_PRIORITY_LOW = 0;

    /**
     * Tip优先级:中
     */
    public final static int TIP_PRIORITY_MID = 1;

    /**
     * Tip优先级:高
     */
    public final static int TIP_PRIORITY_HIGH = 2;

    /**
     * 获取Tip类型
     *
     * @return Tip类型，0：文字，1：图片文字
     * @see #TIP_TYPE_TEXT
     * @see #TIP_TYPE_PIC
     */
    public abstract int getTipType();

    /**
     * 获取Tip标题
     *
     * @return Tip标题
     */
    public abstract String getTipTitle();

    /**
     * 获取Tip内容（第一行文字描述）
     *
     * @return Tip内容（第一行文字描述）
     */
    public abstract String getTipContent();

    /**
     * 获取Tip内容（第二行描述，用于options）
     *
     * @return Tip内容（第二行描述，用于options）
     */
    public abstract String getTipContent2();

    /**
     * 获取Tip播报TTS
     *
     * @return Tip播报TTS
     */
    public abstract String getTipTTS();

    /**
     * 获取Tip关联的图片信息
     *
     * @return Tip关联的图片信息
     */
    public abstract Bitmap getTipBitmap();

    /**
     * 获取Tip严重等级
     *
     * @return Tip严重等级，0：低，1：中，2：高（抢占优先于高Tip权显示）
     * @see #TIP_PRIORITY_LOW
     * @see #TIP_PRIORITY_MID
     * @see #TIP_PRIORITY_HIGH
     */
    public abstract int getTipPriority();
}
