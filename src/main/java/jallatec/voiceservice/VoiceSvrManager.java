/*
 * Client-side facade over a remote voice service (IVoiceService): it turns each remote call into a
 * plain method with a fixed fallback result, and holds the constants callers use to build and read
 * those calls. A process-wide instance comes from get(), which builds it under a class lock.
 * buildVoiceSvrMng() adds a callback path: it either calls IVoiceSvrInitial at once or registers a
 * broadcast receiver that builds the instance when the service-ready action arrives, and
 * freeVoiceSvrMng() clears that callback and receiver. Most instance methods fetch the service
 * through the base class's getService(), forward their arguments, and on RemoteException log
 * through LOGE and call resetService() before returning false, null, -1 or nothing. The static
 * instance and static callback are shared by every caller in the process.
 */
package jallatec.voiceservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.RemoteException;

import jallatec.voiceservice.contact.ContactInfo;
import jallatec.voiceservice.contact.ContactInfoV2;
import jallatec.voiceservice.log.SdkLogger;
import jallatec.voiceservice.role.SpeakerRole;
import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.tip.Tip;

import java.util.List;

/**
 * The constructor is private, so outside code obtains instances only through get() or
 * buildVoiceSvrMng(), both of which store the result in the shared static field.
 */
public class VoiceSvrManager extends ManagerBase {
    private static final String TAG = "VoiceSvrManager";
    /**
     * Volatile, so that the unlocked null check in get() sees an instance written by another
     * thread. It is assigned in get(), in InitReceiver.onReceive() and directly in
     * buildVoiceSvrMng().
     */
    private static volatile VoiceSvrManager sVoiceSvrManager = null;

    public static final String NOTIFY_VOICE_SPEAKER_CHANGE = "jallatec.voice.speaker.change";

    /**
     * Speaker role IDs accepted by checkTTSRoleValid. The values are not contiguous (3 to 25 with
     * gaps, then 50002, 50110 and 50130), so a range check cannot stand in for that switch.
     */
    public final static int TTS_ROLE_YANYAN = 3; // jallaTec Chinese normal male speaker ID
    public final static int TTS_ROLE_XIAOFENG = 4; // jallaTec enhanced magnetic male speaker ID
    public final static int TTS_ROLE_NANNAN = 7; // jallaTec Chinese normal female speaker ID
    public final static int TTS_ROLE_XIAOJING = 8; // jallaTec enhanced magnetic female speaker ID
    public final static int TTS_ROLE_JIAJIA = 9; // jallaTec enhanced standard female speaker ID
    public final static int TTS_ROLE_XIAOQIAN = 11; // jallaTec light female speaker ID
    public final static int TTS_ROLE_LAOMA = 12; // jallaTec light male speaker ID
    public final static int TTS_ROLE_XIAORONG = 14; // jallaTec soft female speaker ID
    public final static int TTS_ROLE_XIAOMEI = 15; // jallaTec Sichuan female speaker ID
    public final static int TTS_ROLE_XIAOLIN = 22; // jallaTec Guangdong female speaker ID
    public final static int TTS_ROLE_XIAOMENG = 23; // jallaTec Beijing female speaker ID
    public final static int TTS_ROLE_XIAOQIANG = 24; // jallaTec CEO-male speaker ID
    public final static int TTS_ROLE_XIAOKUN = 25; // jallaTec Guangdong male speaker ID
    public final static int TTS_ROLE_XIAOXUE = 50110; // jallaTec North star female speaker ID
    public final static int TTS_ROLE_XIAOSHI = 50002; // jallaTec auto navigation male speaker ID
    public final static int TTS_ROLE_XIAOJIE = 50130; // jallaTec auto navigation female speaker ID

    /**
     * Same value 9 as TTS_ROLE_JIAJIA, so any call given TTS_ROLE_USER sends the same number, and
     * checkTTSRoleValid accepts it through the TTS_ROLE_JIAJIA case.
     */
    public final static int TTS_ROLE_USER = 9; // jallaTec enhanced standard female speaker ID

