/*
 * Provides one shared tip-control object whose class, com.jallatec.vrcontrol.tip.VrTipCtrlAPIImpl,
 * is looked up by name on the first get and cached in a static field. Double-checked locking keeps
 * concurrent first calls to a single instance. connect and createTipInfoCtrl are abstract and are
 * carried out by the loaded class.
 */
package com.jallatec.sdk.vrcontrol.tip;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;

/**
 * Tip提示API
 */
public abstract class VrTipCtrlAPI extends JallaTecVrAPIBase {
    public final static String TAG = "VrTipCtrlAPI";
    /**
     * volatile makes a write by the locking thread visible to threads that read the field without
     * the lock.
     */
    private static volatile VrTipCtrlAPI mInstance = null;

    public static VrTipCtrlAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrTipCtrlAPI.class) {
                if (mInstance == null) {
                    // When creation fails this stays null, and every later get retries the load
                    // until it succeeds.
                    mInstance = createVrTipCtrlAPI(context);
                }
            }
        }
        return mInstance;
    }

    // Loads the implementation class by reflection
    private static VrTipCtrlAPI createVrTipCtrlAPI(Context context) {
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrTipCtrlAPI");
        try {
            Class<?> classType = Class.forName("com.jallatec.vrcontrol.tip.VrTipCtrlAPIImpl");
            Constructor<?> con = classType.getConstructor(Context.class);
            // An exception thrown inside the implementation's constructor arrives wrapped in
            // InvocationTargetException; it is only printed here.
            Object obj = con.newInstance(context);
            return (VrTipCtrlAPI) obj;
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
        Log.e(TAG, "createVrTipCtrlAPI failed");
        // get hands this null straight to its caller, who must check for it before calling
        // connect.
        return null;
    }

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;

    public abstract boolean createTipInfoCtrl(TipInfo tipInfo, TipInfoListener listener);
}
