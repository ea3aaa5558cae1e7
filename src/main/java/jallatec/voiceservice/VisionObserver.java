package jallatec.voiceservice;

import android.os.RemoteException;

/**
 * Abstract class of vision aidl observer.
 */
public abstract class VisionObserver extends IVisionObserver.Stub {

    /**
     * An empty default. Subclasses may override it to receive vision content.
     */
    @Override
    public void onVisionResult(String content) throws RemoteException {
    }

}