    /**
     * Recognition states run from 0 (idle) to 5 (cancel). The error state is -1, below that range,
     * so a test such as state >= SPEED_IDLE_STATE excludes it.
     */
    public static final int SPEED_IDLE_STATE = 0;
    public static final int SPEED_RECORDING_INIT_STATE = 1;
    public static final int SPEED_RECORDING_STATEpeech = 2;
    public static final int SPEED_WAITING_RESULT_STATE = 3;
    public static final int SPEED_RESULT_HANDLE_STATE = 4;
    public static final int SPEED_CANCEL_STATE = 5;
    public static final int SPEED_ERROR_STATE = -1;

    // Types of contact
    public static final int CONTACTS_TYPE_BT = 0; // Contacts via Bluetooth cache
    /**
     * Contact source keys. The BT methods below pass 0 and the SB methods pass 1 as the first
     * argument to the shared setContactDataBatch, getContactData and cleanContactData service
     * calls.
     */
    public static final int CONTACTS__TYPE_SHANBU = 1; // Contacts via blow ear accessing speaker's mobile
    // Definition of Translate State
    public static final int STARTTRANSLATE = 0;
    public static final int TRANSLATING = 1;
    public static final int STOPTRANSLATE = 2;

    /**
     * Microphone request kinds. getMicRequestType turns each one into a log label.
     */
    public static final int MIC_REQUEST_TYPE_RECORD = 0;
    public static final int MIC_REQUEST_TYPE_CALL = 1;
    public static final int MIC_REQUEST_TYPE_SYSTEM = 2;

    /**
     * Builds a readable label by appending to a fixed prefix; for example, 1 gives "MIC_REQ_TYPE -
     * CALL".
     */
    public static String getMicRequestType(int type) {
        String ret = "MIC_REQ_TYPE - ";
        switch (type) {
            case MIC_REQUEST_TYPE_RECORD:
                ret += "RECORD";
                break;
            case MIC_REQUEST_TYPE_CALL:
                ret += "CALL";
                break;
            case MIC_REQUEST_TYPE_SYSTEM:
                ret += "SYSTEM";
                break;
            // Any value other than 0, 1 or 2 lands here and returns the prefix alone; for example,
            // 7 gives "MIC_REQ_TYPE - ".
            default:
        }
        return ret;
    }

    /**
     * Command types, each followed by its group of subcommands. The numbers overlap between
     * groups: 0 is TRACKS_CONTROL_PRE, VOLUME_CONTROL_UP and PLAY_MODE_LOOP. A bare subcommand
     * number therefore does not say which group it belongs to.
     */
    public final static int COMMAND_TYPE_PLAY_MODE_CONTROL = 0;
    public final static int COMMAND_TYPE_VOLUME_CONTROL = 1;
    public final static int COMMAND_TYPE_TRACKS_CONTROL = 2;

    // subcommand for track play control
    public final static int TRACKS_CONTROL_PRE = 0; // previous track
    public final static int TRACKS_CONTROL_NEXT = 1; // next track
    public final static int TRACKS_CONTROL_PLAY = 2; // play
    public final static int TRACKS_CONTROL_PAUSE = 3; // pause
    public final static int TRACKS_CONTROL_STOP = 4; // stop
    public final static int TRACKS_CONTROL_FAST_FORWARD = 5; // fast forward
    public final static int TRACKS_CONTROL_FAST_BACKWARD = 6; // fast backward

    // subcommand for volume control
    public final static int VOLUME_CONTROL_UP = 0; // volume up
    public final static int VOLUME_CONTROL_DOWN = 1; // volume down
    public final static int VOLUME_CONTROL_MUTE = 2; // mute
    public final static int VOLUME_CONTROL_UNMUTE = 3; // unmute

    // subcommand for play mode control
    public final static int PLAY_MODE_LOOP = 0; // play loop
    public final static int PLAY_MODE_SINGLE = 1; // play only one
    public final static int PLAY_MODE_RANDOM = 2; // play random

