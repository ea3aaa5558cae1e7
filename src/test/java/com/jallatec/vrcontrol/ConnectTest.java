/*
 * Checks that each voice-control API can be obtained and connected against the shared SERVICE
 * object, then exercises VoiceSvrManager directly. The direct checks cover building and freeing
 * the manager, attaching scene observers, dismissing the view and reading recording status. They
 * also cover storing two kinds of contact lists and checking speaker roles and microphone request
 * names. SERVICE is registered before each test, and its public fields are set or read to see what
 * the manager sent or will return.
 */
package com.jallatec.vrcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.VrCtrlAPI;
import com.jallatec.sdk.vrcontrol.bt.VrBTCtrlAPI;
import com.jallatec.sdk.vrcontrol.chat.VrChatCtrlAPI;
import com.jallatec.sdk.vrcontrol.config.VrConfigAPI;
import com.jallatec.sdk.vrcontrol.localradio.RadioIntentHandling;
import com.jallatec.sdk.vrcontrol.media.VrMediaCtrlAPI;
import com.jallatec.sdk.vrcontrol.music.MusicIntentHandling;
import com.jallatec.sdk.vrcontrol.music.SourceType;
import com.jallatec.sdk.vrcontrol.music.VrMusicCtrlAPI;
import com.jallatec.sdk.vrcontrol.news.VrNewsCtrlAPI;
import com.jallatec.sdk.vrcontrol.stt.STTRawTextProcessIntentHandling;
import com.jallatec.sdk.vrcontrol.stt.VrSTTCtrlAPI;
import com.jallatec.sdk.vrcontrol.tip.VrTipCtrlAPI;
import com.jallatec.sdk.vrcontrol.vision.VrVisionCtrlAPI;
import com.jallatec.vrcontrol.bt.VrBTCtrlAPIImpl;
import com.jallatec.vrcontrol.chat.VrChatCtrlAPIImpl;
import com.jallatec.vrcontrol.config.VrConfigImpl;
import com.jallatec.vrcontrol.media.VrMediaCtrlAPIImpl;
import com.jallatec.vrcontrol.news.VrNewsCtrlAPIImpl;
import com.jallatec.vrcontrol.tip.VrTipCtrlAPIImpl;
import com.jallatec.vrcontrol.vision.VrVisionCtrlAPIImpl;

