/*
 * Lazily builds one shared media-control client for the process by loading an implementation class
 * through reflection. It also declares the abstract operations that implementation supplies:
 * connecting, declaring and cancelling media capability with a MediaIntentListener, and setting
 * the recommend list. Callers reach the instance through get, which can return null when loading
 * or construction fails. In that case nothing is cached, so every later get tries the reflective
 * creation again.
 */
package com.jallatec.sdk.vrcontrol.media;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * 音频通道接上后，CP厂商声明本API后可接收系统下发的音频指令，然后处理播放
 */
public abstract class VrMediaCtrlAPI extends JallaTecVrAPIBase {

    public static final String TAG = "VrMediaCtrlAPI";
    private static final String CLASS_NAME =
            "com.jallatec.vrcontrol.media.VrMediaCtrlAPIImpl";

    /**
     * Volatile so that the unsynchronized first check in get never observes a partly constructed
     * instance; it stays null until a creation succeeds.
     */
    private static volatile VrMediaCtrlAPI mInstance = null;

    public static String getVersion() {
        return VERSION;
    }

    /**
     * The outer check skips locking once an instance exists, and the inner check under the class
     * lock keeps racing threads from creating two. Only the call that actually creates the
     * instance uses the context; later calls ignore it, even when null.
     */
    public static VrMediaCtrlAPI get(Context context) {
        if (mInstance == null) {
            synchronized (VrMediaCtrlAPI.class) {
                if (mInstance == null) {
                    mInstance = createVrMediaCtrlAPI(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * A null context is rejected with InvalidParameterException before any reflection. Otherwise
     * this loads CLASS_NAME and calls its public constructor that takes a Context. Each reflective
     * failure, including an exception the constructor throws, is printed and logged and yields
     * null instead of propagating.
     */
    private static VrMediaCtrlAPI createVrMediaCtrlAPI(Context context) {
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrMediaCtrlAPI");
        try {
            Class classType = Class.forName(CLASS_NAME);
            Constructor con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            return (VrMediaCtrlAPI) obj;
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
        Log.e(TAG, "createVrMediaCtrlAPI failed");
        return null;
    }

    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;

    /**
     * 声明本地音频播放能力
     *
     * @param sourceType 能力对应的设置项，把设置项设置成可用
     * @param listener   消息回调类
     * @return true 设置成功
     */
    public abstract boolean declareMediaCtrlCapability(int sourceType, MediaIntentListener listener);

    /**
     * 取消声明本地音频播放能力
     *
     * @param listener 能力的消息回调类
     * @return true 设置成功
     */
    public abstract boolean cancelMediaCtrlCapabilityDeclaration(MediaIntentListener listener);


    /**
     * 设置推荐列表
     *
     * @param lists 推荐列表
     * @return true 设置成功
     */

    public abstract boolean setRecommendList(List<MediaInfoAbs> lists);

}
