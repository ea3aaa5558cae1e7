/*
 * Gives callers one shared news-control object, loaded by name from
 * com.jallatec.vrcontrol.news.VrNewsCtrlAPIImpl the first time get runs and kept in a static field
 * afterwards. get uses double-checked locking so that concurrent first calls build a single
 * instance. connect and the declare and cancel methods are abstract and run in the loaded class.
 */
package com.jallatec.sdk.vrcontrol.news;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;

/**
 * 新闻控制API
 */
public abstract class VrNewsCtrlAPI extends JallaTecVrAPIBase {
    public final static String TAG = "VrNewsCtrlAPI";
    /**
     * Marked volatile so the unlocked null check in get reads a completely constructed object.
     */
    private static volatile VrNewsCtrlAPI mInstance = null;

    public static VrNewsCtrlAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrNewsCtrlAPI.class) {
                if (mInstance == null) {
                    mInstance = createVrNewsCtrlAPI(context);
                }
            }
        }
        return mInstance;
    }

    // Loads the implementation class by reflection
    private static VrNewsCtrlAPI createVrNewsCtrlAPI(Context context) {
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrNewsCtrlAPI");
        try {
            Class<?> classType = Class.forName("com.jallatec.vrcontrol.news.VrNewsCtrlAPIImpl");
            Constructor<?> con = classType.getConstructor(Context.class);
            // getConstructor finds public constructors only. The implementation therefore needs a
            // public constructor taking one Context; without one, NoSuchMethodException is logged
            // and null is returned.
            Object obj = con.newInstance(context);
            // A loaded class that does not extend VrNewsCtrlAPI makes this cast throw
            // ClassCastException, which none of the catches below handles, so it reaches the
            // caller of get.
            return (VrNewsCtrlAPI) obj;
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
        Log.e(TAG, "createVrNewsCtrlAPI failed");
        return null;
    }

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;

    public abstract boolean declareNewsCtrlCapability(NewsIntentListener listener);

    public abstract boolean cancelNewsCtrlCapabilityDeclaration(NewsIntentListener listener);
}
