/*
 * Lets apps receive speech recognition results from the voice service and start or stop
 * recognition. Connection setup and the three-second retry when no manager arrives work the same
 * way as in the music control class. Declaring wraps an STTRawTextProcessIntentHandling in an
 * SttObserver subclass, keeps it in callbackMap under the handling's toString(), and attaches that
 * wrapper to the manager. The service then reports each recognition state change through the
 * wrapper to the handling. The start, stop and cancel requests go straight to the manager.
 */
package com.jallatec.vrcontrol;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.sdk.vrcontrol.stt.IVrSTTCtrlAPI;
import com.jallatec.sdk.vrcontrol.stt.STTRawTextProcessIntentHandling;
import com.jallatec.sdk.vrcontrol.stt.VrSTTCtrlAPI;
import com.jallatec.vrcontrol.log.SdkLogger;
import com.jallatec.vrcontrol.stt.RecognitionIntentWrapper;

import jallatec.voiceservice.SttObserver;
import jallatec.voiceservice.VoiceSvrManager;

import java.util.HashMap;
import java.util.Map;

public class VrSTTCtrlAPIImpl extends VrSTTCtrlAPI implements IVrSTTCtrlAPI {
	private static final String TAG = VrSTTCtrlAPIImpl.class.getSimpleName();
	/**
	 * Volatile for the double-checked locking in get.
	 */
	private static volatile VrSTTCtrlAPIImpl mInstance = null;
	
	private Context mContext;
	private VoiceSvrManager mSvrMng;

	private Map<String, SttObserverWrapper> callbackMap = new HashMap<String, SttObserverWrapper>();

	/**
	 * Leaves mSvrMng null, so every request returns false until connect supplies a manager.
	 */
	public VrSTTCtrlAPIImpl(Context context) {
		mContext = context;
	}

	public VrSTTCtrlAPIImpl(Context context, VoiceSvrManager svrMng) {
		mContext = context;
		this.mSvrMng = svrMng;
	}

	/**
	 * Arguments matter only on the first successful call; later calls return the existing instance
	 * unchanged.
	 */
	public static VrSTTCtrlAPIImpl get(Context context, VoiceSvrManager svrMng) {
		if (mInstance == null) {
			synchronized (VrSTTCtrlAPIImpl.class) {
				if (mInstance == null) {
					try {
						mInstance = new VrSTTCtrlAPIImpl(context, svrMng);
					} catch (Exception e) {
						mInstance = null;
					}
				}
			}
		}
		return mInstance;
	}

	/**
	 * connect replaces this with the caller's callbacks, and the handler's retry passes the stored
	 * value back to connect.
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

	/**
	 * Runs the retry on the main thread; message what 1 is the one queued by onServiceConnected.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// the voice service was not available: try to connect again
			case 1:
				connect(mConnectionCallbacks);
				SdkLogger.d(TAG, " mSvrMng = null  reconnect");
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void connect(JallaTecApiClient.ConnectionCallbacks callbacks)
			throws IllegalArgumentException {

		SdkLogger.d(TAG, "call VrSTTCtrlAPIImpl  connect");
		if (callbacks == null) {
			throw new IllegalArgumentException();
		}
		// Set before building the manager because onServiceConnected reports through this field.
		this.mConnectionCallbacks = callbacks;
		mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
	}

	private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {

		@Override
		public void onServiceConnected(VoiceSvrManager voiceMng) {
			if (voiceMng != null) {
				mSvrMng = voiceMng;
				mConnectionCallbacks.onConnected(null);
			} else {
				// A null manager leads to suspension plus a retry 3000 ms later, repeated each
				// time the manager comes back null.
				mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
				Message message = Message.obtain();
				message.what = 1;
				handler.sendMessageDelayed(message, 3000);
			}
		}
	};

	/**
	 * Returns whatever attachSttObserver returns. Returns Boolean false when there is no manager,
	 * the handling is null, or a handling with the same toString() is already registered. The map
	 * entry is removed again if the service rejects the attach.
	 */
	@Override
	public Object declareSTTRawTextProcessCapability(
			STTRawTextProcessIntentHandling intentHandling) {
		if (mSvrMng != null) {
			if (_attachSttObserverWrapper(intentHandling)) {
				// The service gets the wrapper instance that is stored in the map, so detach can
				// later pass the same object.
				if (mSvrMng.attachSttObserver(getSttObserverWrapper(intentHandling.toString()))) {
					return true;
				}
				// Drops the local entry so a later declare of this handling can try the service
				// again.
				_detachSttObserverWrapper(intentHandling);
			}
		}
		return false;
	}

