/*
 * A plain stand-in for the car's voice service. On the car, the voice service is a process of its
 * own that registers itself in ServiceManager as "jallatec_vr_service"; it cannot be had here.
 * This class takes its place for the tests and the example: it keeps what the SDK hands it and
 * answers from that. It does no speech recognition: a run plays the driver's command by calling
 * one of the observers it holds, as the service would.
 */
package jallatec.voiceservice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import jallatec.voiceservice.contact.ContactInfo;
import jallatec.voiceservice.contact.ContactInfoV2;
import jallatec.voiceservice.role.SpeakerRole;
import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.tip.Tip;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VoiceServiceStandIn extends IVoiceService.Stub {
    /** The broadcast the platform sends once the voice service is up. */
    public static final String ACTION_BOOT_COMPLETED = "jallatec.intent.action.voice.boot.completed";

    // Declared observers, by kind; music and media with their source type, vision with its list
    public final Map<IMusicIntentObserver, Integer> musicObservers = new LinkedHashMap<>();
    public final Map<IMediaIntentObserver, Integer> mediaObservers = new LinkedHashMap<>();
    public final List<IRadioIntentObserver> radioObservers = new ArrayList<>();
    public final List<IChatIntentObserver> chatObservers = new ArrayList<>();
    public final List<INewsIntentObserver> newsObservers = new ArrayList<>();
    public final Map<IVisionObserver, List<String>> visionObservers = new LinkedHashMap<>();
    public final List<IVoiceObserver> voiceObservers = new ArrayList<>();
    public final Map<Integer, ISttObserver> sttObservers = new HashMap<>();
    public final Map<Tip, ITipObserver> tips = new LinkedHashMap<>();

    // What the SDK has given. Lists are copied, as a binder call would copy them.
    public final Map<Integer, List<ContactInfo>> contacts = new HashMap<>();
    public List<ContactInfoV2> contactsV2 = new ArrayList<>();
    public int batchStatus = -1;
    public List<QMusicResult> recommendList = new ArrayList<>();
    public int loginType = -1;
    public String loginContact;
    public String contactList;

    public final List<SpeakerRole> speakerRoles = new ArrayList<>();
    public int speakerId;
    private final int initialSpeakerId;

    public int sttState = VoiceSvrManager.SPEED_IDLE_STATE;
    /** Whether the VR view is shown. */
    public boolean vrShown;
    /** While set, the service refuses every declaration and keeps nothing, as a busy service would. */
    public boolean refusing;

    public VoiceServiceStandIn(int speakerId) {
        this.speakerId = speakerId;
        this.initialSpeakerId = speakerId;
    }

    /** The host's part: the service registers itself in ServiceManager. */
    public void register() {
        ShadowServiceManager.addBinderService(ManagerBase.JALLATEC_VOICE_SERVICE, IVoiceService.class, this);
    }

    /** The host's part: the platform tells the apps that the service has booted. */
    public void sendBootCompleted(Context context) {
        context.sendBroadcast(new Intent(ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void dismissVuiView() {
        vrShown = false;
    }

    @Override
    public List<SpeakerRole> getAllSpeakerRoles() {
        return new ArrayList<>(speakerRoles);
    }

    @Override
    public boolean setSpeakerID(int speakerID) {
        speakerId = speakerID;
        return true;
    }

    @Override
    public int getSpeakerID() {
        return speakerId;
    }

    @Override
    public boolean resetWakeUpSource() {
        return true;
    }

    @Override
    public boolean resetSpeakerID() {
        speakerId = initialSpeakerId;
        return true;
    }

    @Override
    public boolean attachVoiceObserver(IVoiceObserver observer) {
        return voiceObservers.add(observer);
    }

    @Override
    public boolean detachVoiceObserver(IVoiceObserver observer) {
        return voiceObservers.remove(observer);
    }

    @Override
    public boolean declareMusicCtrlCapability(int musicType, IMusicIntentObserver handling) {
        if (refusing) {
            return false;
        }
        musicObservers.put(handling, musicType);
        return true;
    }

    @Override
    public boolean cancelMusicCtrlCapabilityDeclaration(IMusicIntentObserver handling) {
        return musicObservers.remove(handling) != null;
    }

    @Override
    public boolean declareMediaCtrlCapability(int musicType, IMediaIntentObserver handling) {
        if (refusing) {
            return false;
        }
        mediaObservers.put(handling, musicType);
        return true;
    }

    @Override
    public boolean cancelMediaCtrlCapabilityDeclaration(IMediaIntentObserver handling) {
        return mediaObservers.remove(handling) != null;
    }

    @Override
    public boolean setRecommendList(List<QMusicResult> list) {
        recommendList = new ArrayList<>(list);
        return true;
    }

    @Override
    public boolean declareRadioCtrlCapability(IRadioIntentObserver handling) {
        if (refusing) {
            return false;
        }
        return radioObservers.add(handling);
    }

    @Override
    public boolean cancelRadioCtrlCapabilityDeclaration(IRadioIntentObserver handling) {
        return radioObservers.remove(handling);
    }

    @Override
    public boolean attachSttObserver(int pid, ISttObserver observer) {
        if (refusing) {
            return false;
        }
        sttObservers.put(pid, observer);
        return true;
    }

    @Override
    public boolean detachSttObserver(int pid, ISttObserver observer) {
        return sttObservers.remove(pid, observer);
    }

    @Override
    public boolean startStt(int pid) throws RemoteException {
        return changeSttState(pid, VoiceSvrManager.SPEED_RECORDING_STATEpeech);
    }

    @Override
    public boolean cancelStt(int pid) throws RemoteException {
        return changeSttState(pid, VoiceSvrManager.SPEED_CANCEL_STATE);
    }

    /** Tells the pid's observer of the change; nothing is recognised, so no sound and no text. */
    private boolean changeSttState(int pid, int state) throws RemoteException {
        ISttObserver observer = sttObservers.get(pid);
        if (observer == null) {
            return false;
        }
        int preState = sttState;
        sttState = state;
        observer.onSRStateChange(preState, state, 0, null, null);
        return true;
    }

    @Override
    public boolean getRecordingStatus() {
        return sttState == VoiceSvrManager.SPEED_RECORDING_STATEpeech;
    }

    @Override
    public void launchVRRemote() {
        vrShown = true;
    }

    @Override
    public void closeVRRemote() {
        vrShown = false;
    }

    @Override
    public boolean setContactData(List<ContactInfo> list) {
        contacts.put(VoiceSvrManager.CONTACTS_TYPE_BT, new ArrayList<>(list));
        return true;
    }

    @Override
    public boolean setContactDataV2(List<ContactInfoV2> list) {
        contactsV2 = new ArrayList<>(list);
        return true;
    }

    @Override
    public boolean setContactDataBatch(int type, int status, List<ContactInfo> list) {
        contacts.put(type, new ArrayList<>(list));
        batchStatus = status;
        return true;
    }

    @Override
    public List<ContactInfo> getContactData(int type) {
        return new ArrayList<>(contacts.getOrDefault(type, new ArrayList<>()));
    }

    /** Cleaning the Bluetooth contacts drops the V2 list too, which holds Bluetooth contacts. */
    @Override
    public boolean cleanContactData(int type) {
        contacts.remove(type);
        if (type == VoiceSvrManager.CONTACTS_TYPE_BT) {
            contactsV2 = new ArrayList<>();
        }
        return true;
    }

    @Override
    public boolean declareChatCtrlCapability(IChatIntentObserver handling) {
        if (refusing) {
            return false;
        }
        return chatObservers.add(handling);
    }

    @Override
    public boolean cancelChatCtrlCapabilityDeclaration(IChatIntentObserver handling) {
        return chatObservers.remove(handling);
    }

    @Override
    public boolean notifyLoginChange(int type, String contactInfo) {
        loginType = type;
        loginContact = contactInfo;
        return true;
    }

    @Override
    public boolean notifyContactChange(String contactInfoList) {
        contactList = contactInfoList;
        return true;
    }

    @Override
    public boolean createTipInfoCtrl(Tip tip, ITipObserver handling) {
        tips.put(tip, handling);
        return true;
    }

    @Override
    public boolean declareVisionCtrlCapability(List<String> cameraIDList, IVisionObserver handling) {
        if (refusing) {
            return false;
        }
        visionObservers.put(handling, new ArrayList<>(cameraIDList));
        return true;
    }

    @Override
    public boolean cancelVisionCtrlCapabilityDeclaration(IVisionObserver handling) {
        return visionObservers.remove(handling) != null;
    }

    @Override
    public boolean declareNewsCtrlCapability(INewsIntentObserver handling) {
        if (refusing) {
            return false;
        }
        return newsObservers.add(handling);
    }

    @Override
    public boolean cancelNewsCtrlCapabilityDeclaration(INewsIntentObserver handling) {
        return newsObservers.remove(handling);
    }
}
