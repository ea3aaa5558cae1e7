/*
 * Connects the SDK news-control API to the voice service manager and relays news-play requests to
 * client listeners. A client calls connect with callbacks. The manager is built asynchronously,
 * and initialCallback either stores it and reports the connection, or reports a suspension and
 * schedules a retry on the main-looper handler. Declaring a listener wraps it in a
 * NewsObserverWrapper, records the wrapper in callbackMap under the listener's toString value, and
 * hands the wrapper to the manager. Cancelling looks up that same wrapper, and the entry is
 * removed only when the manager accepts.
 */
package com.jallatec.vrcontrol.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.sdk.vrcontrol.news.NewsIntentListener;
import com.jallatec.sdk.vrcontrol.news.VrNewsCtrlAPI;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.NewsIntentObserver;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QNewsResult;

import java.util.HashMap;
import java.util.Map;

public class  VrNewsCtrlAPIImpl extends VrNewsCtrlAPI {
	
	private Context mContext;
	private VoiceSvrManager mSvrMng = null;
	private static final String TAG = VrNewsCtrlAPIImpl.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in get never hands another thread a partly built
     * instance.
     */
    private static volatile VrNewsCtrlAPIImpl mInstance = null;
    /**
     * Keyed by the listener's toString value, so at most one wrapper exists per key. Every access
     * synchronizes on the map itself.
     */
    private Map<String, NewsObserverWrapper> callbackMap = new HashMap<String, NewsObserverWrapper>();

	/**
	 * Only the first successful call uses its arguments; later calls return the same instance and
	 * ignore them. If the constructor throws, null is returned and the next call tries again.
	 */
	public static VrNewsCtrlAPIImpl get(Context context, VoiceSvrManager svrMng) {
        if (mInstance == null) {
            synchronized (VrNewsCtrlAPIImpl.class) {
                if (mInstance == null) {
                    try {
                        mInstance = new VrNewsCtrlAPIImpl(context, svrMng);
                    } catch (Exception e) {
                        mInstance = null;
                    }
                }
            }
        }
        return mInstance;
    }

    public VrNewsCtrlAPIImpl(Context context) {
        this.mContext = context;
    }

    private VrNewsCtrlAPIImpl(Context context, VoiceSvrManager svrMng) {
        this.mContext = context;
        this.mSvrMng = svrMng;
    }

    /**
     * Default callbacks; connect replaces this field with the caller's, and the retry handler
     * reuses whatever is stored here.
     */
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

