/*
 * Locates the voice service binder by its registered name and caches the proxy for subclasses to
 * use. When the name is not yet registered, getService sends a start intent and polls the
 * registry. It then links a death callback that notifies the subclass through serviceReconnection
 * and clears the cache, with access to the proxy guarded by serviceLock.
 */
package jallatec.voiceservice;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.ServiceManager;

import jallatec.voiceservice.log.SdkLogger;

/**
 * Base class for managers.
 */
public abstract class ManagerBase {

    protected static final String TAG = "ManagerBase";
    // 语音服务名称
    public static final String JALLATEC_VOICE_SERVICE = "jallatec_vr_service";

    // 语音服务启动的 action 与 category
    public static final String JALLATEC_ACTION_VOICE_SERVICE_STARTED = "jallatec.intent.action.VOICE_SERVICE_STARTED";
    public static final String JALLATEC_CATEGORY_VOICE_SERVICE_STARTED = "jallatec.intent.category.VOICE";
    protected IVoiceService mService;
    protected Object serviceLock = new Object();
    protected Context mContext;
    /**
     * mContext is stored before the null check and before getService, which needs it to start the
     * service; a null context still ends in the IllegalArgumentException.
     */
    public ManagerBase(Context context) {
        mContext=context;
        if (context == null) {
            throw new IllegalArgumentException("ManagerBase context is null!");
        }
        if(getService()==null) {
            throw new RuntimeException("JallaTec voice service not available!");
        }
    }

    protected IVoiceService resetService() {
        synchronized (serviceLock) {
           mService=null;
            return getService();
        }
    }

    protected IVoiceService getService() {
        synchronized (serviceLock) {
            if(null != mService) {
                return mService;
            }
            IBinder b = ServiceManager.getService(JALLATEC_VOICE_SERVICE);
            if(null == b) {
                // Service not registered yet: start it and poll a few times
                Intent serviceIntent = new Intent();
                serviceIntent.setAction(JALLATEC_ACTION_VOICE_SERVICE_STARTED);
                serviceIntent.addCategory(JALLATEC_CATEGORY_VOICE_SERVICE_STARTED);
                serviceIntent.setPackage("jallatec.voiceservice");
                mContext.startService(serviceIntent);
                // Two tries with a 200 ms sleep before each, so the caller may block for about 400
                // ms before getService gives up and returns null.
                for(int i = 0; i < 2; i++) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // An interrupt is logged and the interrupted flag restored for the caller;
                        // polling carries on.
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    b=ServiceManager.getService(JALLATEC_VOICE_SERVICE);
                    
                    if(null != b) {
                        mService = IVoiceService.Stub.asInterface(b);
                        break;
                    }
                }
            } else {
                mService = IVoiceService.Stub.asInterface(b);
            }
            try {
                if(null != b) {
                    // Reached only on a cache miss that found a binder; if linking fails, the
                    // error is only logged and the proxy is still returned.
                    b.linkToDeath(new IBinder.DeathRecipient() {

                        @Override
                        public void binderDied() {
                            SdkLogger.e(TAG," b.linkToDeath death");
                            // The subclass hook runs first, while mService still holds the old
                            // proxy; clearing it afterwards makes the next getService look the
                            // service up again.
                            serviceReconnection();
                            mService=null;
                        }
                        
                    }, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SdkLogger.e(TAG," b.linkToDeath error");
            }
            
            
            return mService;
       }
    }

    public abstract boolean serviceReconnection();
}
