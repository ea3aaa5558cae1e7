/*
 * Adapts the SDK tip-control API onto a VoiceSvrManager. connect stores the caller's connection
 * callbacks and builds a manager. The asynchronous initialCallback then either keeps a non-null
 * manager and reports connected, or reports a suspension and schedules a retry through a
 * main-looper handler. Once a manager is held, createTipInfoCtrl copies the SDK TipInfo into a
 * service Tip and registers it with an observer that forwards tip results to the caller's
 * listener. mSvrMng is set by the constructor, connect and initialCallback, and createTipInfoCtrl
 * returns false while it is null.
 */
package com.jallatec.vrcontrol.tip;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.sdk.vrcontrol.tip.TipInfo;
import com.jallatec.sdk.vrcontrol.tip.TipInfoListener;
import com.jallatec.sdk.vrcontrol.tip.VrTipCtrlAPI;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.TipObserver;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.tip.Tip;

public class VrTipCtrlAPIImpl extends VrTipCtrlAPI {
    private static final String TAG = VrTipCtrlAPIImpl.class.getSimpleName();

    /**
     * The one instance handed out by get; volatile so the unlocked null test in get sees a fully
     * assigned reference.
     */
    private static volatile VrTipCtrlAPIImpl mInstance = null;
    private VoiceSvrManager mSvrMng;

    private Context mContext;


    //构造
    public VrTipCtrlAPIImpl(Context context) {
        mContext = context;
    }

    public VrTipCtrlAPIImpl(Context context, VoiceSvrManager manager) {
        mContext = context;
        mSvrMng = manager;
    }

    /**
     * Creates the instance on the first call, under a class lock; later calls return it and ignore
     * their context and manager arguments. If construction throws, null is returned.
     */
    public static VrTipCtrlAPIImpl get(Context context, VoiceSvrManager voiceSvrManager) {
        if (mInstance == null) {
            synchronized (VrTipCtrlAPIImpl.class) {
                if (mInstance == null) {
                    try {
                        mInstance = new VrTipCtrlAPIImpl(context, voiceSvrManager);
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
        SdkLogger.d(TAG, "call VrTipCtrlAPIImpl  connect");
        if (callbacks == null) {
            throw new IllegalArgumentException();
        }
        // These callbacks replace the default ones and are the ones initialCallback and the retry
        // handler use from now on.
        mConnectionCallbacks = callbacks;

        // The returned manager is stored at once; a non-null manager delivered later to
        // initialCallback overwrites it.
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }

    /**
     * 创建一个基于Tip的服务。<p>
     * 在服务中，可以指定Tip数据，同时回调函数中消息行为的处理。<p>
     *
     * @param tipInfo:Tip<br>
     * @param listener:回调事件<br>
     */
    @Override
    public boolean createTipInfoCtrl(TipInfo tipInfo, TipInfoListener listener) {
        // Without a manager, no tip is created. tipInfo is dereferenced for the log line and in
        // getTip, so it must not be null here.
        if (mSvrMng != null) {
            SdkLogger.d(TAG, "createTipInfoCtrl tipInfo：" + tipInfo.toString());
            // Each call wraps the listener in a new observer, so registering the same listener
            // twice gives two distinct observers.
            return mSvrMng.createTipInfoCtrl(getTip(tipInfo),
                    new TipObserverWrapper(listener));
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

    private Tip getTip(TipInfo tipInfo) {
        Tip tip = new Tip();
        tip.setTipType(tipInfo.getTipType());
        tip.setTipTitle(tipInfo.getTipTitle());
        tip.setTipTTS(tipInfo.getTipTTS());
        tip.setTipBitmap(tipInfo.getTipBitmap());
        tip.setTipContent(tipInfo.getTipContent());
        tip.setTipContent2(tipInfo.getTipContent2());
        tip.setTipPriority(tipInfo.getTipPriority());
        return tip;
    }

    private class TipObserverWrapper extends TipObserver {
        private TipInfoListener handling;

        public TipObserverWrapper(TipInfoListener handling) {
            super();
            this.handling = handling;
        }

        /**
         * True only when both listeners are non-null and equal by equals; a null on either side
         * gives false.
         */
        public boolean checkSameHandling(TipInfoListener handling) {
            if (this.handling != null && handling != null) {
                return this.handling.equals(handling);
            }
            return false;
        }

        @Override
        public void onTipResult(int result) {
            // Each result is forwarded with a fresh Response; any exception from the listener is
            // logged and not rethrown.
            try {
                handling.onTipResult(result, new Response());
            } catch (Exception e) {
                SdkLogger.e(TAG, "onTipResult - onTipResult error : " + e.getMessage());
            }
        }
    }
}
