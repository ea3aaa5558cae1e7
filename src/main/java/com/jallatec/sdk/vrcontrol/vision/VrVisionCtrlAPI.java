/*
 * Supplies one shared vision-control object whose class,
 * com.jallatec.vrcontrol.vision.VrVisionCtrlAPIImpl, is loaded by name on first use and then
 * cached in a static field. get takes the class lock only while the field is still null, using
 * double-checked locking. connect and the declare and cancel methods are abstract, and the loaded
 * class implements them.
 */
package com.jallatec.sdk.vrcontrol.vision;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * 视觉高亮API
 */
public abstract class VrVisionCtrlAPI extends JallaTecVrAPIBase {
    public final static String TAG = "VrVisionCtrlAPI";
    /**
     * volatile keeps the lock-free read in get from seeing a half-built object. The field remains
     * null until a reflective load succeeds.
     */
    private static volatile VrVisionCtrlAPI mInstance = null;

    public static VrVisionCtrlAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrVisionCtrlAPI.class) {
                if (mInstance == null) {
                    // A null from createVrVisionCtrlAPI is stored as null, so the following get
                    // enters the lock and tries again.
                    mInstance = createVrVisionCtrlAPI(context);
                }
            }
        }
        return mInstance;
    }

    // Loads the implementation class by reflection
    private static VrVisionCtrlAPI createVrVisionCtrlAPI(Context context) {
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrVisionCtrlAPI");
        try {
            // Class.forName throws ClassNotFoundException when the implementation is absent at run
            // time; that is logged and ends in a null return.
            Class<?> classType = Class.forName("com.jallatec.vrcontrol.vision.VrVisionCtrlAPIImpl");
            Constructor<?> con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            return (VrVisionCtrlAPI) obj;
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
        Log.e(TAG, "createVrVisionCtrlAPI failed");
        // Each of the five reflective failures ends here with one error log and a null result.
        return null;
    }

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;

    public abstract boolean declareVisionCtrlCapability(VisionIntentListener listener, List<String> actionList);

    public abstract boolean cancelVisionCtrlCapabilityDeclaration(VisionIntentListener listener);
}