    public final static String BROADCAST_VOICE_CONTROL_MEDIA = "jallatec.voicerecognition.media";

    public final static String EXTAR_APP_TYPE = "app_type";
    public final static String APP_TYPE_MUSIC = "music";
    public final static String APP_TYPE_RADIO = "radio";

    public final static String EXTAR_ACTION_TYPE = "action_type";
    public final static String DO_ACTION_TYPE_LAUNCH = "launch";
    public final static String DO_ACTION_TYPE_EXIT = "exit";

    public final static String EXTAR_SOURCE_TYPE = "source_type";
    public final static String SOURCE_TYPE_LOCAL = "local";
    public final static String SOURCE_TYPE_ONLINE = "online";
    public final static String SOURCE_TYPE_BLUETOOTH = "bluetooth";
    public final static String SOURCE_TYPE_UDISK = "usb";

    // APP to VR notification
    public final static String BROADCAST_VOICE_EXIT_APP = "jallatec.voicerecognition.exit";

    // VR to APP notification
    public final static String BROADCAST_VOICE_CONTROL_MUSIC = "jallatec.voicerecognition.control.music";
    public final static String BROADCAST_VOICE_CONTROL_RADIO = "jallatec.voicerecognition.control.radio";
    public final static String EXTRA_CONTROL_BEAN = "resultBean";

    /**
     * Private action that InitReceiver listens for. buildVoiceSvrMng registers the receiver for it
     * only when the first get() attempt fails.
     */
    private static final String JALLATEC_ACTION_VOICE_SERVICE_COMPLETED = "jallatec.intent.action.voice.boot.completed";

    /**
     * Receives the manager once it can be built. The argument can be null: InitReceiver passes
     * whatever a fresh get() returns, and serviceReconnection always passes null, so
     * implementations must check it.
     */
    public interface IVoiceSvrInitial {
        public void onServiceConnected(VoiceSvrManager voiceSvrManager);
    }

    /**
     * Plain membership test over the role constants above; for example, 50110 returns true, while
     * 5 and -1 return false.
     */
    public static boolean checkTTSRoleValid(int roleID) {
        switch (roleID) {
            case TTS_ROLE_YANYAN: // jallaTec Chinese normal male speaker ID
            case TTS_ROLE_XIAOFENG: // jallaTec enhanced magnetic male speaker ID
            case TTS_ROLE_NANNAN: // jallaTec Chinese normal female speaker ID
            case TTS_ROLE_XIAOJING: // jallaTec enhanced magnetic female speaker ID
            case TTS_ROLE_JIAJIA: // jallaTec enhanced standard female speaker ID
            case TTS_ROLE_XIAOQIAN: // jallaTec light female speaker ID
            case TTS_ROLE_LAOMA: // jallaTec light male speaker ID
            case TTS_ROLE_XIAORONG: // jallaTec soft female speaker ID
            case TTS_ROLE_XIAOMEI: // jallaTec Sichuan female speaker ID
            case TTS_ROLE_XIAOLIN: // jallaTec Guangdong female speaker ID
            case TTS_ROLE_XIAOMENG: // jallaTec Beijing female speaker ID
            case TTS_ROLE_XIAOQIANG: // jallaTec CEO-male speaker ID
            case TTS_ROLE_XIAOKUN: // jallaTec Guangdong male speaker ID
            case TTS_ROLE_XIAOXUE: // jallaTec North star female speaker ID
            case TTS_ROLE_XIAOSHI: // jallaTec auto navigation male speaker ID
            case TTS_ROLE_XIAOJIE: // jallaTec auto navigation female speaker ID
                return true;
            default:
                return false;
        }
    }

