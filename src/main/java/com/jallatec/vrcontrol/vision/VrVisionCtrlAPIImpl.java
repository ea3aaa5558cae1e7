/*
 * Adapts the SDK vision-control API onto a VoiceSvrManager, so callers can declare a list of
 * actions for visual highlighting and get the chosen action back through a listener. connect
 * stores the caller's callbacks and builds a manager. The asynchronous initialCallback either
 * keeps a non-null manager and reports connected, or reports a suspension and schedules a retry on
 * a main-looper handler. Each declared listener is wrapped in a VisionObserverWrapper and kept in
 * a map keyed by the listener's toString(). That way declare, cancel and the service calls all
 * reach the same observer, and each key holds at most one declaration at a time.
 */
package com.jallatec.vrcontrol.vision;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.sdk.vrcontrol.stt.STTRawTextProcessIntentHandling;
import com.jallatec.sdk.vrcontrol.vision.VisionIntentListener;
import com.jallatec.sdk.vrcontrol.vision.VrVisionCtrlAPI;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.VisionObserver;
import jallatec.voiceservice.VoiceSvrManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VrVisionCtrlAPIImpl extends VrVisionCtrlAPI {
    private static final String TAG = VrVisionCtrlAPIImpl.class.getSimpleName();

    /**
     * The one instance handed out by get; volatile so the unlocked null test in get sees a fully
     * assigned reference.
     */
    private static volatile VrVisionCtrlAPIImpl mInstance = null;
    private VoiceSvrManager mSvrMng;

    private Context mContext;

    /**
     * Maps listener.toString() to its wrapper, and every access locks on the map itself. Two
     * listeners with equal toString values share one key, so the second one is refused on
     * declaration.
     */
    private Map<String, VisionObserverWrapper> callbackMap = new HashMap<String, VisionObserverWrapper>();

    //构造
    public VrVisionCtrlAPIImpl(Context context) {
        mContext = context;
    }

    public VrVisionCtrlAPIImpl(Context context, VoiceSvrManager manager) {
        mContext = context;
        mSvrMng = manager;
    }

    /**
     * Creates the instance on the first call, under a class lock; later calls return it and ignore
     * their arguments. If construction throws, null is returned.
     */
    public static VrVisionCtrlAPIImpl get(Context context, VoiceSvrManager voiceSvrManager) {
        if (mInstance == null) {
            synchronized (VrVisionCtrlAPIImpl.class) {
                if (mInstance == null) {
                    try {
                        mInstance = new VrVisionCtrlAPIImpl(context, voiceSvrManager);
                    } catch (Exception e) {
                        mInstance = null;
                    }

                }
            }
        }
        return mInstance;
    }

    private JallaTecApiClient.ConnectionCallbacks mConnectionCallbacks = new JallaTecApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            mConnectionCallbacks.onConnected(null);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            SdkLogger.d(TAG, "onConnectionSuspended need connect ");
        }
    };

    /**
     * Runs connect again with the stored callbacks when initialCallback posts message 1 after
     * receiving a null manager.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    connect(mConnectionCallbacks);
                    SdkLogger.d(TAG, " mSvrMng = null  reconnect");
                    break;
            }
        }
    };

    @Override
    public void connect(JallaTecApiClient.ConnectionCallbacks callbacks) throws IllegalArgumentException {
        SdkLogger.d(TAG, "call VrSTTCtrlAPIImpl  connect");
        if (callbacks == null) {
            throw new IllegalArgumentException();
        }
        mConnectionCallbacks = callbacks;
        // The returned manager is stored at once; a non-null manager delivered later to
        // initialCallback overwrites it.
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }

    /**
     * 注册生成Action视觉高亮
     */
    @Override
    public boolean declareVisionCtrlCapability(VisionIntentListener listener, List<String> actionList) {
        // Returns false when there is no manager, when the listener is null, or when its key is
        // already registered, so a second declaration needs a cancel first.
        if (mSvrMng != null) {
            if (!_attachVisionObserverWrapper(listener)) {
                return false;
            }
            // The wrapper was just stored under listener.toString(), so this lookup returns it
            // rather than null. If the service refuses, the wrapper is dropped again.
            if (mSvrMng.declareVisionCtrlCapability(actionList, getVisionObserverWrapper(listener.toString()))) {
                return true;
            }
            _detachVisionObserverWrapper(listener);
        }
        return false;
    }

    /**
     * 取消注册视觉高亮
     */
    @Override
    public boolean cancelVisionCtrlCapabilityDeclaration(VisionIntentListener listener) {
        // A listener with no stored wrapper returns false before the service is asked. The wrapper
        // leaves the map only when the service reports success, so a refused cancel can be
        // retried.
        if (mSvrMng != null) {
            if (!_checkVisionObserverWrapper(listener)) {
                return false;
            }
            boolean rst = mSvrMng.cancelVisionCtrlCapabilityDeclaration(getVisionObserverWrapper(listener.toString()));
            if (rst) {
                return _detachVisionObserverWrapper(listener);
            }
        }
        return false;
    }

    private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
        @Override
        public void onServiceConnected(VoiceSvrManager voiceMng) {
            // A null manager counts as a failed binding. Callers get CAUSE_SERVICE_DISCONNECTED, and
            // connect is retried after 3000 ms, repeating until a manager arrives.
            if (voiceMng != null) {
                mSvrMng = voiceMng;
                mConnectionCallbacks.onConnected(null);
            } else {
                mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * Returns null when the key is absent.
     */
    private VisionObserverWrapper getVisionObserverWrapper(String key) {
        synchronized (callbackMap) {
            return callbackMap.get(key);
        }
    }

    /**
     * Adds a wrapper only for a new key. It returns false for a null listener or an existing key
     * and leaves any stored wrapper in place.
     */
    private boolean _attachVisionObserverWrapper(VisionIntentListener listener) {
        if (null == listener) {
            return false;
        }
        synchronized (callbackMap) {
            String str = listener.toString();
            SdkLogger.d(TAG, "_attachVisionObserverWrapper request: " + str);
            if (!callbackMap.containsKey(str)) {
                VisionObserverWrapper callbackWrapper =
                        new VisionObserverWrapper(listener);
                callbackMap.put(str, callbackWrapper);
                SdkLogger.w(TAG, "_attachVisionObserverWrapper callbackMap.put : " + str);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the key's wrapper and returns true, or returns false when the listener is null or
     * its key is not stored.
     */
    private boolean _detachVisionObserverWrapper(VisionIntentListener listener) {
        if (null == listener) {
            return false;
        }
        synchronized (callbackMap) {
            String str = listener.toString();
            SdkLogger.d(TAG, "_detachVisionObserverWrapper request: " + str);
            if (callbackMap.containsKey(str)) {
                callbackMap.remove(str);
                SdkLogger.w(TAG, "_detachVisionObserverWrapper callbackMap.remove : " + str);
                return true;
            }
        }
        return false;
    }

    /**
     * Only tests whether the key is stored; the map is not changed.
     */
    private boolean _checkVisionObserverWrapper(VisionIntentListener listener) {
        if (null == listener) {
            return false;
        }
        synchronized (callbackMap) {
            String str = listener.toString();
            SdkLogger.d(TAG, "_checkVisionObserverWrapper request: " + str);
            if (callbackMap.containsKey(str)) {
                SdkLogger.w(TAG, "_checkVisionObserverWrapper callbackMap.remove : " + str);
                return true;
            }
        }
        return false;
    }

    private class VisionObserverWrapper extends VisionObserver {
        private VisionIntentListener listener;

        public VisionObserverWrapper(VisionIntentListener handling) {
            super();
            this.listener = handling;
        }

        public boolean checkSameHandling(STTRawTextProcessIntentHandling handling) {
            if (this.listener != null && handling != null) {
                return this.listener.equals(handling);
            }
            return false;
        }

        @Override
        public void onVisionResult(String action) throws RemoteException {
            try {
                listener.handleVisionResult(action,new Response());
            } catch (Exception e) {
                SdkLogger.e(TAG, "onVisionResult - onVisionResult error : " + e.getMessage());
            }
        }
    }
}
