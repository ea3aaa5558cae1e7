package jallatec.voiceservice;

import jallatec.voiceservice.scene.QMusicResult;

interface IMusicIntentObserver {
    boolean handleSearchMusic(in QMusicResult result);
    boolean handlePlayMusic(in QMusicResult result);
    boolean handleCtrlMusic(int ctrlCommand);
    boolean handleCtrlApp(int opcode);
}
