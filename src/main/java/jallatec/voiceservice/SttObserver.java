/*
 * Ignores each speech-recognition state change; a subclass overrides onSRStateChange to receive
 * them.
 */
package jallatec.voiceservice;

import android.os.RemoteException;

/**
 * AIDL observer.
 */
public class SttObserver extends ISttObserver.Stub {

    @Override
    public void onSRStateChange(int preState, int nowState, int volume, byte[] data, String text) throws RemoteException {
    }
}
