package jallatec.voiceservice;

import android.os.RemoteException;

import jallatec.voiceservice.scene.QNewsResult;

/**
 * Class to receive news-related voice result aidl.
 */
public class NewsIntentObserver extends INewsIntentObserver.Stub {

    /**
     * Returns false so that the news result counts as unhandled unless a subclass overrides it.
     */
    @Override
    public boolean handlePlayNews(QNewsResult qNewsResult) throws RemoteException {
        return false;
    }

}