	@Override
	public boolean cancelSTTRawTextProcessCapabilityDeclaration(
			STTRawTextProcessIntentHandling intentHandling) {
		if (mSvrMng != null) {
			// Requires a local entry; a handling never declared, or already cancelled, returns
			// false without reaching the service.
			if (_checkSttObserverWrapper(intentHandling)) {
				boolean ret = mSvrMng.detachSttObserver(getSttObserverWrapper(intentHandling
						.toString()));
				if (ret) {
					// If detachSttObserver returns false, the entry stays and the cancel can be
					// repeated.
					return _detachSttObserverWrapper(intentHandling);
				}
			}
		}
		return false;
	}

	/**
	 * ctrlToken is not read. Returns false before connect has supplied a manager, otherwise the
	 * manager's result.
	 */
	@Override
	public boolean requestStartSTT(Object ctrlToken) {
		if (mSvrMng == null) {
			return false;
		}
		return mSvrMng.startStt();
	}

	@Override
	public boolean requestStopSTT(Object ctrlToken) {
		if (mSvrMng == null) {
			return false;
		}
		return mSvrMng.cancelStt();
	}

	/**
	 * ctrlToken is not read; forwards to cancelStt, the same manager call requestStopSTT makes.
	 */
	@Override
	public boolean cancelSTT(Object ctrlToken) {
		if (mSvrMng == null) {
			return false;
		}
		return mSvrMng.cancelStt();
	}

	private SttObserverWrapper getSttObserverWrapper(String tag) {
		synchronized (callbackMap) {
			return callbackMap.get(tag);
		}
	}
	
	/**
	 * Check and insert under one lock, so concurrent declares of one handling cannot both get
	 * true.
	 */
	private boolean _attachSttObserverWrapper(STTRawTextProcessIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String tag = intentHandling.toString();
			SdkLogger.d(TAG, "_attachSttObserverWrapper request: " + tag);
			if (!callbackMap.containsKey(tag)) {
				SttObserverWrapper callbackWrapper = new SttObserverWrapper(intentHandling);
					callbackMap.put(tag, callbackWrapper);
					SdkLogger.w(TAG, "_attachSttObserverWrapper callbackMap.put : " + tag);
					return true;
			}
			return false;
		}
	}

	private boolean _detachSttObserverWrapper(STTRawTextProcessIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String request = intentHandling.toString();
			SdkLogger.d(TAG, "_detachSttObserverWrapper request: " + request);
			if (callbackMap.containsKey(request)) {
				callbackMap.remove(request);
				SdkLogger
						.w(TAG,
								"_detachSttObserverWrapper callbackMap.remove : "
										+ request);
				return true;
			}
			return false;
		}
	}

	/**
	 * Lookup only: the entry stays in the map whatever the result.
	 */
	private boolean _checkSttObserverWrapper(STTRawTextProcessIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String request = intentHandling.toString();
			SdkLogger.d(TAG, "_checkSttObserverWrapper request: " + request);
			if (callbackMap.containsKey(request)) {
				SdkLogger
						.w(TAG,
								"_checkSttObserverWrapper callbackMap.remove : "
										+ request);
				return true;
			}
			return false;
		}
	}

	/**
	 * One wrapper per declared handling; it holds the handling and forwards service callbacks to
	 * it.
	 */
	private class SttObserverWrapper extends SttObserver {
		private STTRawTextProcessIntentHandling handling;

		public SttObserverWrapper(STTRawTextProcessIntentHandling handling) {
			this.handling = handling;
		}

		/**
		 * Uses equals, not the toString() map key; false when either side is null.
		 */
		public boolean checkSameHandling(STTRawTextProcessIntentHandling handling) {
			if (this.handling != null && handling != null) {
				return this.handling.equals(handling);
			}
			return false;
		}

		/**
		 * Bundles all five values into one RecognitionIntentWrapper with a new Response. An
		 * exception from the handling is logged and not rethrown, so it does not reach the
		 * service's calling code.
		 */
		@Override
		public void onSRStateChange(int preState, int curState, int energy,
				byte[] audioBuffer, String result) throws RemoteException {
			try {
				handling.handleRecognitionState(new RecognitionIntentWrapper(preState, curState, energy, audioBuffer, result), new Response());
			} catch (Exception e) {
				SdkLogger.e(TAG, "onSRStateChange - handleSearchMusic error : "
						+ e.getMessage());
			}
		}
	}
}
