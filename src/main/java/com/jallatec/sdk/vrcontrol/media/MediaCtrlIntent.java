/*
 * Media playback-control intent carrying the requested MediaCtrlAction.
 */
package com.jallatec.sdk.vrcontrol.media;

public abstract class MediaCtrlIntent {
    /**
     * 获得用户下达的指令
     */
    public abstract MediaCtrlAction getAction();

}
