/*
 * Connects app music handlers to the voice service. connect asks VoiceSvrManager.buildVoiceSvrMng
 * for a manager, and the init callback replaces mSvrMng with the manager it delivers. Each
 * declared MusicIntentHandling is wrapped in a MusicIntentObserver subclass and stored in
 * callbackMap under the handling's toString(). That stored wrapper is the object passed to the
 * service, so cancel can hand back the same instance. When the init callback gets no manager, it
 * reports suspension and connect runs again three seconds later on the main thread.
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
import com.jallatec.sdk.vrcontrol.music.IVrMusicCtrlAPI;
import com.jallatec.sdk.vrcontrol.music.MusicIntentHandling;
import com.jallatec.sdk.vrcontrol.music.VrMusicCtrlAPI;
import com.jallatec.vrcontrol.app.AppCtrlActionWrapper;
import com.jallatec.vrcontrol.log.SdkLogger;
import com.jallatec.vrcontrol.music.CtrlMusicActionIntentWrapper;
import com.jallatec.vrcontrol.music.PlayMusicIntentWrapper;
import com.jallatec.vrcontrol.music.SearchMusicIntentWrapper;

import jallatec.voiceservice.MusicIntentObserver;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QMusicResult;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class VrMusicCtrlAPIImpl extends VrMusicCtrlAPI implements
		IVrMusicCtrlAPI {

	private static final String TAG = VrMusicCtrlAPIImpl.class.getSimpleName();
	/**
	 * Volatile so the double-checked locking in get sees a fully built instance from another
	 * thread.
	 */
	private static volatile VrMusicCtrlAPIImpl mInstance = null;
	private Context mContext;
	private VoiceSvrManager mSvrMng;

	/**
	 * Two handlings with equal toString() share one slot. Every access locks the map itself, so
	 * reads and check-then-write sequences do not interleave.
	 */
	private Map<String, MusicIntentObserverWrapper> callbackMap = new HashMap<String, MusicIntentObserverWrapper>();

	/**
	 * The arguments are used only while no instance exists; after that they are ignored and the
	 * existing instance is returned. If construction throws, null is returned and the next call
	 * tries again.
	 */
	public static VrMusicCtrlAPIImpl get(Context context,
			VoiceSvrManager svrMng) {
		if (mInstance == null) {
			synchronized (VrMusicCtrlAPIImpl.class) {
				if (mInstance == null) {
					try {
						mInstance = new VrMusicCtrlAPIImpl(context, svrMng);
					} catch (Exception e) {
						mInstance = null;
					}
				}
			}
		}
		return mInstance;
	}

	/**
	 * mSvrMng stays null until connect gives it a value, so declare and cancel return false before
	 * then.
	 */
	public VrMusicCtrlAPIImpl(Context context) {
		mContext = context;
	}

	private VrMusicCtrlAPIImpl(Context context, VoiceSvrManager svrMng) {
		mContext = context;
		this.mSvrMng = svrMng;
	}

	/**
	 * connect replaces this with the caller's callbacks. The retry in the handler passes this
	 * field back to connect, so the callbacks the app gave stay in use across retries.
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
	 * Bound to the main looper, so the delayed retry runs on the main thread whatever thread the
	 * init callback arrived on.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()){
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
		SdkLogger.d(TAG, "call VrMusicCtrlAPIImpl  connect");
		if (callbacks == null) {
			throw new IllegalArgumentException();
		}
		// Stored before the manager is built because initialCallback reports through this field.
		this.mConnectionCallbacks = callbacks;
		// The returned manager is assigned at once; onServiceConnected may later replace it.
		mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
	}
	
	private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
		
		@Override
		public void onServiceConnected(VoiceSvrManager voiceMng) {
			if (voiceMng != null){
				mSvrMng = voiceMng;
				mConnectionCallbacks.onConnected(null);
			}else{
				// Example: the callback gets null, suspension is reported, a message with what 1
				// is queued, and 3000 ms later handleMessage calls connect again, which rebuilds
				// the manager and fires this callback anew. The shown code sets no limit on these
				// retries.
				mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
				Message message = Message.obtain();
				message.what = 1;
				handler.sendMessageDelayed(message, 3000);
			}
		}
	};

	/**
	 * The local map entry is added before the service is asked, and removed again if the service
	 * returns false. While it stays, declaring the same handling again returns false without
	 * reaching the service. Returns false when there is no manager or the handling is null.
	 */
	@Override
	public boolean declareMusicCtrlCapability(int supportCtrlTypes,
			MusicIntentHandling intentHandling) {
		if (mSvrMng != null) {
			if (_attachMusicIntentObserverWrapper(intentHandling)) {
				SdkLogger.d(
						TAG,
						"declareMusicCtrlCapability : "
								+ getMusicIntentObserverWrapper(
										intentHandling.toString()).toString());
				// Passes the same wrapper instance just stored in the map, not a new one.
				if (mSvrMng.declareMusicCtrlCapability(supportCtrlTypes,
						getMusicIntentObserverWrapper(intentHandling
								.toString()))) {
					return true;
				}
				// Removing the entry lets a later declare of the same handling reach the service
				// again.
				_detachMusicIntentObserverWrapper(intentHandling);
			}
		}
		return false;
	}

	@Override
	public boolean cancelMusicCtrlCapabilityDeclaration(
			MusicIntentHandling intentHandling) {
		if (mSvrMng != null) {
			// Only checks that a local entry exists; the service itself is asked next, with the
			// stored wrapper.
			if (_checkMusicIntentObserverWrapper(intentHandling)) {
				boolean ret = mSvrMng
						.cancelMusicCtrlCapabilityDeclaration(getMusicIntentObserverWrapper(intentHandling
								.toString()));
				SdkLogger.d(TAG,
						"mSvrMng.cancelMusicCtrlCapabilityDeclaration : "
								+ ret);
				if (ret) {
					// If the service refuses, the entry stays, so the cancel can be retried and a
					// new declare of that handling still returns false.
					return _detachMusicIntentObserverWrapper(intentHandling);
				}
			}
		}
		return false;
	}

	private MusicIntentObserverWrapper getMusicIntentObserverWrapper(String tag) {
		synchronized (callbackMap) {
			return callbackMap.get(tag);
		}
	}

	/**
	 * The containsKey check and the put happen under one lock, so two concurrent declares of the
	 * same handling cannot both succeed.
	 */
	private boolean _attachMusicIntentObserverWrapper(MusicIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String tag = intentHandling.toString();
			SdkLogger.d(TAG, "_attachMusicIntentObserverWrapper request: " + tag);
			if (!callbackMap.containsKey(tag)) {
				MusicIntentObserverWrapper callbackWrapper = new MusicIntentObserverWrapper(
						intentHandling);
					callbackMap.put(tag, callbackWrapper);
					SdkLogger.w(TAG,
							"_attachMusicIntentObserverWrapper callbackMap.put : "
									+ tag);
					return true;
			}
			return false;
		}
	}

	private boolean _detachMusicIntentObserverWrapper(MusicIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String request = intentHandling.toString();
			SdkLogger.d(TAG, "_detachMusicIntentObserverWrapper request: "
					+ request);
			if (callbackMap.containsKey(request)) {
				callbackMap.remove(request);
				SdkLogger
						.w(TAG,
								"_detachMusicIntentObserverWrapper callbackMap.remove : "
										+ request);
				return true;
			}
			return false;
		}
	}

	private boolean _checkMusicIntentObserverWrapper(MusicIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String request = intentHandling.toString();
			SdkLogger.d(TAG,
					"_checkMusicIntentObserverWrapper request: " + request);
			if (callbackMap.containsKey(request)) {
				SdkLogger
						.w(TAG,
								"_checkMusicIntentObserverWrapper callbackMap.remove : "
										+ request);
				return true;
			}
			return false;
		}
	}

	/**
	 * The service calls back into this object. Each handle method turns the raw service data into
	 * an SDK intent wrapper plus a new Response for the app's handling. It returns true when the
	 * handling returns normally and false when it throws. The exception is logged and not
	 * rethrown.
	 */
	public class MusicIntentObserverWrapper extends MusicIntentObserver {

		private MusicIntentHandling handling;

		public MusicIntentObserverWrapper(MusicIntentHandling handling) {
			this.handling = handling;
		}

		/**
		 * Compares with equals rather than by the toString() key used in callbackMap; returns
		 * false if either side is null.
		 */
		public boolean checkSameHandling(MusicIntentHandling handling) {
			SdkLogger.e(TAG, "checkSameHandling IN: " + String.valueOf(handling));
			SdkLogger
					.e(TAG, "checkSameHandling NOW: " + String.valueOf(this.handling));
			if (this.handling != null && handling != null) {
				return this.handling.equals(handling);
			}
			return false;
		}

		@Override
		public boolean handleSearchMusic(QMusicResult qMusicResult)
				throws RemoteException {
			try {
				handling.handleSearchMusic(new SearchMusicIntentWrapper(
						qMusicResult), new Response());
				return true;
			} catch (Exception e) {
				SdkLogger.e(TAG, "handleSearchMusic error : " + e.getMessage());
			}
			return false;
		}

		@Override
		public boolean handlePlayMusic(QMusicResult qMusicResult)
				throws RemoteException {
			try {
				handling.handlePlayMusic(new PlayMusicIntentWrapper(
						qMusicResult), new Response());
				return true;
			} catch (Exception e) {
				SdkLogger.e(TAG, "handlePlayMusic error : " + e.getMessage());
			}
			return false;
		}

		/**
		 * The command int is passed through unchanged inside CtrlMusicActionIntentWrapper; its
		 * meaning is left to that wrapper and the handling.
		 */
		@Override
		public boolean handleCtrlMusic(int nCtrlCommand) throws RemoteException {
			try {
				handling.handleCtrlMusic(new CtrlMusicActionIntentWrapper(
						nCtrlCommand), new Response());
				return true;
			} catch (Exception e) {
				SdkLogger.e(TAG, "handleCtrlMusic error : " + e.getMessage());
			}
			return false;
		}

		@Override
		public boolean handleCtrlApp(int nCtrlAppCommand)
				throws RemoteException {
			try {
				handling.handleCtrlApp(new AppCtrlActionWrapper(
						nCtrlAppCommand), new Response());
				return true;
			} catch (Exception e) {
				SdkLogger.e(TAG, "handleCtrlApp error : " + e.getMessage());
			}
			return false;
		}
	}
}
