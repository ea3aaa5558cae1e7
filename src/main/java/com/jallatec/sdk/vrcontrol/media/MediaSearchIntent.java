/*
 * Search request that adds the user's raw spoken text to MediaIntent fields.
 */
package com.jallatec.sdk.vrcontrol.media;

public abstract class MediaSearchIntent extends MediaIntent {
    /**
     * 获得用户说的原始文字
     *
     * @return
     */
    public abstract String getRawText();
}
