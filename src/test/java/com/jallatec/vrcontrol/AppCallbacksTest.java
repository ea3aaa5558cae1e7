/*
 * Drives the speech-to-text, chat, news, tip and vision APIs against the shared SERVICE object and
 * checks both directions of each link. A declare or request call must reach SERVICE, and a call
 * made on the observer SERVICE holds must come back to the app's handler as a typed intent or
 * value. Each handler appends what it gets to received, so the assertions read the calls in the
 * order they arrived. For chat, news, speech and vision, the refusing flag is set around a first
 * declaration to show that a refused declaration returns false before the real one succeeds. The
 * last three tests check contact string formatting, state-code mapping and parcel round trips
 * without connecting anything.
 */
package com.jallatec.vrcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.Parcel;

import com.jallatec.sdk.vrcontrol.app.AppCtrlAction;
import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.chat.ChatIntentHandling;
import com.jallatec.sdk.vrcontrol.chat.VrChatCtrlAPI;
import com.jallatec.sdk.vrcontrol.chat.call.ICallIntent;
import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.login.ILoginIntent;
import com.jallatec.sdk.vrcontrol.chat.login.LoginType;
import com.jallatec.sdk.vrcontrol.chat.message.IMsgBaseIntent;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgIntent;
import com.jallatec.sdk.vrcontrol.chat.message.ITextMsgNeedRecordIntent;
import com.jallatec.sdk.vrcontrol.chat.message.IVoiceMsgNeedRecordIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;
import com.jallatec.sdk.vrcontrol.news.NewsIntentListener;
import com.jallatec.sdk.vrcontrol.news.PlayNewsIntent;
import com.jallatec.sdk.vrcontrol.news.VrNewsCtrlAPI;
import com.jallatec.sdk.vrcontrol.stt.IRecognitionIntent;
import com.jallatec.sdk.vrcontrol.stt.STTRawTextProcessIntentHandling;
import com.jallatec.sdk.vrcontrol.stt.SpeechRecognitionState;
import com.jallatec.sdk.vrcontrol.stt.VrSTTCtrlAPI;
import com.jallatec.sdk.vrcontrol.tip.TipInfo;
import com.jallatec.sdk.vrcontrol.tip.TipInfoListener;
import com.jallatec.sdk.vrcontrol.tip.VrTipCtrlAPI;
import com.jallatec.sdk.vrcontrol.vision.VisionIntentListener;
import com.jallatec.sdk.vrcontrol.vision.VrVisionCtrlAPI;
import com.jallatec.vrcontrol.chat.VrChatCtrlAPIImpl;
import com.jallatec.vrcontrol.chat.WeChatContactInfo;
import com.jallatec.vrcontrol.stt.RecognitionIntentWrapper;
import com.jallatec.vrcontrol.tip.VrTipCtrlAPIImpl;

