/*
 * Implements every IMusicIntentHandling callback with an empty body, so a subclass overrides only
 * the intents it supports. Any callback it leaves alone returns without using the intent or the
 * IResponse.
 */
package com.jallatec.sdk.vrcontrol.music;

import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

@Deprecated
public class MusicIntentHandling  implements IMusicIntentHandling {
    public MusicIntentHandling() {
    }

    public void handleSearchMusic(ISearchMusicIntent intent, IResponse response) {
    }

    public void handlePlayMusic(IPlayMusicIntent intent, IResponse response) {
    }

    public void handleCtrlMusic(ICtrlMusicActionIntent intent, IResponse response) {
    }

    public void handleCtrlApp(IAppCtrlIntent intent, final IResponse response) {
    }
}
