/*
 * Gives a media-intent callback receiver where searching, playing, media control and app control
 * each return false and do nothing, so a subclass overrides only the media events it takes on.
 */
package jallatec.voiceservice;

import android.os.RemoteException;

import jallatec.voiceservice.scene.QMusicResult;

/**
 * Media-related voice result.
 */
public class MediaIntentObserver extends IMediaIntentObserver.Stub  {
    @Override
    public boolean handleSearchMedia(QMusicResult result) throws RemoteException {
        return false;
    }

    @Override
    public boolean handlePlayMedia(QMusicResult result) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleCtrlMedia(int control) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleCtrlApp(int control) throws RemoteException {
        return false;
    }

}