import jallatec.voiceservice.IChatIntentObserver;
import jallatec.voiceservice.ISttObserver;
import jallatec.voiceservice.ITipObserver;
import jallatec.voiceservice.IVisionObserver;
import jallatec.voiceservice.VoiceServiceStandIn;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QChatResult;
import jallatec.voiceservice.scene.QNewsResult;
import jallatec.voiceservice.tip.Tip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 5 to 9: speech to text, chat, news, tips and vision. The SDK keeps the first service it
 * finds for the whole JVM, so every test shares one stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCallbacksTest {
    /**
     * Static, so every test in this class talks to one service object, built with the same role
     * that ConnectTest uses.
     */
    private static final VoiceServiceStandIn SERVICE = new VoiceServiceStandIn(VoiceSvrManager.TTS_ROLE_JIAJIA);

    private Context context;
    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     * Handlers append each intent, action, result code or value they receive.
     */
    private final List<Object> received = new ArrayList<>();

    @Before
    public void registerService() {
        // Runs before each test so the service is registered for the application context that
        // Robolectric supplies to that test.
        SERVICE.register();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void speechToTextReportsEachStateChange() throws Exception {
        VrSTTCtrlAPI api = VrSTTCtrlAPI.get(context);
        // The ConnectionRecorder's counts are not checked here.
        api.connect(new ConnectionRecorder());
        VoiceSvrManager manager = VoiceSvrManager.get(context);
        STTRawTextProcessIntentHandling handling = new STTRawTextProcessIntentHandling() {
            @Override
            public void handleRecognitionState(IRecognitionIntent intent, IResponse response) {
                received.add(intent);
            }
        };
        // With refusing set, SERVICE turns the declaration down and the API reports false.
        // Clearing the flag lets the same handling register.
        SERVICE.refusing = true;
        assertEquals(false, api.declareSTTRawTextProcessCapability(handling));
        SERVICE.refusing = false;
        assertEquals(true, api.declareSTTRawTextProcessCapability(handling));
        // The registered observer is looked up by the calling process id from Binder, so the test
        // can later push states into it as the service would.
        ISttObserver observer = SERVICE.sttObservers.get(Binder.getCallingPid());

        // Each start, stop and cancel request changes the state SERVICE holds and reports one
        // transition to the handling. The recording status read through the manager follows that
        // state.
        assertTrue(api.requestStartSTT(null));
        assertTrue(manager.getRecordingStatus());
        assertTrue(api.requestStopSTT(null));
        assertFalse(manager.getRecordingStatus());
        assertTrue(api.requestStartSTT(null));
        assertTrue(api.cancelSTT(null));
        // Each expected transition begins where the previous one ended. The stop request is
        // reported as a move to CANCEL, just as the cancel request is.
        SpeechRecognitionState[][] changes = {
                {SpeechRecognitionState.IDLE, SpeechRecognitionState.RECORDING},
                {SpeechRecognitionState.RECORDING, SpeechRecognitionState.CANCEL},
                {SpeechRecognitionState.CANCEL, SpeechRecognitionState.RECORDING},
                {SpeechRecognitionState.RECORDING, SpeechRecognitionState.CANCEL}};
        // The count is checked first, so a missing or extra report fails before any entry is read
        // by index.
        assertEquals(changes.length, received.size());
        for (int i = 0; i < changes.length; i++) {
            IRecognitionIntent change = (IRecognitionIntent) received.get(i);
            assertEquals(changes[i][0], change.getPreState());
            assertEquals(changes[i][1], change.getNowState());
        }

        byte[] audio = {1, 2, 3};
        // Calling the observer directly with raw state codes shows that they are mapped to enum
        // values. Volume, audio bytes and text are passed through unchanged.
        observer.onSRStateChange(VoiceSvrManager.SPEED_WAITING_RESULT_STATE,
                VoiceSvrManager.SPEED_RESULT_HANDLE_STATE, 42, audio, "navigate home");
        IRecognitionIntent result = (IRecognitionIntent) received.get(changes.length);
        assertEquals(SpeechRecognitionState.WAITING_RESULT, result.getPreState());
        assertEquals(SpeechRecognitionState.RESULT_HANDLE, result.getNowState());
        assertEquals(42, result.getVolume());
        assertArrayEquals(audio, result.getRawData());
        assertEquals("navigate home", result.getRawText());

        // A handling that is already declared cannot be declared a second time.
        assertEquals(false, api.declareSTTRawTextProcessCapability(handling));
        assertTrue(api.cancelSTTRawTextProcessCapabilityDeclaration(handling));
        assertTrue(SERVICE.sttObservers.isEmpty());
        // Once the declaration is withdrawn, starting recognition is refused. No further
        // transition reaches the handling, so the count stays at the four changes plus the one
        // result.
        assertFalse(api.requestStartSTT(null));
        assertEquals(changes.length + 1, received.size());
    }

    @Test
    public void chatCommandsReachTheHandling() throws Exception {
        VrChatCtrlAPI api = VrChatCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        ChatIntentHandling handling = new ChatIntentHandling() {
            @Override
            public void handleVoiceMessageNeedRecord(IVoiceMsgNeedRecordIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handleTextMessageNeedRecord(ITextMsgNeedRecordIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handleTextMessage(ITextMsgIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handleStartVoiceCall(ICallIntent intent, IResponse response) {
                received.add(intent);
            }

            // Only the action is kept, so the fifth entry in received is an AppCtrlAction rather
            // than an intent.
            @Override
            public void handleCtrlApp(IAppCtrlIntent intent, IResponse response) {
                received.add(intent.getAction());
            }
        };
        SERVICE.refusing = true;
        assertFalse(api.declareChatCtrlCapability(handling));
        SERVICE.refusing = false;
        assertTrue(api.declareChatCtrlCapability(handling));
        // Exactly one observer is held after the refused attempt and the accepted one, so the
        // refusal left nothing behind.
        assertEquals(1, SERVICE.chatObservers.size());
        IChatIntentObserver observer = SERVICE.chatObservers.get(0);

        // One QChatResult feeds all four message callbacks, so every intent's contact must carry
        // the same fields.
        QChatResult message = chat();
        assertTrue(observer.handleVoiceMessageNeedRecord(message));
        assertTrue(observer.handleTextMessageNeedRecord(message));
        assertTrue(observer.handleTextMessage(message));
        assertTrue(observer.handleStartVoiceCall(message));
        // The action crosses as its ordinal and comes back to the handling as the enum value.
        assertTrue(observer.handleCtrlApp(AppCtrlAction.PLAY_BACK.ordinal()));
        assertTrue(received.get(0) instanceof IVoiceMsgNeedRecordIntent);
        assertTrue(received.get(1) instanceof ITextMsgNeedRecordIntent);
        assertTrue(received.get(3) instanceof ICallIntent);
        // The first four entries are message intents. Each exposes its contact, and the contact's
        // nick name comes from originalname.
        for (Object intent : received.subList(0, 4)) {
            IContact contact = ((IMsgBaseIntent) intent).getContact();
            assertEquals(message.id, contact.getID());
            assertEquals(message.name, contact.getName());
            assertEquals(message.originalname, contact.getNickName());
            assertEquals(message.sex, contact.getSex());
            assertEquals(message.age, contact.getAge());
            assertEquals(message.address, contact.getAddress());
        }
        // Only the plain text intent is checked for raw text, context and voice bytes.
        ITextMsgIntent text = (ITextMsgIntent) received.get(2);
        assertEquals(message.rawText, text.getRawText());
        assertEquals(message.context, text.getContext());
        assertArrayEquals(message.voicRawData, text.getVoiceRawData());
        assertEquals(AppCtrlAction.PLAY_BACK, received.get(4));

        assertTrue(api.cancelChatCtrlCapabilityDeclaration(handling));
        assertTrue(SERVICE.chatObservers.isEmpty());
        // Cancelling a handling that was never declared returns false.
        assertFalse(api.cancelChatCtrlCapabilityDeclaration(new ChatIntentHandling()));

        WeChatContactInfo user = contact("u1", "Li Lei");
        // The apostrophe in the address is there to test escaping in the string sent to the
        // service.
        user.address = "Rosie's Inn";
        api.notifyLoginChange(new ILoginIntent() {
            @Override
            public int getLoginType() {
                return LoginType.LOGIN.ordinal();
            }

            @Override
            public IContact getUserInfo() {
                return user;
            }
        });
        assertEquals(LoginType.LOGIN.ordinal(), SERVICE.loginType);
        // The contact string uses single-quoted values and escapes the apostrophe with a
        // backslash. It omits fields that were never set and ends with a comma.
        assertEquals("{'id':'u1','name':'Li Lei','address':'Rosie\\'s Inn'},", SERVICE.loginContact);
        // In a list, items are separated by the commas their strings already end with. The last
        // comma is dropped and the whole is wrapped in brackets.
        api.notifyContactChange(Arrays.asList(user, contact("u2", "Han Meimei")));
        assertEquals("[{'id':'u1','name':'Li Lei','address':'Rosie\\'s Inn'},{'id':'u2','name':'Han Meimei'}]",
                SERVICE.contactList);
        api.notifyContactChange(Collections.emptyList());
        assertEquals("[]", SERVICE.contactList);
    }

    @Test
    public void newsCommandsReachTheListener() throws Exception {
        VrNewsCtrlAPI api = VrNewsCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        NewsIntentListener listener = new NewsIntentListener() {
            @Override
            public void handlePlayNews(PlayNewsIntent intent, IResponse response) {
                received.add(intent);
            }
        };
        SERVICE.refusing = true;
        assertFalse(api.declareNewsCtrlCapability(listener));
        SERVICE.refusing = false;
        assertTrue(api.declareNewsCtrlCapability(listener));
        assertEquals(1, SERVICE.newsObservers.size());

        QNewsResult news = news();
        // The service side delivers a QNewsResult, whose id, category and text must arrive on the
        // PlayNewsIntent.
        assertTrue(SERVICE.newsObservers.get(0).handlePlayNews(news));
        PlayNewsIntent intent = (PlayNewsIntent) received.get(0);
        assertEquals(news.newsId, intent.getNewsId());
        assertEquals(news.newsCategory, intent.getNewsCategory());
        assertEquals(news.rawText, intent.getRawText());

        // Declaring the same listener again while it is registered is refused.
        assertFalse(api.declareNewsCtrlCapability(listener));
        assertTrue(api.cancelNewsCtrlCapabilityDeclaration(listener));
        assertTrue(SERVICE.newsObservers.isEmpty());
        assertFalse(api.cancelNewsCtrlCapabilityDeclaration(new NewsIntentListener()));
    }

    @Test
    public void tipReachesTheServiceAndItsResultTheListener() throws Exception {
        TipInfo info = tipInfo();
        TipInfoListener listener = new TipInfoListener() {
            @Override
            public void onTipResult(int result, IResponse response) {
                received.add(result);
            }
        };
        // A new implementation that was never connected cannot create a tip, so false is expected
        // before the connected instance is tried.
        assertFalse(new VrTipCtrlAPIImpl(context).createTipInfoCtrl(info, listener));

        VrTipCtrlAPI api = VrTipCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        assertTrue(api.createTipInfoCtrl(info, listener));
        assertEquals(1, SERVICE.tips.size());
        // SERVICE keeps each Tip it received, mapped to the observer for that tip's result. The
        // only key is the tip built from info.
        Tip tip = SERVICE.tips.keySet().iterator().next();
        assertEquals(info.getTipType(), tip.getTipType());
        assertEquals(info.getTipTitle(), tip.getTipTitle());
        assertEquals(info.getTipContent(), tip.getTipContent());
        assertEquals(info.getTipContent2(), tip.getTipContent2());
        assertEquals(info.getTipTTS(), tip.getTipTTS());
        // The bitmap is compared by identity because the same object arrives within this process.
        // After a parcel round trip it does not, as the parcel test shows.
        assertSame(info.getTipBitmap(), tip.getTipBitmap());
        assertEquals(info.getTipPriority(), tip.getTipPriority());

        ITipObserver observer = SERVICE.tips.get(tip);
        // A result reported on the tip's observer reaches the listener as the plain result code.
        observer.onTipResult(TipInfo.TIP_RESULT_LOW_PRIORITY);
        assertEquals(Collections.singletonList(TipInfo.TIP_RESULT_LOW_PRIORITY), received);
    }

    @Test
    public void visionResultsReachTheListener() throws Exception {
        VrVisionCtrlAPI api = VrVisionCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        VisionIntentListener listener = new VisionIntentListener() {
            @Override
            public void handleVisionResult(String value, IResponse response) {
                received.add(value);
            }
        };
        List<String> actions = Arrays.asList("open_window", "close_window");
        SERVICE.refusing = true;
        assertFalse(api.declareVisionCtrlCapability(listener, actions));
        SERVICE.refusing = false;
        assertTrue(api.declareVisionCtrlCapability(listener, actions));
        assertEquals(1, SERVICE.visionObservers.size());
        IVisionObserver observer = SERVICE.visionObservers.keySet().iterator().next();
        // SERVICE stores the declared action list alongside the observer, and it must equal the
        // list that was passed in.
        assertEquals(actions, SERVICE.visionObservers.get(observer));

        // A result value from the service is handed to the listener unchanged.
        observer.onVisionResult("open_window");
        assertEquals(Collections.singletonList("open_window"), received);

        // A repeat declaration of the same listener is refused, just as in the news and speech
        // tests.
        assertFalse(api.declareVisionCtrlCapability(listener, actions));
        assertTrue(api.cancelVisionCtrlCapabilityDeclaration(listener));
        assertTrue(SERVICE.visionObservers.isEmpty());
        assertFalse(api.cancelVisionCtrlCapabilityDeclaration(new VisionIntentListener()));
    }

    @Test
    public void contactsAsTheServiceReadsThem() {
        WeChatContactInfo full = contact("u1", "Li Lei");
        full.originalname = "lei";
        full.sex = "man";
        // An age assigned as 0 is still written out. The fields of a fresh contact, never
        // assigned, are all left out, leaving only braces and the trailing comma.
        full.age = 0;
        full.address = "Beijing";
        assertEquals("{'id':'u1','name':'Li Lei','originalname':'lei','sex':'man','age':'0','address':'Beijing'},",
                full.toString());
        assertEquals("{},", new WeChatContactInfo().toString());

        // listToString needs no connection. It gives [] for an empty list and an empty string for
        // null.
        VrChatCtrlAPIImpl chat = new VrChatCtrlAPIImpl(context);
        assertEquals("[{'id':'u1','name':'Li Lei'},{}]",
                chat.listToString(Arrays.asList(contact("u1", "Li Lei"), new WeChatContactInfo())));
        assertEquals("[]", chat.listToString(Collections.emptyList()));
        assertEquals("", chat.listToString(null));
    }

    @Test
    public void recognitionStateCodes() {
        int[] codes = {VoiceSvrManager.SPEED_IDLE_STATE, VoiceSvrManager.SPEED_RECORDING_INIT_STATE,
                VoiceSvrManager.SPEED_RECORDING_STATEpeech, VoiceSvrManager.SPEED_WAITING_RESULT_STATE,
                VoiceSvrManager.SPEED_RESULT_HANDLE_STATE, VoiceSvrManager.SPEED_CANCEL_STATE};
        for (int code : codes) {
            RecognitionIntentWrapper intent = new RecognitionIntentWrapper(code, code, 0, null, null);
            // Each code is the ordinal of its SpeechRecognitionState, so values()[code] is the
            // expected state at both ends of the transition.
            assertEquals(SpeechRecognitionState.values()[code], intent.getPreState());
            assertEquals(SpeechRecognitionState.values()[code], intent.getNowState());
        }
        // A pre-state one past the last ordinal, and the error code as the new state, both yield
        // null rather than a state.
        RecognitionIntentWrapper error = new RecognitionIntentWrapper(
                SpeechRecognitionState.values().length, VoiceSvrManager.SPEED_ERROR_STATE, 0, null, null);
        assertNull(error.getPreState());
        assertNull(error.getNowState());
    }

    @Test
    public void resultsAndTipsSurviveAParcel() {
        // All three objects are written into one parcel in sequence. After rewinding to position
        // 0, they must be read back in the same order.
        Parcel parcel = Parcel.obtain();
        QChatResult message = chat();
        message.writeToParcel(parcel, 0);
        QNewsResult news = news();
        news.writeToParcel(parcel, 0);
        TipInfo info = tipInfo();
        Tip tip = new Tip();
        tip.setTipType(info.getTipType());
        tip.setTipTitle(info.getTipTitle());
        tip.setTipContent(info.getTipContent());
        tip.setTipContent2(info.getTipContent2());
        tip.setTipTTS(info.getTipTTS());
        tip.setTipBitmap(info.getTipBitmap());
        tip.setTipPriority(info.getTipPriority());
        tip.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        QChatResult messageCopy = QChatResult.CREATOR.createFromParcel(parcel);
        QNewsResult newsCopy = QNewsResult.CREATOR.createFromParcel(parcel);
        Tip tipCopy = Tip.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after all three objects have been read from it.
        parcel.recycle();
        // The chat result is compared through toString, and its voice bytes are checked
        // separately.
        assertEquals(message.toString(), messageCopy.toString());
        assertArrayEquals(message.voicRawData, messageCopy.voicRawData);
        assertEquals(news.newsId, newsCopy.newsId);
        assertEquals(news.newsCategory, newsCopy.newsCategory);
        assertEquals(news.rawText, newsCopy.rawText);
        assertEquals(tip.getTipType(), tipCopy.getTipType());
        assertEquals(tip.getTipTitle(), tipCopy.getTipTitle());
        assertEquals(tip.getTipContent(), tipCopy.getTipContent());
        assertEquals(tip.getTipContent2(), tipCopy.getTipContent2());
        assertEquals(tip.getTipTTS(), tipCopy.getTipTTS());
        // The bitmap comes back as a new object, so its pixels are compared with sameAs instead of
        // by identity.
        assertTrue(tip.getTipBitmap().sameAs(tipCopy.getTipBitmap()));
        assertEquals(tip.getTipPriority(), tipCopy.getTipPriority());
    }

    /**
     * Every field gets a distinct value, so each mapping to a contact or intent getter is checked
     * against a recognisable value.
     */
    private static QChatResult chat() {
        QChatResult result = new QChatResult();
        result.id = "u2";
        result.name = "Han Meimei";
        result.originalname = "meimei";
        result.sex = "woman";
        result.age = 28;
        result.address = "Shanghai";
        result.rawText = "tell Han Meimei I am on my way";
        result.context = "message";
        result.voicRawData = new byte[] {7, 8, 9};
        return result;
    }

    /**
     * Sets only id and name. The other fields stay unassigned, so they are left out of the contact
     * string.
     */
    private static WeChatContactInfo contact(String id, String name) {
        WeChatContactInfo contact = new WeChatContactInfo();
        contact.id = id;
        contact.name = name;
        return contact;
    }

    private static QNewsResult news() {
        QNewsResult result = new QNewsResult();
        result.newsId = "n-17";
        result.newsCategory = "sports";
        result.rawText = "play the sports news";
        return result;
    }

    /**
     * A 2 by 2 solid blue bitmap gives the parcel test pixels to compare. The anonymous TipInfo
     * returns fixed values, using the type and priority constants it gets from TipInfo.
     */
    private static TipInfo tipInfo() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return new TipInfo() {
            @Override public int getTipType() { return TIP_TYPE_PIC; }
            @Override public String getTipTitle() { return "Low fuel"; }
            @Override public String getTipContent() { return "Find a petrol station?"; }
            @Override public String getTipContent2() { return "Yes / No"; }
            @Override public String getTipTTS() { return "Fuel is low. Shall I find a petrol station?"; }
            @Override public Bitmap getTipBitmap() { return bitmap; }
            @Override public int getTipPriority() { return TIP_PRIORITY_HIGH; }
        };
    }
}
