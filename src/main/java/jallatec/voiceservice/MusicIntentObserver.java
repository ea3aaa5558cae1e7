/*
 * Keeps the deprecated music-intent receiver: all four callbacks return false without acting on
 * their argument, and a subclass overrides the ones it serves.
 */
package jallatec.voiceservice;

import android.os.RemoteException;

import jallatec.voiceservice.scene.QMusicResult;

/**
 * Voice result class for playback.
 * Deprecated. {@link IMusicIntentObserver}
 */
@Deprecated
public class MusicIntentObserver extends IMusicIntentObserver.Stub {

    /**
     * Search and play both receive the same QMusicResult type that MediaIntentObserver receives.
     */
    @Override
    public boolean handleSearchMusic(QMusicResult result) throws RemoteException {
        return false;
    }

    @Override
    public boolean handlePlayMusic(QMusicResult result) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleCtrlMusic(int ctrlCommand) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleCtrlApp(int opcode) throws RemoteException {
        return false;
    }

}
