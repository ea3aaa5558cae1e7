package jallatec.voiceservice;

import jallatec.voiceservice.IChatIntentObserver;
import jallatec.voiceservice.IMediaIntentObserver;
import jallatec.voiceservice.IMusicIntentObserver;
import jallatec.voiceservice.INewsIntentObserver;
import jallatec.voiceservice.IRadioIntentObserver;
import jallatec.voiceservice.ISttObserver;
import jallatec.voiceservice.ITipObserver;
import jallatec.voiceservice.IVisionObserver;
import jallatec.voiceservice.IVoiceObserver;
import jallatec.voiceservice.contact.ContactInfo;
import jallatec.voiceservice.contact.ContactInfoV2;
import jallatec.voiceservice.role.SpeakerRole;
import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.tip.Tip;

/**
 * The car's voice service, registered in ServiceManager as "jallatec_vr_service".
 */
interface IVoiceService {
    boolean isConnected();
    void dismissVuiView();

    List<SpeakerRole> getAllSpeakerRoles();
    boolean setSpeakerID(int speakerID);
    int getSpeakerID();
    boolean resetWakeUpSource();
    boolean resetSpeakerID();

    boolean attachVoiceObserver(IVoiceObserver observer);
    boolean detachVoiceObserver(IVoiceObserver observer);

    boolean declareMusicCtrlCapability(int musicType, IMusicIntentObserver handling);
    boolean cancelMusicCtrlCapabilityDeclaration(IMusicIntentObserver handling);
    boolean declareMediaCtrlCapability(int musicType, IMediaIntentObserver handling);
    boolean cancelMediaCtrlCapabilityDeclaration(IMediaIntentObserver handling);
    boolean setRecommendList(in List<QMusicResult> recommendList);
    boolean declareRadioCtrlCapability(IRadioIntentObserver handling);
    boolean cancelRadioCtrlCapabilityDeclaration(IRadioIntentObserver handling);

    boolean attachSttObserver(int pid, ISttObserver observer);
    boolean detachSttObserver(int pid, ISttObserver observer);
    boolean startStt(int pid);
    boolean cancelStt(int pid);
    boolean getRecordingStatus();

    void launchVRRemote();
    void closeVRRemote();

    boolean setContactData(in List<ContactInfo> list);
    boolean setContactDataV2(in List<ContactInfoV2> list);
    boolean setContactDataBatch(int type, int status, in List<ContactInfo> contacts);
    List<ContactInfo> getContactData(int type);
    boolean cleanContactData(int type);

    boolean declareChatCtrlCapability(IChatIntentObserver handling);
    boolean cancelChatCtrlCapabilityDeclaration(IChatIntentObserver handling);
    boolean notifyLoginChange(int loginType, String contactInfo);
    boolean notifyContactChange(String contactInfoList);

    boolean createTipInfoCtrl(in Tip tip, ITipObserver handling);

    boolean declareVisionCtrlCapability(in List<String> cameraIDList, IVisionObserver handling);
    boolean cancelVisionCtrlCapabilityDeclaration(IVisionObserver handling);
    boolean declareNewsCtrlCapability(INewsIntentObserver handling);
    boolean cancelNewsCtrlCapabilityDeclaration(INewsIntentObserver handling);
}
