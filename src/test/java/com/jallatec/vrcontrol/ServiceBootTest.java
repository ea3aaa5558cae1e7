/*
 * Tests that the SDK waits for a service that registers after connect() is called, and that it
 * rejects null arguments. The first test connects with no service, registers VoiceServiceStandIn,
 * then sends the boot broadcast and expects the connection to finish. The second test checks that
 * every API entry point throws for a null context or null callbacks.
 */
package com.jallatec.vrcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallatec.sdk.vrcontrol.VrCtrlAPI;
import com.jallatec.sdk.vrcontrol.bt.VrBTCtrlAPI;
import com.jallatec.sdk.vrcontrol.chat.VrChatCtrlAPI;
import com.jallatec.sdk.vrcontrol.config.VrConfigAPI;
import com.jallatec.sdk.vrcontrol.media.VrMediaCtrlAPI;
import com.jallatec.sdk.vrcontrol.music.VrMusicCtrlAPI;
import com.jallatec.sdk.vrcontrol.news.VrNewsCtrlAPI;
import com.jallatec.sdk.vrcontrol.stt.VrSTTCtrlAPI;
import com.jallatec.sdk.vrcontrol.tip.VrTipCtrlAPI;
import com.jallatec.sdk.vrcontrol.vision.VrVisionCtrlAPI;

import jallatec.voiceservice.VoiceServiceStandIn;
import jallatec.voiceservice.VoiceSvrManager;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.InvalidParameterException;

/**
 * An app that starts before the car's voice service. Runs in a JVM of its own (see the pom), so
 * the SDK's singletons start empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceBootTest {

    @Test
    public void connectsOnceTheServiceHasBooted() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectionRecorder callbacks = new ConnectionRecorder();
        VrCtrlAPI api = VrCtrlAPI.createVrAPI(context);

        // No service is registered yet, so connect() gives no callback and the config API stays
        // null.
        api.connect(callbacks);
        assertEquals(0, callbacks.connected);
        assertNull(api.getConfigApi());

        VoiceServiceStandIn service = new VoiceServiceStandIn(VoiceSvrManager.TTS_ROLE_JIAJIA);
        service.register();
        // sendBootCompleted also idles the main looper, so the SDK's receiver has run before the
        // checks below.
        service.sendBootCompleted(context);

        // Checked with > 0 rather than == 1, so more than one onConnected call is also accepted.
        assertTrue(callbacks.connected > 0);
        assertTrue(api.getConfigApi().setSpeakerID(VoiceSvrManager.TTS_ROLE_XIAOMEI));
        // Reading the service's field confirms the call reached this instance.
        assertEquals(VoiceSvrManager.TTS_ROLE_XIAOMEI, service.speakerId);
    }

    /**
     * get(null) is refused only while no instance exists, so it is tried here, where the boot test
     * creates none of these APIs, and before get(context).
     */
    @Test
    public void refusesNullArguments() {
        // Every get(null) must throw InvalidParameterException.
        ThrowingRunnable[] gets = {
                () -> VrCtrlAPI.createVrAPI(null), () -> VrMediaCtrlAPI.get(null),
                () -> VrMusicCtrlAPI.get(null), () -> VrChatCtrlAPI.get(null),
                () -> VrSTTCtrlAPI.get(null), () -> VrBTCtrlAPI.get(null),
                () -> VrConfigAPI.get(null), () -> VrNewsCtrlAPI.get(null),
                () -> VrTipCtrlAPI.get(null), () -> VrVisionCtrlAPI.get(null)};
        for (ThrowingRunnable get : gets) {
            assertThrows(InvalidParameterException.class, get);
        }

        Context context = RuntimeEnvironment.getApplication();
        // These calls create each API with a context but no registered service; each connect(null)
        // must still throw.
        ThrowingRunnable[] connects = {
                () -> VrCtrlAPI.createVrAPI(context).connect(null),
                () -> VrMediaCtrlAPI.get(context).connect(null),
                () -> VrMusicCtrlAPI.get(context).connect(null),
                () -> VrChatCtrlAPI.get(context).connect(null),
                () -> VrSTTCtrlAPI.get(context).connect(null),
                () -> VrBTCtrlAPI.get(context).connect(null),
                () -> VrConfigAPI.get(context).connect(null),
                () -> VrNewsCtrlAPI.get(context).connect(null),
                () -> VrTipCtrlAPI.get(context).connect(null),
                () -> VrVisionCtrlAPI.get(context).connect(null)};
        for (ThrowingRunnable connect : connects) {
            // InvalidParameterException is a subclass of IllegalArgumentException, so either
            // exception passes this check.
            assertThrows(IllegalArgumentException.class, connect);
        }
    }
}
