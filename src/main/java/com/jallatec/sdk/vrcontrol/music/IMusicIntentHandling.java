/*
 * Callback contract for music voice intents. It covers search, play, playback-mode or favorite
 * control, and app control, and each callback receives its intent together with an IResponse.
 */
package com.jallatec.sdk.vrcontrol.music;

import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

@Deprecated
public interface IMusicIntentHandling {
    void handleSearchMusic(ISearchMusicIntent iSearchMusicIntent, IResponse iResponse);
    void handlePlayMusic(IPlayMusicIntent iPlayMusicIntent, IResponse iResponse);
    void handleCtrlMusic(ICtrlMusicActionIntent iCtrlMusicActionIntent, IResponse iResponse);
    void handleCtrlApp(IAppCtrlIntent iAppCtrlIntent, IResponse iResponse);
}
