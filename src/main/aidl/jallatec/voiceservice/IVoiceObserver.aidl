package jallatec.voiceservice;

import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.scene.QRadioResult;

interface IVoiceObserver {
    boolean processMusicScene(in QMusicResult result);
    boolean processRadioScene(in QRadioResult result);
    boolean processMediaScene(in QMusicResult result);
}
