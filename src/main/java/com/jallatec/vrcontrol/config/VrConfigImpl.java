/*
 * Adapts a VoiceSvrManager to the SDK's IConfig interface, forwarding speaker-role, speaker-ID,
 * wake-up-source and VR-remote calls to it. The manager comes either from the factory get, which
 * receives it ready, or from connect, which builds one asynchronously and reports through
 * initialCallback to the caller's ConnectionCallbacks. Until mSvrMng is set, each forwarding
 * method returns a fixed fallback (false, -1 or the cached role list) instead of calling the
 * service. A null service in initialCallback schedules a retry on the main-thread handler, which
 * calls connect again with the last stored callbacks.
 */
package com.jallatec.vrcontrol.config;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.config.IConfig;
import com.jallatec.sdk.vrcontrol.config.ISpeakerRole;
import com.jallatec.sdk.vrcontrol.config.VrConfigAPI;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.role.SpeakerRole;

import java.util.ArrayList;
import java.util.List;

public class VrConfigImpl extends VrConfigAPI implements IConfig {

    private static final String TAG = VrConfigImpl.class.getSimpleName();
    /**
     * Reused across calls: getAllSpeakerRoles clears and refills this same list, so a list
     * returned earlier changes on the next successful call.
     */
    private List<ISpeakerRole> mSpeakerRoleList = new ArrayList<>();
    private Context mContext;
    private VoiceSvrManager mSvrMng;
    /**
     * volatile so the double-checked locking in get publishes a fully constructed instance to
     * other threads.
     */
    private static volatile VrConfigImpl mInstance = null;

    /**
     * Lazily creates one shared instance; later calls return it and ignore their arguments. If
     * construction throws, null is returned and the next call tries again.
     */
    public static VrConfigImpl get(Context context, VoiceSvrManager service) {
        if (mInstance == null) {
            synchronized (VrConfigImpl.class) {
                if (mInstance == null) {
                    try {
                        mInstance = new VrConfigImpl(context, service);
                    } catch (Exception e) {
                        mInstance = null;
                    }
                }
            }
        }
        return mInstance;
    }

    /**
     * Leaves mSvrMng null, so the forwarding methods return their fallbacks until connect
     * succeeds.
     */
    public VrConfigImpl(Context context) {
        mContext = context;
    }

    private VrConfigImpl(Context context, VoiceSvrManager service) {
        mContext = context;
        mSvrMng = service;
    }

    // 回调监听，连接是否成功
    private JallaTecApiClient.ConnectionCallbacks mConnectionCallbacks = new JallaTecApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle connectionHint) {
            mConnectionCallbacks.onConnected(null);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            SdkLogger.d(TAG, "onConnectionSuspended need connect ");
        }
    };

    /**
     * Runs on the main looper; message what 1 is the reconnect request posted by initialCallback.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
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
    public void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException {
        SdkLogger.d(TAG, "call VrConfigImpl  connect");
        if (callback == null) {
            throw new IllegalArgumentException();
        }
        // Stored before building the manager so that initialCallback and the handler's retry
        // report to this callback.
        mConnectionCallbacks = callback;
        // The value assigned here may be replaced when initialCallback receives the service.
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }

    // 回调监听，连接是否成功
    private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
        @Override
        public void onServiceConnected(VoiceSvrManager service) {
            // A null service is reported as suspended with cause CAUSE_SERVICE_DISCONNECTED, and
            // connect() is retried after 3000 ms; this repeats for as long as the service stays
            // null.
            if (service != null) {
                mSvrMng = service;
                mConnectionCallbacks.onConnected(null);
            } else {
                mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };


    @Override
    public List<ISpeakerRole> getAllSpeakerRoles() {
        if (mSvrMng == null) {
            SdkLogger.d(TAG, "mSvrMng == null");
            return mSpeakerRoleList;
        }
        // Cleared only when the service is present; with mSvrMng null the previous contents are
        // returned unchanged.
        mSpeakerRoleList.clear();
        List<SpeakerRole> speakerList = mSvrMng.getAllSpeakerRoles();
        if (speakerList != null) {
            SdkLogger.d(TAG, "mSpeakerList.size  == " + speakerList.size());
            for (int index = 0; index < speakerList.size(); index++) {
                // Copies only id and name into SDK-side SpeakerRoleImpl objects; a null list from
                // the service yields an empty result.
                SpeakerRoleImpl speakerRole = new SpeakerRoleImpl();
                speakerRole.setId(speakerList.get(index).getId());
                speakerRole.setName(speakerList.get(index).getName());
                mSpeakerRoleList.add(speakerRole);
            }
        }
        return mSpeakerRoleList;
    }

    @Override
    public boolean setSpeakerID(int speakerId) {
        if (mSvrMng == null) {
            return false;
        }
        return mSvrMng.setSpeakerID(speakerId);
    }

    @Override
    public int getSpeakerID() {
        if (mSvrMng == null) {
            // -1 signals that no service is connected.
            return -1;
        }
        return mSvrMng.getSpeakerID();
    }

    @Override
    public boolean resetWakeUpSource() {
        if (mSvrMng == null) {
            return false;
        }
        return mSvrMng.resetWakeUpSource();
    }

    @Override
    public boolean resetSpeakerID() {
        if (mSvrMng == null) {
            return false;
        }
        return mSvrMng.resetSpeakerID();
    }

    @Override
    public boolean launchVRRemote() {
        if (mSvrMng == null) {
            return false;
        }
        // true means only that the call was forwarded; any result of the service call is not
        // checked.
        mSvrMng.launchVRRemote();
        return true;
    }

    @Override
    public boolean closeVRRemote() {
        if (mSvrMng == null) {
            return false;
        }
        mSvrMng.closeVRRemote();
        return true;
    }
}
