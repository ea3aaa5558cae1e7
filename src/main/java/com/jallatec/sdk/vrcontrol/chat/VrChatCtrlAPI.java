package com.jallatec.sdk.vrcontrol.chat;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;
import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.login.ILoginIntent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * 聊天控制接口
 */
public abstract class VrChatCtrlAPI extends JallaTecVrAPIBase {

    /**
     * Log tag for every message this class writes through android.util.Log.
     */
    public static final String TAG = "VrChatCtrlAPI";
    /**
     * VrChatCtrlAPI实例
     */
    private static volatile VrChatCtrlAPI mInstance;
    /**
     * 获取版本
     */
    public static String getVersion() {
        // The same inherited VERSION as VrBTCtrlAPI reports.
        return VERSION;
    }

    /**
     * 获取一个VrChatCtrlAPI实例
     * @param context 上下文对象context，不能为空
     * @return VrChatCtrlAPI实例
     */
    @SuppressWarnings("unused")
    public static VrChatCtrlAPI get(Context context) {
        // Double-checked lazy creation, as in VrBTCtrlAPI. The field is volatile, and a failed
        // creation leaves it null so the next call tries again.
        if (mInstance == null) {
            synchronized (VrChatCtrlAPI.class) {
                if (mInstance == null) {
                    mInstance = createVrChatCtrlAPI(context);
                }
            }
        }
        // May return null if the implementation could not be created.
        return mInstance;
    }

    /**
     * 创建一个VrChatCtrlAPI实例
     * @param context 上下文对象context，不能为空。
     * @return VrChatCtrlAPI实例
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static VrChatCtrlAPI createVrChatCtrlAPI(Context context) {
        // Rejects a null context before the reflective lookup runs.
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrChatCtrlAPI");
        try {
            // Loaded by name at run time. The class must exist with a public Context constructor,
            // or this method returns null.
            Class classType = Class.forName("com.jallatec.vrcontrol.chat.VrChatCtrlAPIImpl");
            Constructor con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            // A class that does not extend VrChatCtrlAPI throws an uncaught ClassCastException
            // here.
            return (VrChatCtrlAPI)obj;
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
        // Reached only after one of the caught reflection exceptions.
        Log.e(TAG, "createVrChatCtrlAPI failed");
        return null;
    }

    /**
     * 连接服务
     */
    @SuppressWarnings("unused")
    public abstract  void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;


    /**
     * 声明作为即时沟通控制场景的处理方
     * @param handler 负责处理ECARX-IVI下发意图的handler，参考 ChatIntentHandling
     * @return 声明成功为true， 失败为false
     */
    @SuppressWarnings("unused")
    public abstract boolean declareChatCtrlCapability(ChatIntentHandling handler);


    /**
     * 取消作为聊天控制场景的处理方
     * @param handler 负责处理ECARX-IVI下发意图的handler，参考 ChatIntentHandling
     * @return 注销成功为true， 失败为false
     */
    @SuppressWarnings("unused")
    public abstract boolean cancelChatCtrlCapabilityDeclaration(ChatIntentHandling handler);

    /**
     * 当登陆状态发生改变时通知到ECARX-IVI
     * @param intent 提供了用户登陆状态
     */
    @SuppressWarnings("unused")
    public abstract void notifyLoginChange(ILoginIntent intent);

    /**
     * 当联系人信息发生改变时通知到ECARX-IVI
     * @param contacts 提供了联系人信息
     */
    @SuppressWarnings("unused")
    public abstract void notifyContactChange(List<IContact> contacts);

}
