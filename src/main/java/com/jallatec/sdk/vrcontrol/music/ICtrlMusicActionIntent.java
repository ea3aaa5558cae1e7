/*
 * Exposes a music control request as a single MusicCtrlAction value.
 */
package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public interface ICtrlMusicActionIntent {
    MusicCtrlAction getAction();
}
