package com.jallatec.vrcontrol;

import android.content.Context;
import android.os.RemoteException;

import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.sdk.vrcontrol.localradio.IVrLocalRadioCtrlAPI;
import com.jallatec.sdk.vrcontrol.localradio.RadioIntentHandling;
import com.jallatec.vrcontrol.app.AppCtrlActionWrapper;
import com.jallatec.vrcontrol.localradio.CtrlLocalRadioIntentWrapper;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.RadioIntentObserver;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QRadioResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapts a RadioIntentHandling to the voice service's RadioIntentObserver. Each handling is
 * registered once, keyed by its toString() value.
 */
public class VrLocalRadioCtrlAPIImpl implements IVrLocalRadioCtrlAPI {

	private static final String TAG = VrLocalRadioCtrlAPIImpl.class.getSimpleName();
	private static volatile VrLocalRadioCtrlAPIImpl mInstance = null;
	/**
	 * Null only if the first caller of get passed null; then every declare and cancel returns
	 * false.
	 */
	private VoiceSvrManager mSvrMng;

	/**
	 * Guarded by locking the map itself. Keyed by toString(), so two handlings whose toString()
	 * values are equal share one slot and the second is refused.
	 */
	private Map<String, RadioIntentObserverWrapper> callbackMap = new HashMap<String, RadioIntentObserverWrapper>();

	/**
	 * Creates the single instance lazily. Later calls ignore their arguments and return the first
	 * instance.
	 */
	public static VrLocalRadioCtrlAPIImpl get(Context context,
			VoiceSvrManager svrMng) {
		if (mInstance == null) {
			synchronized (VrLocalRadioCtrlAPIImpl.class) {
				if (mInstance == null) {
					mInstance = new VrLocalRadioCtrlAPIImpl(svrMng);
				}
			}
		}
		return mInstance;
	}

	private VrLocalRadioCtrlAPIImpl(VoiceSvrManager svrMng) {
		this.mSvrMng = svrMng;
	}

	/**
	 * The local map entry is added before the service is asked, as for music, so declaring the
	 * same handling again returns false without reaching the service. A refused declaration
	 * removes the entry again.
	 */
	@Override
	public boolean declareRadioCtrlCapability(RadioIntentHandling intentHandling) {
		if (mSvrMng != null) {
			if (_attachRadioIntentObserverWrapper(intentHandling)) {
				if (mSvrMng.declareRadioCtrlCapability(getRadioIntentObserverWrapper(intentHandling
						.toString()))) {
					return true;
				}
				// Dropped on refusal so the same handling can be declared again later.
				synchronized (callbackMap) {
					callbackMap.remove(intentHandling.toString());
				}
			}
		}
		return false;
	}

	/**
	 * The local entry is removed only after the service accepts the cancellation.
	 */
	@Override
	public boolean cancelRadioCtrlCapabilityDeclaration(RadioIntentHandling intentHandling) {
		if (mSvrMng != null && intentHandling != null) {
			RadioIntentObserverWrapper wrapper = getRadioIntentObserverWrapper(intentHandling.toString());
			// If the service refuses, the entry stays, so the handling still counts as declared
			// and cancel can be tried again.
			if (wrapper != null && mSvrMng.cancelRadioCtrlCapabilityDeclaration(wrapper)) {
				synchronized (callbackMap) {
					callbackMap.remove(intentHandling.toString());
				}
				return true;
			}
		}
		return false;
	}

	private RadioIntentObserverWrapper getRadioIntentObserverWrapper(String tag) {
		synchronized (callbackMap) {
			return callbackMap.get(tag);
		}
	}

	/**
	 * Returns true only when a new wrapper was stored.
	 */
	private boolean _attachRadioIntentObserverWrapper(RadioIntentHandling intentHandling) {
		if (intentHandling == null) {
			return false;
		}
		synchronized (callbackMap) {
			String tag = intentHandling.toString();
			SdkLogger.d(TAG, "_attachRadioIntentObserverWrapper request: " + tag);
			// Check and put sit in one locked block so two concurrent declarations cannot both
			// store a wrapper.
			if (!callbackMap.containsKey(tag)) {
				callbackMap.put(tag, new RadioIntentObserverWrapper(intentHandling));
				return true;
			}
			return false;
		}
	}

	/**
	 * Forwards each service callback to the wrapped handling with a new Response. A callback
	 * returns true when the handling returned normally, and false when it threw.
	 */
	public class RadioIntentObserverWrapper extends RadioIntentObserver {

		private RadioIntentHandling handling;

		public RadioIntentObserverWrapper(RadioIntentHandling handling) {
			this.handling = handling;
		}

		@Override
		public boolean handlePlayRadio(QRadioResult qRadioResult)
				throws RemoteException {
			try {
				// Each call gets a new Response. Catching Exception keeps a handling's failure
				// from reaching the service; Errors still propagate.
				handling.handleCtrlRadio(new CtrlLocalRadioIntentWrapper(
						qRadioResult), new Response());
				return true;
			} catch (Exception e) {
				SdkLogger.e(TAG, "handlePlayRadio error : " + e.getMessage());
			}
			return false;
		}

		@Override
		public boolean handleCtrlApp(int nCtrlAppCommand)
				throws RemoteException {
			try {
				// The raw command int is handed to AppCtrlActionWrapper unchanged.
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
