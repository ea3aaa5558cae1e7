/*
 * Offers a radio-intent receiver in which playing a station and app control both return false,
 * leaving real handling to subclasses.
 */
package jallatec.voiceservice;

import android.os.RemoteException;

import jallatec.voiceservice.scene.QRadioResult;

/**
 * Radio-related voice result.
 */
public class RadioIntentObserver extends IRadioIntentObserver.Stub {
    @Override
    public boolean handlePlayRadio(QRadioResult result) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleCtrlApp(int ctrlCommand) throws RemoteException {
        return false;
    }

}
