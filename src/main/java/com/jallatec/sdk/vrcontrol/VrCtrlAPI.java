/*
 * Abstract voice-control API whose concrete class is found at run time by name and built through a
 * public Context constructor. createVrAPI is the only code here: it rejects a null Context, logs
 * the version, instantiates that class and casts it to this type. Reflection failures are logged
 * and end in a null return, so callers must check the result. connect and every feature getter are
 * abstract and left to the loaded class.
 */
package com.jallatec.sdk.vrcontrol;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.ECarXAPIBase;
import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.bt.IVrBTCtrlAPI;
import com.jallatec.sdk.vrcontrol.chat.IVrChatCtrlAPI;
import com.jallatec.sdk.vrcontrol.config.IConfig;
import com.jallatec.sdk.vrcontrol.localradio.IVrLocalRadioCtrlAPI;
import com.jallatec.sdk.vrcontrol.music.IVrMusicCtrlAPI;
import com.jallatec.sdk.vrcontrol.stt.IVrSTTCtrlAPI;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;

@Deprecated
public abstract class VrCtrlAPI extends ECarXAPIBase {
    /**
     * getVersion reports the inherited ECarXAPIBase.VERSION, not JallaTecVrAPIBase.VERSION.
     */
    private static final String tag = "VrCtrlAPI";

    public static String getVersion() {
        return VERSION;
    }

    public static VrCtrlAPI createVrAPI(Context context) {
        // Checked before any logging or reflection, so a null Context surfaces here as
        // InvalidParameterException instead of inside the implementation's constructor.
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(tag, "createVrAPI version : " + getVersion());
        try {
            // Implementation is loaded reflectively and constructed with the caller's Context
            Class classType = Class.forName("com.jallatec.vrcontrol.JallaTecVrAPIImpl");
            // getConstructor finds only a public constructor whose single parameter type is
            // exactly Context; without one, control goes to the NoSuchMethodException branch.
            Constructor con = classType.getConstructor(Context.class);
            // An exception thrown inside the implementation's constructor arrives wrapped in
            // InvocationTargetException; an abstract class gives InstantiationException, and an
            // inaccessible constructor gives IllegalAccessException.
            Object obj = con.newInstance(context);

            Log.e(tag, "createVrAPI obj == null ? " + (obj == null));
            // None of the catch clauses covers ClassCastException, so a loaded class that does not
            // extend VrCtrlAPI throws to the caller instead of returning null.
            return (VrCtrlAPI) obj;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.e(tag, "createVrAPI ClassNotFoundException failed : " + e.getMessage());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.e(tag, "createVrAPI NoSuchMethodException failed : " + e.getMessage());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.e(tag, "createVrAPI IllegalAccessException failed : " + e.getMessage());
        } catch (InstantiationException e) {
            e.printStackTrace();
            Log.e(tag, "createVrAPI InstantiationException failed : " + e.getMessage());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.e(tag, "createVrAPI InvocationTargetException failed : " + e.getMessage());
        }
        // Reached only after one of the five catch blocks, since the try block returns on success.
        Log.e(tag, "createVrAPI failed");
        return null;
    }

    /**
     * 连接车机语音Service。使用所有语音功能前需先调用此方法，多次调用无副作用\n
     * 调用完重Activity的onResume()调用，确保应用一打开就马上可以使用语音功能\n
     * 调用完后，在onConnected回调中，再判断API组件是否已可使用\n
     * 一般情况下，API是长期持有的，可在Applicaiton内使用，无需在生命周期内重复调用\n
     *
     * @param callbacks 连接车机语音Service结果回调
     */
    @Deprecated
    public abstract void connect(JallaTecApiClient.ConnectionCallbacks callbacks) throws IllegalArgumentException;


    /**
     * 音乐功能相关接口
     *
     * @return IVrMusicCtrlAPI 音乐功能相关接口
     * @see IVrMusicCtrlAPI
     */
    @Deprecated
    public abstract IVrMusicCtrlAPI getVrMusicApi();


    /**
     * 本地电台功能相关接口
     *
     * @return IVrLocalRadioCtrlAPI 本地电台功能相关接口
     * @see IVrLocalRadioCtrlAPI
     */
    @Deprecated
    public abstract IVrLocalRadioCtrlAPI getVrLocalRadioApi();


    /**
     * 语音识别功能相关接口
     *
     * @return IVrSTTCtrlAPI 语音识别功能相关接口
     * @see IVrSTTCtrlAPI
     */
    @Deprecated
    public abstract IVrSTTCtrlAPI getVrSTTApi();


    /**
     * 闲聊功能相关接口
     *
     * @return IVrChatCtrlAPI 闲聊功能相关接口
     * @see IVrChatCtrlAPI
     */
    @Deprecated
    public abstract IVrChatCtrlAPI getVrChatApi();

    /**
     * 语音蓝牙电话功能相关接口
     *
     * @return IVrBTCtrlAPI 语音蓝牙电话功能相关接口
     * @see IVrBTCtrlAPI
     */
    @Deprecated
    public abstract IVrBTCtrlAPI getVrBTApi();


    /**
     * 语控功能配置相关接口
     *
     * @return IConfig 语控功能配置相关接口
     * @see IConfig
     */
    @Deprecated
    public abstract IConfig getConfigApi();
}
