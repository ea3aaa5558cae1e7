/*
 * Lazily builds one shared voice-configuration client for the process by loading an implementation
 * class through reflection. It also declares the abstract operations that implementation supplies:
 * connecting, listing speaker roles, binding and reading the speaker ID, resetting the wake-up
 * source and speaker ID, and launching or closing the remote VR. Callers reach the instance
 * through get, which can return null when the implementation cannot be loaded or constructed.
 */
package com.jallatec.sdk.vrcontrol.config;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.List;

public abstract class VrConfigAPI extends JallaTecVrAPIBase {
    public static final String TAG = "VrConfigAPI";
    private static final String CLASS_NAME = "com.jallatec.vrcontrol.config.VrConfigImpl";
    /**
     * Volatile so that the double-checked read in get sees a fully constructed object from any
     * thread; it stays null after a failed creation, so a later get retries.
     */
    private static volatile VrConfigAPI mInstance = null;

    public static String getVersion() {
        return VERSION;
    }

    /**
     * The outer check skips locking once an instance exists, and the inner check under the class
     * lock stops two racing threads from both creating one. The context only matters on a call
     * that actually creates the instance; after that it is ignored, even when null.
     */
    public static VrConfigAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrConfigAPI.class) {
                if (mInstance == null) {
                    mInstance = createVrConfigAPI(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * A null context is rejected up front with InvalidParameterException. Otherwise this loads
     * CLASS_NAME and calls its public constructor that takes a Context. Each reflective failure,
     * including an exception thrown inside that constructor, is printed and logged and turns into
     * a null return rather than propagating.
     */
    private static VrConfigAPI createVrConfigAPI(Context context) {
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrConfigAPI");
        try {
            Class classType = Class.forName(CLASS_NAME);
            Constructor con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            return (VrConfigAPI) obj;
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
        Log.e(TAG, "createVrConfigAPI failed");
        return null;
    }

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;

    /**
     * 获取车机多TTS路配置
     *
     * @return 发音人角色列表
     */
    public abstract List<ISpeakerRole> getAllSpeakerRoles();

    /**
     * 唤醒词和发音人绑定
     *
     * @param id 唤醒词id
     * @return true 设置成功
     */
    public abstract boolean setSpeakerID(int id);

    /**
     * 获取当前唤醒词id
     *
     * @return id
     */

    public abstract int getSpeakerID();

    public abstract boolean resetWakeUpSource();

    public abstract boolean resetSpeakerID();

    public abstract boolean launchVRRemote();

    public abstract boolean closeVRRemote();
}