    // Retries the service connection when the voice service was unavailable
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one acted on; initialCallback posts it when no manager was
            // delivered.
            switch (msg.what) {
                case 1:
                    // Retries with the last callbacks stored, so the same client hears the outcome
                    // of each attempt.
                    connect(mConnectionCallbacks);
                    SdkLogger.d(TAG, " mSvrMng = null  reconnect");
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void connect(JallaTecApiClient.ConnectionCallbacks connectionCallbacks) throws IllegalArgumentException {
        SdkLogger.d(TAG, "call VrNewsCtrlAPIImpl  connect");
        if (connectionCallbacks == null) {
            throw new IllegalArgumentException();
        }
        // Stored before the manager is built because initialCallback reports through this field
        // once the service answers.
        mConnectionCallbacks = connectionCallbacks;
        // mSvrMng takes the returned value here and is assigned again in initialCallback; while it
        // is null, declare and cancel both return false.
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }

    private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {

        @Override
        public void onServiceConnected(VoiceSvrManager voiceSvrManager) {
            // A null manager reports suspension with cause CAUSE_SERVICE_DISCONNECTED and schedules
            // message 1 after 3000 ms. This repeats every 3 s until a manager arrives.
            if (voiceSvrManager != null) {
            	mSvrMng = voiceSvrManager;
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
     * Returns null when no wrapper is recorded under the key.
     */
    private NewsObserverWrapper getNewsIntentObserverWrapper(String request) {
        synchronized (callbackMap) {
            return callbackMap.get(request);
        }
    }
    
    /**
     * Returns true only when a new wrapper was added. A null listener or an existing key gives
     * false, so declaring the same listener twice makes the second declareNewsCtrlCapability call
     * fail without contacting the manager.
     */
    private boolean _attachNewsIntentObserverWrapper(NewsIntentListener newsIntentListener) {
        if (newsIntentListener == null) {
            return false;
        }
        synchronized (callbackMap) {
            String req = newsIntentListener.toString();
            SdkLogger.d(TAG, "_attachNewsIntentObserverWrapper request: " + req);
            if (!callbackMap.containsKey(req)) {
                NewsObserverWrapper newsIntentObserverWrapper = new NewsObserverWrapper(newsIntentListener);
                callbackMap.put(req, newsIntentObserverWrapper);

                SdkLogger.w(TAG, "_attachNewsIntentObserverWrapper callbackMap.put : " + req);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when an entry under the listener's key was actually removed.
     */
    private boolean _detachNewsIntentObserverWrapper(NewsIntentListener newsIntentListener) {
        if (newsIntentListener == null)
            return false;
        synchronized (callbackMap) {
            String req = newsIntentListener.toString();
            SdkLogger.d(TAG, "_detachNewsIntentObserverWrapper request: " + req);
            if (callbackMap.containsKey(req)) {
                callbackMap.remove(req);
                SdkLogger.w(TAG, "_detachNewsIntentObserverWrapper callbackMap.remove : " + req);
            } else {
                return false;
            }
        }
        return true;
    }
    
    /**
     * A read-only membership test using the same toString key rule as attach and detach.
     */
    private boolean _checkNewsIntentObserverWrapper(NewsIntentListener newsIntentListener) {
        if (newsIntentListener == null)
            return false;
        synchronized (callbackMap) {
            String req = newsIntentListener.toString();
            SdkLogger.d(TAG, "_checkNewsIntentObserverWrapper request: " + req);
            if (callbackMap.containsKey(req)) {
                SdkLogger.w(TAG, "_checkNewsIntentObserverWrapper callbackMap.remove : " + req);
            } else {
                return false;
            }
        }
        return true;
    }
    
	public class NewsObserverWrapper extends NewsIntentObserver {
		private NewsIntentListener listener;
		
		
		public NewsObserverWrapper(NewsIntentListener listener) {
			this.listener = listener;
		}
		
		
	    /**
	     * Checks whether the given handling is the same as the wrapped listener.
	     *
	     * @param handling The handling instance to compare.
	     * @return Whether both are non-null and equal.
	     */
	    public boolean checkSameHandling(NewsIntentListener handling) {
	        SdkLogger.e(TAG,"checkSameHandling IN: " + handling);
	        SdkLogger.e(TAG,"checkSameHandling NOW: " + listener);
			// Comparison uses the listener's equals, not the toString key used by callbackMap.
			if(listener != null && handling != null)
	        	return listener.equals(handling);
			else
				return false;
	    }
		

		@Override
		public boolean handlePlayNews(QNewsResult playnews)
				throws RemoteException {
			// Any exception from the listener is caught and logged and reported to the service as
			// false. A fresh Response is built for each call.
			try {
				listener.handlePlayNews(new PlayNewsIntentWrapper(playnews), new Response());
				return true;
			} catch (Exception e) {
				SdkLogger.e(TAG, "handlePlayNews error : "+e.getMessage() );
				return false;
			}
		}
	}
	
    @Override
    public boolean declareNewsCtrlCapability(NewsIntentListener newsIntentListener) {
        // The manager check runs first, so no map entry is created while disconnected.
        if (mSvrMng == null || !_attachNewsIntentObserverWrapper(newsIntentListener)) {
            return false;
        }
        SdkLogger.d(TAG, "declareNewsCtrlCapability : " + getNewsIntentObserverWrapper(newsIntentListener.toString()).toString());
		// Looks up the wrapper just stored under the key and passes it to the manager.
		if (mSvrMng.declareNewsCtrlCapability(getNewsIntentObserverWrapper(newsIntentListener.toString()))) {
			return true;
		}
		// A refused declaration drops the local entry, so the listener can be declared again.
		_detachNewsIntentObserverWrapper(newsIntentListener);
		return false;
		
    }

	@Override
	public boolean cancelNewsCtrlCapabilityDeclaration(NewsIntentListener newsIntentListener) {
		// Cancelling requires a local entry; without one it returns false and the manager is not
		// contacted.
		if (mSvrMng == null || !_checkNewsIntentObserverWrapper(newsIntentListener)) {
            return false;
        }
		boolean result = mSvrMng.cancelNewsCtrlCapabilityDeclaration(getNewsIntentObserverWrapper(newsIntentListener.toString()));
        SdkLogger.d(TAG, "mSvrMng.cancelNewsCtrlCapabilityDeclaration : " + result);
        // The entry is removed only after the manager confirms. On refusal it stays, so a later
        // cancel can still find the wrapper.
        return result?_detachNewsIntentObserverWrapper(newsIntentListener):false;
	}

}
