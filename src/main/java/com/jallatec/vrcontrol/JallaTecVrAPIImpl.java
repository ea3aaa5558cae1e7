/*
 * Acts as a process-wide entry point that connects to the voice service manager and, once it has
 * one, builds the radio, music, speech-to-text, BT and config control objects and reports the
 * connection to the caller. connect stores the caller's callbacks, then builds the manager with
 * initialCallback. A non-null manager from onServiceConnected runs InitialImpl. A null one reports
 * a suspension and schedules a delayed message that makes the handler call connect again with the
 * same callbacks. The getters return what InitialImpl built, so they give null until it has run
 * with a manager.
 */
package com.jallatec.vrcontrol;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.VrCtrlAPI;
import com.jallatec.sdk.vrcontrol.bt.IVrBTCtrlAPI;
import com.jallatec.sdk.vrcontrol.chat.IVrChatCtrlAPI;
import com.jallatec.sdk.vrcontrol.config.IConfig;
import com.jallatec.sdk.vrcontrol.localradio.IVrLocalRadioCtrlAPI;
import com.jallatec.sdk.vrcontrol.music.IVrMusicCtrlAPI;
import com.jallatec.sdk.vrcontrol.stt.IVrSTTCtrlAPI;
import com.jallatec.vrcontrol.bt.VrBTCtrlAPIImpl;
import com.jallatec.vrcontrol.config.VrConfigImpl;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.VoiceSvrManager;

public class JallaTecVrAPIImpl extends VrCtrlAPI {

	private static final String TAG = JallaTecVrAPIImpl.class.getSimpleName();

	private static volatile JallaTecVrAPIImpl mInstance = null;

	private Context mContext;
	private VoiceSvrManager mVoiceSvrMng;
	private VrBTCtrlAPIImpl mVrBTImpl;

	private VrConfigImpl mVrConfigImpl;
	private VrMusicCtrlAPIImpl mVrMusicImpl;
	private VrLocalRadioCtrlAPIImpl mVrRadioImpl;
	private VrSTTCtrlAPIImpl mVrSttImpl;

	/**
	 * Double-checked locking on the volatile field creates one instance, and only the first
	 * caller's context is kept. If the constructor throws, this call returns null and the field
	 * stays null, so a later call tries again.
	 */
	public static JallaTecVrAPIImpl get(Context context) {
		if (mInstance == null) {
			synchronized (JallaTecVrAPIImpl.class) {
				if (mInstance == null) {
					try {
						mInstance = new JallaTecVrAPIImpl(context);
					} catch (Exception e) {
						mInstance = null;
					}
				}
			}
		}

		return mInstance;
	}

	/**
	 * The constructor is public, so instances can also be made without get; the stored context is
	 * reused for the manager and every control object.
	 */
	public JallaTecVrAPIImpl(Context context) {
		this.mContext = context;
		SdkLogger.d(TAG, "Create JallaTecVrAPIImpl");
	}

	/**
	 * Placeholder callbacks that connect replaces with the caller's listener before it builds the
	 * manager.
	 */
	private JallaTecApiClient.ConnectionCallbacks mConnectionCallbacks = new JallaTecApiClient.ConnectionCallbacks() {
		@Override
		public void onConnected(Bundle connectionHint) {
			InitialImpl();
		}

		@Override
		public void onConnectionSuspended(int cause) {
			SdkLogger.d(TAG, "onConnectionSuspended need connect ");
		}
	};

	@Override
	public void connect(JallaTecApiClient.ConnectionCallbacks listener) {
		SdkLogger.d(TAG, "call JallaTecVrAPIImpl  connect");
		// A null listener is rejected before any manager is built, leaving earlier state
		// untouched.
		if (listener == null) {
			throw new IllegalArgumentException();
		} else {
			mConnectionCallbacks = listener;
		}
		// The field is overwritten with whatever the build returns, including null.
		mVoiceSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
		// A manager built right away has already gone through initialCallback into InitialImpl, so
		// it is called here only while the service is not up, and onConnected comes once.
		if (mVoiceSvrMng == null) {
			// With a null manager, InitialImpl only logs a warning and does not call onConnected.
			InitialImpl();
		}
	}

	private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
		@Override
		public void onServiceConnected(VoiceSvrManager voiceMng) {
			if (voiceMng != null) {
				mVoiceSvrMng = voiceMng;
				InitialImpl();
			} else {
				// A null manager is reported as suspended with cause CAUSE_SERVICE_DISCONNECTED, then
				// connect is retried after 3000 ms through message 1.
				mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);

				// Retry the connection after a delay
				Message resetMessage = Message.obtain();
				resetMessage.what = 1;
				handler.sendMessageDelayed(resetMessage, 3000);
			}
		}
	};

	/**
	 * Every control object is assigned before onConnected fires, so a callback that calls the
	 * getters sees non-null objects.
	 */
	private void InitialImpl() {
		SdkLogger.d(TAG, "call JallaTecVrAPIImpl  InitialImpl");
		if (mVoiceSvrMng != null) {
			mVrRadioImpl = VrLocalRadioCtrlAPIImpl.get(mContext, mVoiceSvrMng);
			mVrMusicImpl = VrMusicCtrlAPIImpl.get(mContext, mVoiceSvrMng);
			mVrSttImpl = VrSTTCtrlAPIImpl.get(mContext, mVoiceSvrMng);
			mVrBTImpl = VrBTCtrlAPIImpl.get(mContext, mVoiceSvrMng);
			mVrConfigImpl = VrConfigImpl.get(mContext, mVoiceSvrMng);
			mConnectionCallbacks.onConnected(null);
			SdkLogger.d(TAG, " InitialImpl OK !!!!!");
		} else {
			SdkLogger.w(TAG, " InitialImpl error  !!!!! wait Voice Service initial");
		}
	}

	/**
	 * Handler() binds to the looper of the constructing thread, so retries run there; a thread
	 * without a looper makes construction throw, and get then returns null.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Each retry builds a fresh manager with the stored callbacks, and can schedule
			// another retry if that manager is null again.
			case 1:
				connect(mConnectionCallbacks);
				SdkLogger.d(TAG, " mSvrMng = null  reconnect");
				break;

			default:
				break;
			}
		};
	};

	/**
	 * Like the other getters, this returns null until InitialImpl has run with a non-null manager.
	 */
	@Override
	public IVrMusicCtrlAPI getVrMusicApi() {
		if (mVrMusicImpl != null) {
			return mVrMusicImpl;
		} else {
			return null;
		}
	}

	@Override
	public IVrLocalRadioCtrlAPI getVrLocalRadioApi() {
		if (mVrRadioImpl != null) {
			return mVrRadioImpl;
		} else {
			return null;
		}
	}

	@Override
	public IVrSTTCtrlAPI getVrSTTApi() {
		if (mVrSttImpl != null) {
			return mVrSttImpl;
		} else {
			return null;
		}
	}

	/**
	 * Chat control is never provided; this always returns null.
	 */
	@Override
	public IVrChatCtrlAPI getVrChatApi() {
		return null;
	}

	@Override
	public IVrBTCtrlAPI getVrBTApi() {
		if (mVrBTImpl != null) {
			return mVrBTImpl;
		} else {
			return null;
		}
	}

	@Override
	public IConfig getConfigApi() {
		if (mVrConfigImpl != null) {
			return mVrConfigImpl;
		} else {
			return null;
		}
	}

}
