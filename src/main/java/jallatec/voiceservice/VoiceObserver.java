/*
 * Leaves the music, radio and media scene callbacks returning false, so a subclass picks the
 * scenes it handles; processMediaScene takes the same QMusicResult as the deprecated
 * processMusicScene.
 */
package jallatec.voiceservice;

import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.scene.QRadioResult;

/**
 * Voice-related voice result aidl.
 */
public abstract class VoiceObserver extends IVoiceObserver.Stub {

    @Override
    @Deprecated
    public boolean processMusicScene(QMusicResult result) {
        return false;
    }

    @Override
    public boolean processRadioScene(QRadioResult result) {
        return false;
    }

    @Override
    public boolean processMediaScene(QMusicResult result) {
        return false;
    }


};
