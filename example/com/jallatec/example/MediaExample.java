package com.jallatec.example;

import android.content.Context;
import android.os.Bundle;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.common.IResponse;
import com.jallatec.sdk.vrcontrol.media.Genre;
import com.jallatec.sdk.vrcontrol.media.MediaIntentListener;
import com.jallatec.sdk.vrcontrol.media.MediaPlayIntent;
import com.jallatec.sdk.vrcontrol.media.SourceType;
import com.jallatec.sdk.vrcontrol.media.VrMediaCtrlAPI;

import jallatec.voiceservice.IMediaIntentObserver;
import jallatec.voiceservice.VoiceServiceStandIn;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QMusicResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A media app that lets the driver start a song by voice. Run it with
 * {@code mvn -q -Pexample test}.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // The host's part: the car's voice service is up (here its stand-in).
        VoiceServiceStandIn voiceService = new VoiceServiceStandIn(VoiceSvrManager.TTS_ROLE_JIAJIA);
        // The host side is registered first so that it is in place before the app connects and
        // declares what it can play.
        voiceService.register();

        // The app's part: connect, then declare what it can play.
        VrMediaCtrlAPI mediaApi = VrMediaCtrlAPI.get(context);
        mediaApi.connect(new JallaTecApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                System.out.println("connected to the voice service");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                System.out.println("connection suspended: " + cause);
            }
        });
        mediaApi.declareMediaCtrlCapability(SourceType.LOCAL, new MediaIntentListener() {
            @Override
            public void handlePlayMedia(MediaPlayIntent intent, IResponse response) {
                System.out.println("play \"" + intent.getTitle() + "\" by " + intent.getArtist()
                        + ", source type 0x" + Integer.toHexString(intent.getSourceType())
                        + ", genre " + intent.getGenre());
                response.success();
            }
        });

        // The driver says "play Autumn Leaves by Nat King Cole from my songs": the service passes
        // the command to the observer that the app declared.
        QMusicResult command = new QMusicResult();
        // rawText keeps the whole utterance; song and artist are the parsed parts, read back as
        // getTitle and getArtist.
        command.rawText = "play Autumn Leaves by Nat King Cole from my songs";
        command.song = "Autumn Leaves";
        command.artist = "Nat King Cole";
        command.sourceType = SourceType.LOCAL;
        // Genre travels as its ordinal; PlayMediaIntentWrapper reads it back with
        // Genre.values()[category], so this number reads as JAZZ again.
        command.category = Genre.JAZZ.ordinal();
        // Each observer held in mediaObservers is called directly. If none is held, the loop does
        // nothing and the listener never prints.
        for (IMediaIntentObserver observer : voiceService.mediaObservers.keySet()) {
            observer.handlePlayMedia(command);
        }
    }
}
