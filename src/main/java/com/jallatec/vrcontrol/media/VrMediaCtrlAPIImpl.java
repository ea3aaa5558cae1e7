/*
 * Singleton that connects the SDK's media-control API to the voice service through
 * VoiceSvrManager. connect() starts building the manager, and initialCallback later either stores
 * it and reports onConnected, or reports a suspension and posts message 1 so the handler retries
 * three seconds later. Each listener is wrapped in a MediaIntentObserverWrapper and kept in
 * callbackMap under its toString() key. Declaring adds the wrapper and then registers it with the
 * service, while cancelling unregisters it and then removes it. Every public operation returns
 * false until a manager is available.
 */
package com.jallatec.vrcontrol.media;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.sdk.vrcontrol.media.Genre;
import com.jallatec.sdk.vrcontrol.media.MediaInfoAbs;
import com.jallatec.sdk.vrcontrol.media.MediaIntentListener;
import com.jallatec.sdk.vrcontrol.media.VrMediaCtrlAPI;
import com.jallatec.vrcontrol.app.AppCtrlActionNewWrapper;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.MediaIntentObserver;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QMusicResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VrMediaCtrlAPIImpl extends VrMediaCtrlAPI {
    private VoiceSvrManager mSvrMng;
    private static volatile VrMediaCtrlAPIImpl mInstance = null;

    private Map<String, MediaIntentObserverWrapper> callbackMap = new HashMap<>();
    private List<QMusicResult> recommendList = new ArrayList<>();

    /**
     * Double-checked locking on the volatile field builds one instance for the process. Arguments
     * passed after the first successful call are ignored. If construction throws, the field stays
     * null, this call returns null, and the next call tries again.
     */
    public static VrMediaCtrlAPIImpl get(Context context, VoiceSvrManager voiceSvrMng) {
        if (mInstance == null) {
            synchronized (VrMediaCtrlAPIImpl.class) {
                if (mInstance == null) {
                    try {
                        mInstance= new VrMediaCtrlAPIImpl(context, voiceSvrMng);
                    } catch (Exception e) {
                        mInstance = null;
                    }
                }
            }
        }
        return mInstance;
    }

    private Context mContext;

    /**
     * An instance built here has no manager, so every operation returns false until connect()
     * delivers one through initialCallback.
     */
    public VrMediaCtrlAPIImpl(Context context) {
        this.mContext = context;
    }

    private VrMediaCtrlAPIImpl(Context context, VoiceSvrManager voiceSvrMng)
    {
        this.mContext = context;
        this.mSvrMng = voiceSvrMng;

    }

    /**
     * Placeholder callbacks that connect() replaces. The retry handler passes whatever this field
     * holds at that moment back into connect().
     */
    private JallaTecApiClient.ConnectionCallbacks mConnectionCallbacks =new JallaTecApiClient.ConnectionCallbacks() {

        public void onConnected(Bundle connectionHint) {
            mConnectionCallbacks.onConnected(null);
        }

        public void onConnectionSuspended(int cause) {
            SdkLogger.d(TAG, "onConnectionSuspended need connect ");
        }
    };

    // Message 1: retry connecting to the voice service
    private Handler handler=new Handler(Looper.getMainLooper()){
        // Message 1 re-runs connect() with the stored callbacks. Because each null result from the
        // service posts another message 1, retries continue every 3000 ms until a manager arrives.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    connect(mConnectionCallbacks);
                    SdkLogger.d(TAG, " mSvrMng = null  reconnect");
                    break;
            }
        }
    };

    /**
     * A null argument throws before any state changes. The callbacks are stored before the build
     * starts so that initialCallback reports to them. mSvrMng takes the builder's return value at
     * once and is overwritten when onServiceConnected delivers a manager.
     */
    @Override
    public void connect(JallaTecApiClient.ConnectionCallbacks connectionCallbacks) throws IllegalArgumentException {
        SdkLogger.d(TAG, "call VrMediaCtrlAPIImpl  connect");
        if (connectionCallbacks == null) {
            throw new IllegalArgumentException();
        }
        this.mConnectionCallbacks = connectionCallbacks;
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }

    @Override
    public boolean declareMediaCtrlCapability(int mediaOpType, MediaIntentListener listener) {
        if (mSvrMng != null) {
            // A listener whose key is already registered returns false and is not declared again.
            // Cancel first to re-declare it. One that the service refuses is dropped again.
            if (_attachMediaIntentObserverWrapper(listener)) {
                SdkLogger.d(TAG, "declareMediaCtrlCapability : " + getMediaIntentObserverWrapper(listener.toString()).toString());
                // The wrapper just stored in callbackMap is the object the service receives, so
                // its handle* methods are what the service calls back.
                if (mSvrMng.declareMediaCtrlCapability(mediaOpType, getMediaIntentObserverWrapper(listener.toString()))) {
                    return true;
                }
                // The service refused, so the map entry is removed again and a later declare with
                // the same listener can retry.
                _detachMediaIntentObserverWrapper(listener);
            }
        }
        return false;
    }

    @Override
    public boolean cancelMediaCtrlCapabilityDeclaration(MediaIntentListener listener) {
        if (mSvrMng != null) {
            // Only listeners present in callbackMap are cancelled. The map entry is removed only
            // when the service accepts, so a refused cancel leaves the listener declared and the
            // call can be repeated.
            if (_checkMediaIntentObserverWrapper(listener)) {
                boolean ret = mSvrMng.cancelMediaCtrlCapabilityDeclaration(getMediaIntentObserverWrapper(listener.toString()));
                SdkLogger.d(TAG, "mSvrMng.cancelMediaCtrlCapabilityDeclaration : " + ret);
                if(ret == true){
                    return _detachMediaIntentObserverWrapper(listener);
                }
            }
        }

        return false;
    }

    @Override
    public boolean setRecommendList(List<MediaInfoAbs> data) {
        // data must not be null. recommendList is one reused list: it is cleared and refilled on
        // each call, so the service always receives the same list object holding only the latest
        // entries.
        if (recommendList != null && mSvrMng != null) {
            recommendList.clear();
            for (int i = 0; i < data.size(); i++) {
                QMusicResult qMusicResult = new QMusicResult();
                qMusicResult.mediaType = data.get(i).getMediaType();
                qMusicResult.sourceType = data.get(i).getSourceType();
                qMusicResult.artist = data.get(i).getArtist();
                qMusicResult.song = data.get(i).getTitle();
                qMusicResult.categoryStr = data.get(i).getCategoryStr();
                qMusicResult.subCategoryStr = data.get(i).getSubCategoryStr();
                qMusicResult.album = data.get(i).getAlbum();
                Genre genre = data.get(i).getGenre();
                // With no genre, category keeps QMusicResult's default. Otherwise the enum ordinal
                // is stored, so a genre whose ordinal is 3 sends category 3.
                if (genre != null) {
                    qMusicResult.category = genre.ordinal();
                }
                qMusicResult.albumIndex = data.get(i).getAlbumIndex();
                qMusicResult.author = data.get(i).getAuthor();
                qMusicResult.composer = data.get(i).getComposer();
                qMusicResult.description = data.get(i).getDescription();
                qMusicResult.rating = data.get(i).getRating();
                qMusicResult.subtitle = data.get(i).getSubtitle();
                qMusicResult.mediaId = data.get(i).getMediaId();
                qMusicResult.mediaCp = data.get(i).getMediaCp();
                recommendList.add(qMusicResult);
            }
            return mSvrMng.setRecommendList(recommendList);
        }

        return false;
    }

    /**
     * A non-null manager replaces mSvrMng and is reported through onConnected(null). A null
     * manager is reported as CAUSE_SERVICE_DISCONNECTED, and message 1 is scheduled on the main
     * looper to call connect() again after 3000 ms.
     */
    private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
        @Override
        public void onServiceConnected(VoiceSvrManager vrSvrMng) {
            if (vrSvrMng != null) {
                mSvrMng = vrSvrMng;
                mConnectionCallbacks.onConnected(null);
            } else {
                mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessageDelayed(msg, 3000);
            }
        }
    };

    /**
     * The key is the listener's toString().
     */
    private MediaIntentObserverWrapper getMediaIntentObserverWrapper(String key) {
        // Returns null when no listener with that key is declared. Every read and write of
        // callbackMap locks on the map itself.
        synchronized (callbackMap) {
            return callbackMap.get(key);
        }
    }

    /**
     * The containsKey check and the put happen under one lock, so if two threads declare listeners
     * with the same key at once, only one gets true. Listeners whose toString() values match count
     * as the same registration.
     */
    private boolean _attachMediaIntentObserverWrapper(MediaIntentListener listener) {
        if (null == listener) {
            return false;
        }

        synchronized (callbackMap) {
            String key = listener.toString();

            SdkLogger.d(TAG, "_attachMediaIntentObserverWrapper request: " + key);
            if (!callbackMap.containsKey(key)) {
                MediaIntentObserverWrapper observerWrapper = new MediaIntentObserverWrapper(listener);
                callbackMap.put(key, observerWrapper);
                SdkLogger.w(TAG,"_attachMediaIntentObserverWrapper callbackMap.put : " + key);

                return true;
            }

            return false;
        }
    }

    /**
     * Returns false for a null listener or one whose key is absent, and true only when an entry
     * was actually removed.
     */
    private boolean _detachMediaIntentObserverWrapper(MediaIntentListener listener) {
        if (null == listener) {
            return false;
        }

        synchronized (callbackMap) {
            String key = listener.toString();

            SdkLogger.d(TAG, "_detachMediaIntentObserverWrapper request: " + key);
            if (callbackMap.containsKey(key)) {
                callbackMap.remove(key);
                SdkLogger.w(TAG, "_detachMediaIntentObserverWrapper callbackMap.remove : " + key);

                return true;
            }

            return false;
        }
    }

    /**
     * Read-only lookup used by cancel. It never changes callbackMap.
     */
    private boolean _checkMediaIntentObserverWrapper(MediaIntentListener listener) {
        if (null == listener) {
            return false;
        }

        synchronized (callbackMap) {
            String key = listener.toString();
            SdkLogger.d(TAG, "_checkMediaIntentObserverWrapper request: " + key);

            if (callbackMap.containsKey(key)) {
                SdkLogger.w(TAG, "_checkMediaIntentObserverWrapper callbackMap.remove : " + key);
                return true;
            }
            return false;
        }
    }

    private static final String TAG = VrMediaCtrlAPIImpl.class.getSimpleName();

    /**
     * Observer registered with the voice service for one listener. Each handle* method wraps the
     * raw scene or action code in an intent object, passes a new Response, and returns true only
     * if the listener returns without throwing. Any exception is logged and becomes false instead
     * of reaching the service.
     */
    public class MediaIntentObserverWrapper extends MediaIntentObserver {
        private MediaIntentListener listener;

        public MediaIntentObserverWrapper(MediaIntentListener listener) {
            this.listener = listener;
        }

        public boolean checkSameHandling(MediaIntentListener listener) {
            SdkLogger.e(TAG, "checkSameHandling IN: " + listener.toString());
            SdkLogger.e(TAG, "checkSameHandling NOW: " + this.listener.toString());
            if (this.listener == null || listener == null)
                return false;
            return this.listener.equals(listener);
        }

        @Override
        public boolean handleSearchMedia(QMusicResult scene) throws RemoteException {
            try {
                listener.handleSearchMedia(new SearchMediaIntentWrapper(scene), new Response());
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleSearchMedia error : " + e.getMessage());
                return false;
            }
            return true;
        }

        @Override
        public boolean handlePlayMedia(QMusicResult scene) throws RemoteException {
            try {
                listener.handlePlayMedia(new PlayMediaIntentWrapper(scene), new Response());
                SdkLogger.e(TAG, "handlePlayMedia success : " + scene.toString());
            } catch (Exception e) {
                SdkLogger.e(TAG, "handlePlayMedia error : " + e.getMessage());
                return false;
            }
            return true;
        }

        @Override
        public boolean handleCtrlMedia(int ctrlAction) throws RemoteException {
            try {
                listener.handleCtrlMedia(new CtrlMediaActionIntentWrapper(ctrlAction), new Response());
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleCtrlMedia error : " + e.getMessage());
                return false;
            }
            return true;
        }

        @Override
        public boolean handleCtrlApp(int appAction) throws RemoteException {
            try {
                listener.handleCtrlApp(new AppCtrlActionNewWrapper(appAction), new Response());
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleCtrlApp error : " + e.getMessage());
                return false;
            }
            return true;
        }
    }
}
