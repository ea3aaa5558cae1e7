/*
 * A play request: the shared music query fields plus the recognized spoken text.
 */
package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public interface IPlayMusicIntent extends IMusicIntent {
    String getRawText();
}
