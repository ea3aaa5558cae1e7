/*
 * Gives one shared speech-to-text controller: get() lazily builds it by reflectively loading an
 * implementation class and caches it. Callers register a STTRawTextProcessIntentHandling to obtain
 * a token, then pass that token to start, stop or cancel recognition.
 */
package com.jallatec.sdk.vrcontrol.stt;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;

/**
 * 语音转文字管理API
 */
public abstract class VrSTTCtrlAPI extends JallaTecVrAPIBase {
    public final static String TAG = "VrSTTCtrlAPI";
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed object.
     */
    private static volatile VrSTTCtrlAPI mInstance = null;

    public static String getVersion() {
        return VERSION;
    }

    /**
     * Double-checked locking means only the creating call uses context, and later calls ignore it.
     * A failed creation returns null and caches nothing, so the next call retries.
     */
    public static VrSTTCtrlAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrSTTCtrlAPI.class) {
                if (mInstance == null) {
                    mInstance = createVrSTTCtrlAPI(context);
                }
            }
        }
        return mInstance;
    }

    // Loads the implementation class by reflection
    private static VrSTTCtrlAPI createVrSTTCtrlAPI(Context context) {
        // A null context throws, but only when no instance is cached yet.
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrSTTCtrlAPI");
        try {
            // The class needs a public constructor taking one Context. InvocationTargetException
            // wraps whatever that constructor throws.
            Class<?> classType = Class.forName("com.jallatec.vrcontrol.VrSTTCtrlAPIImpl");
            Constructor<?> con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            return (VrSTTCtrlAPI) obj;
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
        // Every caught reflective failure reaches here after printing its stack trace, so it
        // yields null rather than an exception.
        Log.e(TAG, "createVrSTTCtrlAPI failed");
        return null;
    }

    public abstract Object declareSTTRawTextProcessCapability(STTRawTextProcessIntentHandling hdl);

    public abstract boolean cancelSTTRawTextProcessCapabilityDeclaration(STTRawTextProcessIntentHandling hdl);

    public abstract boolean requestStartSTT(Object token);

    public abstract boolean requestStopSTT(Object token);

    public abstract boolean cancelSTT(Object token);

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;
}
