/*
 * Concrete no-op form of MediaIntentHandling in which all four handlers are empty, so a subclass
 * overrides only the ones it needs. Its type is what VrMediaCtrlAPI takes when declaring or
 * cancelling media capability.
 */
package com.jallatec.sdk.vrcontrol.media;

import com.jallatec.sdk.vrcontrol.app.AppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * 音频能力事件的回调，本应用一定要实现此类
 */

public class MediaIntentListener extends MediaIntentHandling{


    public MediaIntentListener(){

    }
    @Override
    public void handleSearchMedia(MediaSearchIntent intent, IResponse response) {

    }
    @Override
    public void handlePlayMedia(MediaPlayIntent intent, IResponse response) {

    }
    @Override
    public void handleCtrlMedia(MediaCtrlIntent intent, IResponse response) {

    }
    @Override
    public void handleCtrlApp(AppCtrlIntent intent, IResponse response) {

    }


}
