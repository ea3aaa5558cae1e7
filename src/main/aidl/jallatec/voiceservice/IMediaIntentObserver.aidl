package jallatec.voiceservice;

import jallatec.voiceservice.scene.QMusicResult;

interface IMediaIntentObserver {
    boolean handleSearchMedia(in QMusicResult result);
    boolean handlePlayMedia(in QMusicResult result);
    boolean handleCtrlMedia(int control);
    boolean handleCtrlApp(int control);
}
