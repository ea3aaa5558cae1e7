package jallatec.voiceservice;

import jallatec.voiceservice.scene.QRadioResult;

interface IRadioIntentObserver {
    boolean handlePlayRadio(in QRadioResult result);
    boolean handleCtrlApp(int ctrlCommand);
}
