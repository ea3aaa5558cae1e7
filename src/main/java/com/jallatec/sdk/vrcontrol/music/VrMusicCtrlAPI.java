/*
 * Hands out one process-wide music-control object whose concrete class,
 * com.jallatec.vrcontrol.VrMusicCtrlAPIImpl, is found by name at first use, so this abstract class
 * holds no compile-time reference to it. get builds the object once under double-checked locking
 * and caches it in a static field. connect and the capability methods are abstract and run in the
 * loaded class.
 */
package com.jallatec.sdk.vrcontrol.music;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;

/**
 * 音乐控制API（已废弃，见VrMediaCtrlAPI）
 */
@Deprecated
public abstract class VrMusicCtrlAPI extends JallaTecVrAPIBase {
    public final static String TAG = "VrMusicCtrlAPI";
    /**
     * volatile lets a thread that skips the lock still see a fully built instance. The field stays
     * null for as long as creation keeps failing.
     */
    private static volatile VrMusicCtrlAPI mInstance = null;

    public static VrMusicCtrlAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrMusicCtrlAPI.class) {
                if (mInstance == null) {
                    // A failed creation returns null, so mInstance stays null and the next get
                    // tries the reflective load again instead of caching the failure.
                    mInstance = createVrMusicCtrlAPI(context);
                }
            }
        }
        return mInstance;
    }

    // Loads the implementation class by reflection
    private static VrMusicCtrlAPI createVrMusicCtrlAPI(Context context) {
        if (context == null) {
            // InvalidParameterException extends IllegalArgumentException, so it is unchecked and
            // leaves get without setting mInstance. Once an instance exists, get returns it
            // without ever checking the context.
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrMusicCtrlAPI");
        try {
            Class<?> classType = Class.forName("com.jallatec.vrcontrol.VrMusicCtrlAPIImpl");
            Constructor<?> con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            return (VrMusicCtrlAPI) obj;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "createVrMusicCtrlAPI failed");
        return null;
    }

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;

    public abstract boolean declareMusicCtrlCapability(int sourceType, MusicIntentHandling handling);

    public abstract boolean cancelMusicCtrlCapabilityDeclaration(MusicIntentHandling handling);
}