    /**
     * One callback for the whole process. A buildVoiceSvrMng call that succeeds with a non-null
     * callback replaces the stored one. A call whose get() fails replaces it with whatever was
     * passed, including null.
     */
    private static IVoiceSvrInitial mCallback;
    /**
     * Kept in a static field so that freeVoiceSvrMng unregisters the same object that
     * buildVoiceSvrMng registered.
     */
    private static BroadcastReceiver InitReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any other action delivered to this receiver, so only the service-ready
            // broadcast triggers a build.
            if (JALLATEC_ACTION_VOICE_SERVICE_COMPLETED.equals(intent.getAction())) {
                // get() may still fail here. In that case the callback receives null, and because
                // nothing unregisters the receiver at this point, a later broadcast makes another
                // attempt.
                sVoiceSvrManager = VoiceSvrManager.get(context);
                SdkLogger.d(VoiceSvrManager.class.getSimpleName(), "Platform jallaTec voice service is ready . Check sVoiceSvrManager is null : " + (sVoiceSvrManager == null));
                if (mCallback != null)
                    mCallback.onServiceConnected(sVoiceSvrManager);
            }
        }
    };

    /**
     * Double-checked locking: the first null test avoids the lock once an instance exists, and the
     * second stops two threads that both saw null from each building one. The context is used only
     * when an instance is created; later calls ignore it.
     */
    public static VoiceSvrManager get(Context context) {
        if (sVoiceSvrManager == null) {
            synchronized (VoiceSvrManager.class) {
                if(sVoiceSvrManager == null){
                    try {
                        sVoiceSvrManager = new VoiceSvrManager(context);
                    } catch (Exception e) {
                        // Construction failure is logged and the field is left null instead of
                        // caching the failure, so the next get() tries again.
                        SdkLogger.w(TAG,"VoiceSvrManager.get() error : "+e.getMessage());
                        sVoiceSvrManager = null;
                    }
                }
            }
        }
        return sVoiceSvrManager;
    }

    /**
     * Has three outcomes. If an instance already exists, or get() builds one now, a non-null
     * callback is stored and called synchronously before the method returns. If get() fails, the
     * callback is stored, the receiver is registered, null is returned, and the callback fires
     * later from InitReceiver.
     */
    public static VoiceSvrManager buildVoiceSvrMng(Context context, IVoiceSvrInitial callback) {
        SdkLogger.d(VoiceSvrManager.class.getSimpleName(), "Check sVoiceSvrManager is null : " + (sVoiceSvrManager == null));
        if (sVoiceSvrManager == null) {
            sVoiceSvrManager = VoiceSvrManager.get(context);
            // Failure path: the caller receives null now. freeVoiceSvrMng must be called with a
            // context on which the receiver can be unregistered once the callback is no longer
            // wanted.
            if (sVoiceSvrManager == null) {
                mCallback = callback;
                IntentFilter filter = new IntentFilter(JALLATEC_ACTION_VOICE_SERVICE_COMPLETED);
                context.registerReceiver(InitReceiver, filter);
            } else {
                // A null callback on this path leaves any previously stored mCallback in place
                // rather than clearing it.
                if (callback != null) {
                    mCallback = callback;
                    mCallback.onServiceConnected(sVoiceSvrManager);
                }
            }
        }
        else {
            if (callback != null) {
                mCallback = callback;
                mCallback.onServiceConnected(sVoiceSvrManager);
            }
        }

        // Logs the instance's toString() or the word "null", so the log shows which of the three
        // outcomes occurred.
        SdkLogger.w(TAG,"VoiceSvrManager == null : " + (sVoiceSvrManager == null? "null" : sVoiceSvrManager.toString()));

        return sVoiceSvrManager;
    }

    /**
     * Clears the callback and unregisters the receiver, also while the service has not come up yet.
     * Every exception is swallowed, including the one Android throws when the receiver was never
     * registered on this Context.
     */
    public static void freeVoiceSvrMng(Context context) {
        try {
            // Cleared before unregistering, so the callback is dropped even when
            // unregisterReceiver throws.
            mCallback = null;
            context.unregisterReceiver(InitReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Connection handling is delegated to ManagerBase through the context passed here.
     */
    private VoiceSvrManager(Context context) {
        super(context);
    }

    /**
     * Tells the stored callback, if any, with a null manager, and returns false to the base class
     * every time.
     */
    @Override
    public boolean serviceReconnection() {
        if (mCallback != null) {
            mCallback.onServiceConnected(null);
        }
        return false;
    }

    /**
     * Only checks that getService() returned a non-null reference. It makes no remote call, unlike
     * isConnected, which asks the service itself.
     */
    public boolean ensureServiceAvailable() {
        IVoiceService service = getService();
        return service != null;
    }

    /**
     * Returns false in three cases: no service, a RemoteException (after resetService), or the
     * service itself answering false. The caller cannot tell these apart.
     */
    public boolean isConnected() {
        SdkLogger.w(TAG,"call isConnected");
        IVoiceService service = getService();
        if (service != null) {
            try {
                // Pattern shared by the wrappers below: the remote result is returned directly,
                // and a RemoteException is logged, resetService() is called, and control falls
                // through to the fallback value. The call is not retried.
                return service.isConnected();
            } catch (RemoteException e) {
                LOGE("Dead object in isConnected, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"isConnected call error, service is null");
        }
        return false;
    }

    public void dismissVuiView() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                service.dismissVuiView();
            } catch (RemoteException e) {
                LOGE("Dead object in dismissVuiView, resetService" + e.getMessage());
                resetService();
            }
        }
    }

    /**
     * Returns null when there is no service or the remote call fails, so callers must check for
     * null before iterating.
     */
    public List<SpeakerRole> getAllSpeakerRoles() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.getAllSpeakerRoles();
            } catch (RemoteException e) {
                LOGE("Dead object in getAllSpeakerRoles, resetService" + e.getMessage());
                resetService();
            }
        }
        return null;
    }

    /**
     * Passes the ID through unchecked; calling checkTTSRoleValid first is up to the caller.
     * Returns false when there is no service or the call fails.
     */
    public boolean setSpeakerID(int speakerID) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.setSpeakerID(speakerID);
            } catch (RemoteException e) {
                LOGE("Dead object in setSpeakerID, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Returns -1 on failure. That value is not one of the TTS_ROLE_ IDs, so it cannot be mistaken
     * for a real role.
     */
    public int getSpeakerID() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.getSpeakerID();
            } catch (RemoteException e) {
                LOGE("Dead object in getSpeakerID, resetService" + e.getMessage());
                resetService();
            }
        }
        return -1;
    }

    /**
     * Returns false both when the service refuses the reset and when no service is reachable.
     */
    public boolean resetWakeUpSource() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.resetWakeUpSource();
            } catch (RemoteException e) {
                LOGE("Dead object in resetWakeUpSource, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    public boolean resetSpeakerID() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.resetSpeakerID();
            } catch (RemoteException e) {
                LOGE("Dead object in resetSpeakerID, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Attach and detach form a pair. Each logs a warning when the service is missing and returns
     * false when it cannot reach the service.
     */
    public boolean attachVoiceObserver(IVoiceObserver observer) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.attachVoiceObserver(observer);
            } catch (RemoteException e) {
                LOGE("Dead object in attachtVoiceObserver, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"attachVoiceObserver call error, service is null");
        }
        return false;
    }

    /**
     * Passes the observer to the service's detach call; false means either that the service
     * answered false or that no call got through.
     */
    public boolean detachVoiceObserver(IVoiceObserver observer) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.detachVoiceObserver(observer);
            } catch (RemoteException e) {
                LOGE("Dead object in attachVoiceObserver, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"detachVoiceObserver call error, service is null");
        }
        return false;
    }

    /**
     * Deprecated, but it still forwards to the service and returns the remote result;
     * declareMediaCtrlCapability is the media counterpart in this class.
     */
    @Deprecated()
    public boolean declareMusicCtrlCapability(int musicType, MusicIntentObserver handling) {
        SdkLogger.w(TAG,"call declareMusicCtrlCapability");
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.declareMusicCtrlCapability(musicType, handling);
            } catch (RemoteException e) {
                LOGE("Dead object in declareMusicCtrlCapability, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"declareMusicCtrlCapability call error, service is null");
        }
        return false;
    }

    @Deprecated()
    public boolean cancelMusicCtrlCapabilityDeclaration(MusicIntentObserver handling) {
        SdkLogger.w(TAG,"call cancelMusicCtrlCapabilityDeclaration");
        IVoiceService service = getService();
        if (service != null) {
            try {
                // The result is held in a local variable so it can be logged before it is
                // returned; on failure the stack trace is also printed, which the other wrappers
                // do not do.
                boolean isCancelSuccess = service.cancelMusicCtrlCapabilityDeclaration(handling);
                SdkLogger.w(TAG,"call cancelMusicCtrlCapabilityDeclaration isCancelSuccess:" + isCancelSuccess);
                return isCancelSuccess;
            } catch (RemoteException e) {
                LOGE("Dead object in cancelMusicCtrlCapabilityDeclaration, resetService" + e.getMessage());
                resetService();
                e.printStackTrace();
            }
        }
        else{
            SdkLogger.w(TAG,"cancelMusicCtrlCapabilityDeclaration call error, service is null");
        }
        return false;
    }
    /**
     * Registers a media observer for the given type; cancelMediaCtrlCapabilityDeclaration takes
     * the same observer object to undo it.
     */
    public boolean declareMediaCtrlCapability(int musicType, MediaIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.declareMediaCtrlCapability(musicType, handling);
            } catch (RemoteException e) {
                LOGE("Dead object in declareMediaCtrlCapability, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"declareMediaCtrlCapability call error, service is null");
        }
        return false;
    }
    public boolean cancelMediaCtrlCapabilityDeclaration(MediaIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cancelMediaCtrlCapabilityDeclaration( handling);
            } catch (RemoteException e) {
                LOGE("Dead object in cancelMediaCtrlCapabilityDeclaration, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"cancelMediaCtrlCapabilityDeclaration call error, service is null");
        }
        return false;
    }

    /**
         * 音乐推荐界面的推荐内容信息回传
         */
        public boolean setRecommendList(List<QMusicResult> recommendList) {
            IVoiceService service = getService();
            if (service != null) {
                try {
                    return service.setRecommendList(recommendList);
                } catch (RemoteException e) {
                    LOGE("Dead object in setRecommendList, resetService" + e.getMessage());
                    resetService();
                }
            }
            else{
                SdkLogger.w(TAG,"setRecommendList call error, service is null");
            }
            // False covers both a missing service and a failed remote call; the list is not kept
            // locally for a later retry.
            return false;
        }
    /**
     * Registers a radio observer; the cancel method below takes the same observer. Both return
     * false when no service is reachable.
     */
    public boolean declareRadioCtrlCapability(RadioIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.declareRadioCtrlCapability(handling);
            } catch (RemoteException e) {
                LOGE("Dead object in declareRadioCtrlCapability, resetService" + e.getMessage());
                resetService();
            }
        }
        else{
            SdkLogger.w(TAG,"declareMusicCtrlCapability call error, service is null");
        }
        return false;
    }

    public boolean cancelRadioCtrlCapabilityDeclaration(RadioIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cancelRadioCtrlCapabilityDeclaration( handling);
            } catch (RemoteException e) {
                LOGE("Dead object in cancelRadioCtrlCapabilityDeclaration, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    public boolean attachSttObserver(ISttObserver observer) {
        IVoiceService service = getService();
        // Binder.getCallingPid() returns the pid of the process sending the current binder
        // transaction, or this process's own pid when no transaction is in progress. Its value is
        // sent with every STT call.
        final int pid = Binder.getCallingPid();
        if (service != null) {
            try {
                return service.attachSttObserver(pid, observer);
            } catch (RemoteException e) {
                LOGE("Dead object in attachSttObserver, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    public boolean detachSttObserver(ISttObserver observer) {
        IVoiceService service = getService();
        // Reads the pid the same way as attachSttObserver, so attach and detach made in the same
        // context send the same value.
        final int pid = Binder.getCallingPid();
        if (service != null) {
            try {
                return service.detachSttObserver(pid, observer);
            } catch (RemoteException e) {
                LOGE("Dead object in detachSttObserver, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Sends the calling pid along with the start request; it returns false when there is no
     * service or the call fails.
     */
    public boolean startStt() {
        IVoiceService service = getService();
        final int pid = Binder.getCallingPid();
        if (service != null) {
            try {
                return service.startStt(pid);
            } catch (RemoteException e) {
                LOGE("Dead object in startStt, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Sends the same calling pid as startStt, so a cancel made from the same context as the start
     * carries a matching pid.
     */
    public boolean cancelStt() {
        IVoiceService service = getService();
        final int pid = Binder.getCallingPid();
        if (service != null) {
            try {
                return service.cancelStt(pid);
            } catch (RemoteException e) {
                LOGE("Dead object in cancelStt, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Returns nothing, so a missing service or a failed call is invisible to the caller apart from
     * the log line on RemoteException.
     */
    public void launchVRRemote() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                service.launchVRRemote();
            } catch (RemoteException e) {
                LOGE("Dead object in launchVRRemote, resetService" + e.getMessage());
                resetService();
            }
        }
    }

    /**
     * Same silent handling as launchVRRemote: when there is no service, the method returns without
     * a log line.
     */
    public void closeVRRemote() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                service.closeVRRemote();
            } catch (RemoteException e) {
                LOGE("Dead object in closeVRRemote, resetService" + e.getMessage());
                resetService();
            }
        }
    }

    /**
     * Sends ContactInfo entries; setContactDataV2 is the same call for ContactInfoV2 entries. Both
     * return false on failure.
     */
    public boolean setContactData(List<ContactInfo> list) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.setContactData(list);
            } catch (RemoteException e) {
                LOGE("Dead object in setContactData, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    public boolean setContactDataV2(List<ContactInfoV2> list) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.setContactDataV2(list);
            } catch (RemoteException e) {
                LOGE("Dead object in setContactDataV2, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Fixes the source to CONTACTS_TYPE_BT (0) and passes status and contacts through unchanged.
     */
    public boolean setBTContactDataBatch(int status, List<ContactInfo> contacts) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.setContactDataBatch(CONTACTS_TYPE_BT, status, contacts);
            } catch (RemoteException e) {
                LOGE("Dead object in setBTContactDataBatch, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Reads the contacts for source 0. It returns null on failure, which callers must separate
     * from an empty list that the service may return.
     */
    public List<ContactInfo> getBTContactData() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.getContactData(CONTACTS_TYPE_BT);
            } catch (RemoteException e) {
                LOGE("Dead object in getBTContactData, resetService" + e.getMessage());
                resetService();
            }
        }
        return null;
    }

    /**
     * Clears the contacts for source 0 only; the SB list under source 1 is untouched.
     */
    public boolean cleanBTContactData() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cleanContactData(CONTACTS_TYPE_BT);
            } catch (RemoteException e) {
                LOGE("Dead object in cleanBTContactData, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Same batch call as setBTContactDataBatch, but fixed to CONTACTS__TYPE_SHANBU (1).
     */
    public boolean setSBContactDataBatch(int status, List<ContactInfo> contacts) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.setContactDataBatch(CONTACTS__TYPE_SHANBU, status, contacts);
            } catch (RemoteException e) {
                LOGE("Dead object in setSBContactDataBatch, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Reads the contacts for source 1; it returns null when there is no service or the call fails.
     */
    public List<ContactInfo> getSBContactData() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.getContactData(CONTACTS__TYPE_SHANBU);
            } catch (RemoteException e) {
                LOGE("Dead object in getSBContactData, resetService" + e.getMessage());
                resetService();
            }
        }
        return null;
    }

    /**
     * Clears the contacts for source 1 only; the BT list under source 0 is untouched.
     */
    public boolean cleanSBContactData() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cleanContactData(CONTACTS__TYPE_SHANBU);
            } catch (RemoteException e) {
                LOGE("Dead object in cleanSBContactData, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * False means either that the service reports no recording or that it could not be asked.
     */
    public boolean getRecordingStatus() {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.getRecordingStatus();
            } catch (RemoteException e) {
                LOGE("Dead object in getRecordingStatus, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    /**
     * Registers a chat observer; cancelChatCtrlCapabilityDeclaration takes the same observer
     * object.
     */
    public boolean declareChatCtrlCapability (ChatIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.declareChatCtrlCapability(handling);
            } catch (RemoteException e) {
                LOGE("Dead object in declareChatCtrlCapability, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    public boolean cancelChatCtrlCapabilityDeclaration (ChatIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cancelChatCtrlCapabilityDeclaration(handling);
            } catch (RemoteException e) {
                LOGE("Dead object in cancelChatCtrlCapabilityDeclaration, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * Forwards loginType and contactInfo unchanged to the service and returns its answer, or false
     * on failure.
     */
    public boolean notifyLoginChange(int loginType, String contactInfo) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.notifyLoginChange(loginType, contactInfo);
            } catch (RemoteException e) {
                LOGE("Dead object in notifyLoginChange, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }

    /**
     * The contact list travels as a single string, unlike setContactData, which takes typed
     * ContactInfo objects.
     */
    public boolean notifyContactChange(String contactInfoList) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.notifyContactChange(contactInfoList);
            } catch (RemoteException e) {
                LOGE("Dead object in notifyContactChange, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    /**
     * app通过设置一些数据，表达TTS播放的需求。
     * 该接口为注册接口，注册时设置TTS的一些属性。
     */
    public boolean createTipInfoCtrl(Tip tip, TipObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                // Tip and observer are sent together in a single call; false means the
                // registration did not go through.
                return service.createTipInfoCtrl(tip, handling);
            } catch (RemoteException e) {
                LOGE("Dead object in createTipInfoCtrl, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    /**
     * 注册visionobserver观察者
     */
    public boolean declareVisionCtrlCapability(List<String>cameraIDList, VisionObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                // The camera ID list is sent unchanged together with the observer.
                return service.declareVisionCtrlCapability(cameraIDList,handling);
            } catch (RemoteException e) {
                LOGE("Dead object in declareVisionCtrlCapability, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    /**
     * Undoes declareVisionCtrlCapability for the given observer; it returns false when there is no
     * service or the call fails.
     */
    public boolean cancelVisionCtrlCapabilityDeclaration (VisionObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cancelVisionCtrlCapabilityDeclaration(handling);
            } catch (RemoteException e) {
                LOGE("Dead object in cancelVisionCtrlCapabilityDeclaration, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    /**
     * Registers a news observer; cancelNewsCtrlCapabilityDeclaration below removes it.
     */
    public boolean declareNewsCtrlCapability(NewsIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.declareNewsCtrlCapability(handling);
            } catch (RemoteException e) {
                LOGE("Dead object in declareNewsCtrlCapability, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    public boolean cancelNewsCtrlCapabilityDeclaration(NewsIntentObserver handling) {
        IVoiceService service = getService();
        if (service != null) {
            try {
                return service.cancelNewsCtrlCapabilityDeclaration(handling);
            } catch (RemoteException e) {
                LOGE("Dead object in cancelNewsCtrlCapabilityDeclaration, resetService" + e.getMessage());
                resetService();
            }
        }
        return false;
    }
    /**
     * Static and public, so the receiver and the static methods can log errors under the same TAG
     * as the instance wrappers.
     */
    public static void LOGE(String msg) {
        SdkLogger.e(TAG, msg);
    }
}