import jallatec.voiceservice.IVoiceObserver;
import jallatec.voiceservice.VoiceObserver;
import jallatec.voiceservice.VoiceServiceStandIn;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.contact.ContactInfo;
import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.scene.QRadioResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Jobs 1 and 12: connecting, and the binder layer used directly. The SDK keeps the first service
 * it finds for the whole JVM, so every test shares one stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    /**
     * Built with the same role as in AppCallbacksTest, and getSpeakerID is expected to return this
     * role.
     */
    private static final VoiceServiceStandIn SERVICE = new VoiceServiceStandIn(VoiceSvrManager.TTS_ROLE_JIAJIA);

    private Context context;

    @Before
    public void registerService() {
        SERVICE.register();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void everyApiConnectsAndWorks() {
        ConnectionRecorder callbacks = new ConnectionRecorder();
        // The factory returns the combined implementation, which reports its connection exactly
        // once.
        VrCtrlAPI api = VrCtrlAPI.createVrAPI(context);
        assertTrue(api instanceof JallaTecVrAPIImpl);
        api.connect(callbacks);
        assertEquals(1, callbacks.connected);

        // Declarations made through the combined API's accessors land in SERVICE's observer
        // collections.
        assertTrue(api.getVrMusicApi().declareMusicCtrlCapability(SourceType.LOCAL, new MusicIntentHandling()));
        assertEquals(1, SERVICE.musicObservers.size());
        assertTrue(api.getVrLocalRadioApi().declareRadioCtrlCapability(new RadioIntentHandling()));
        assertEquals(1, SERVICE.radioObservers.size());
        assertEquals(true, api.getVrSTTApi().declareSTTRawTextProcessCapability(new STTRawTextProcessIntentHandling()));
        assertEquals(1, SERVICE.sttObservers.size());
        assertTrue(api.getVrBTApi().cleanContactData());
        assertEquals(VoiceSvrManager.TTS_ROLE_JIAJIA, api.getConfigApi().getSpeakerID());
        // The combined API returns null for chat, which is reachable through VrChatCtrlAPI.get
        // instead.
        assertNull(api.getVrChatApi());

        // Each static get returns its matching implementation class.
        assertSame(VrMediaCtrlAPIImpl.class, VrMediaCtrlAPI.get(context).getClass());
        assertSame(VrMusicCtrlAPIImpl.class, VrMusicCtrlAPI.get(context).getClass());
        assertSame(VrChatCtrlAPIImpl.class, VrChatCtrlAPI.get(context).getClass());
        assertSame(VrSTTCtrlAPIImpl.class, VrSTTCtrlAPI.get(context).getClass());
        assertSame(VrBTCtrlAPIImpl.class, VrBTCtrlAPI.get(context).getClass());
        assertSame(VrConfigImpl.class, VrConfigAPI.get(context).getClass());
        assertSame(VrNewsCtrlAPIImpl.class, VrNewsCtrlAPI.get(context).getClass());
        assertSame(VrTipCtrlAPIImpl.class, VrTipCtrlAPI.get(context).getClass());
        assertSame(VrVisionCtrlAPIImpl.class, VrVisionCtrlAPI.get(context).getClass());
        // Each API's connect is gathered as a method reference, so one loop can check that every
        // one reports exactly one connection to a fresh recorder.
        List<Consumer<JallaTecApiClient.ConnectionCallbacks>> connects = Arrays.asList(
                VrMediaCtrlAPI.get(context)::connect, VrMusicCtrlAPI.get(context)::connect,
                VrChatCtrlAPI.get(context)::connect, VrSTTCtrlAPI.get(context)::connect,
                VrBTCtrlAPI.get(context)::connect, VrConfigAPI.get(context)::connect,
                VrNewsCtrlAPI.get(context)::connect, VrTipCtrlAPI.get(context)::connect,
                VrVisionCtrlAPI.get(context)::connect);
        for (Consumer<JallaTecApiClient.ConnectionCallbacks> connect : connects) {
            ConnectionRecorder recorder = new ConnectionRecorder();
            connect.accept(recorder);
            assertEquals(1, recorder.connected);
        }
    }

    @Test
    public void binderLayerReachesTheService() throws Exception {
        VoiceSvrManager[] told = new VoiceSvrManager[1];
        // The callback runs before buildVoiceSvrMng returns, so told already holds the manager
        // when it is checked.
        VoiceSvrManager manager = VoiceSvrManager.buildVoiceSvrMng(context, m -> told[0] = m);
        assertSame(manager, told[0]);
        assertTrue(manager.isConnected());
        assertTrue(manager.ensureServiceAvailable());

        List<Object> scenes = new ArrayList<>();
        VoiceObserver observer = new VoiceObserver() {
            @Override
            public boolean processMusicScene(QMusicResult result) {
                return scenes.add(result);
            }

            @Override
            public boolean processRadioScene(QRadioResult result) {
                return scenes.add(result);
            }

            @Override
            public boolean processMediaScene(QMusicResult result) {
                return scenes.add(result);
            }
        };
        assertTrue(manager.attachVoiceObserver(observer));
        QMusicResult song = new QMusicResult();
        QRadioResult station = new QRadioResult();
        QMusicResult video = new QMusicResult();
        // Calling each observer SERVICE holds, as the service would, routes each scene to the
        // matching method of the local observer.
        for (IVoiceObserver held : SERVICE.voiceObservers) {
            assertTrue(held.processMusicScene(song));
            assertTrue(held.processRadioScene(station));
            assertTrue(held.processMediaScene(video));
        }
        // The scenes arrive in the order they were sent.
        assertEquals(Arrays.asList(song, station, video), scenes);
        assertTrue(manager.detachVoiceObserver(observer));
        assertTrue(SERVICE.voiceObservers.isEmpty());
        // A second detach of the same observer returns false.
        assertFalse(manager.detachVoiceObserver(observer));

        SERVICE.vrShown = true;
        manager.dismissVuiView();
        assertFalse(SERVICE.vrShown);
        // Recording status reads SERVICE's current state code: idle gives false and the recording
        // code gives true.
        assertFalse(manager.getRecordingStatus());
        SERVICE.sttState = VoiceSvrManager.SPEED_RECORDING_STATEpeech;
        assertTrue(manager.getRecordingStatus());
        // Reset because SERVICE outlives this test and is shared with the other tests.
        SERVICE.sttState = VoiceSvrManager.SPEED_IDLE_STATE;

        // Until freed, a lost service is reported to the callback as a null manager
        manager.serviceReconnection();
        assertNull(told[0]);
        told[0] = manager;
        VoiceSvrManager.freeVoiceSvrMng(context);
        // After freeing, a reconnection no longer replaces told with null.
        manager.serviceReconnection();
        assertSame(manager, told[0]);
    }

    @Test
    public void contactTypesAreKeptApart() {
        VoiceSvrManager manager = VoiceSvrManager.get(context);
        List<ContactInfo> bluetooth = Arrays.asList(contact("Anna"));
        List<ContactInfo> other = Arrays.asList(contact("Bo"), contact("Cy"));
        // Bluetooth contacts and the other kind are stored in separate lists, so clearing one
        // leaves the other intact.
        assertTrue(manager.setBTContactDataBatch(1, bluetooth));
        assertTrue(manager.setSBContactDataBatch(2, other));
        assertEquals(bluetooth, manager.getBTContactData());
        assertEquals(other, manager.getSBContactData());

        assertTrue(manager.cleanSBContactData());
        assertTrue(manager.getSBContactData().isEmpty());
        assertEquals(bluetooth, manager.getBTContactData());
        assertTrue(manager.cleanBTContactData());
        assertTrue(manager.getBTContactData().isEmpty());
    }

    private static ContactInfo contact(String name) {
        // Every field except the name is fixed, so the lists differ only by name.
        return new ContactInfo("phone", name, "13800000000", "138", "0000", "Beijing", "CMCC");
    }

    @Test
    public void speakerRolesAndMicRequestTypes() {
        for (int declared : new int[] {VoiceSvrManager.TTS_ROLE_YANYAN, VoiceSvrManager.TTS_ROLE_XIAOKUN,
                VoiceSvrManager.TTS_ROLE_XIAOJIE, VoiceSvrManager.TTS_ROLE_USER}) {
            assertTrue(VoiceSvrManager.checkTTSRoleValid(declared));
        }
        // Values outside the declared roles, including negative numbers and zero, are rejected.
        for (int undeclared : new int[] {-1, 0, 5, 26, 50001}) {
            assertFalse(VoiceSvrManager.checkTTSRoleValid(undeclared));
        }
        // The request type's name is appended to a fixed prefix. A code with no name, such as 7,
        // leaves just the prefix.
        assertEquals("MIC_REQ_TYPE - CALL", VoiceSvrManager.getMicRequestType(VoiceSvrManager.MIC_REQUEST_TYPE_CALL));
        assertEquals("MIC_REQ_TYPE - ", VoiceSvrManager.getMicRequestType(7));
    }
}
