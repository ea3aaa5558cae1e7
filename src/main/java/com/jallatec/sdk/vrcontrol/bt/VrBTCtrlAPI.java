package com.jallatec.sdk.vrcontrol.bt;

import android.content.Context;
import android.util.Log;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.JallaTecVrAPIBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * 语音蓝牙控制接口
 */
public abstract class VrBTCtrlAPI extends JallaTecVrAPIBase {

    /**
     * Log tag for every message this class writes through android.util.Log.
     */
    public static final String TAG = "VrBTCtrlAPI";
    /**
     * VrBTCtrlAPI实例
     */
    private static volatile VrBTCtrlAPI mInstance;
    /**
     * 获取版本
     */
    public static String getVersion() {
        // The inherited JallaTecVrAPIBase.VERSION, so it reports this class's version, not the
        // version of the loaded implementation.
        return VERSION;
    }

    /**
     * 获取一个VrBTCtrlAPI实例
     * @param context 上下文对象context，不能为空
     * @return VrBTCtrlAPI实例
     */
    @SuppressWarnings("unused")
    public static VrBTCtrlAPI get(Context context) {
        // Double-checked locking on the class object. The field is volatile, so the unlocked check
        // sees only a fully constructed instance.
        if (mInstance == null) {
            synchronized (VrBTCtrlAPI.class) {
                // Re-checked under the lock so that two racing first callers create only one
                // instance.
                if (mInstance == null) {
                    // If creation fails this stays null, so every later get call retries the
                    // reflective load.
                    mInstance = createVrBTCtrlAPI(context);
                }
            }
        }
        // May return null when the implementation class could not be loaded or constructed;
        // callers must check before use.
        return mInstance;
    }

    /**
     * 创建一个VrBTCtrlAPI实例
     * @param context 上下文对象context，不能为空。
     * @return VrBTCtrlAPI实例
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static VrBTCtrlAPI createVrBTCtrlAPI(Context context) {
        // Thrown before any reflection, so a null context never reaches the implementation
        // constructor.
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        }
        Log.i(TAG, "createVrBTCtrlAPI");
        try {
            // The implementation is found by name at run time, so this class compiles without it.
            // The name must match a class with a public constructor taking a Context.
            Class classType = Class.forName("com.jallatec.vrcontrol.bt.VrBTCtrlAPIImpl");
            Constructor con = classType.getConstructor(Context.class);
            Object obj = con.newInstance(context);
            // The cast fails with ClassCastException if the named class does not extend
            // VrBTCtrlAPI; that exception is not caught here.
            return (VrBTCtrlAPI)obj;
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
        // All reflective failures are printed and fall through to here, so the caller only sees a
        // null result.
        Log.e(TAG, "createVrBTCtrlAPI failed");
        return null;
    }

    /**
     * 连接服务
     */
    @SuppressWarnings("unused")
    public abstract  void connect(JallaTecApiClient.ConnectionCallbacks callback) throws IllegalArgumentException;


    /**
     * #描述 1.手机通过蓝牙设备将联系人信息（姓名，电话）上传给主机
     *      2.该指令在java的 API 里当作参数IBTContactInfo传进去
     *
     * #调用场景 在连接蓝牙后调用
     *
     * #取值范围
     *
     * #注意事项
     *      1.每次连接蓝牙后须在一次会话中完成联系人信息的传输，
     *        如果传输过程中因为网络原因中断，则需要重新传输。
     *      2.一次会话中联系人个数建议在1500个以内。（按照sdk内1500个联系人进行代码进的标准进行构建，超过1500个存在丢失可能）
     *      3.手机的联系人电话通讯录中只有唯一的联系人获取对应重要特征信息
     *          (姓名、电话号码 3位、电话尾数4位、归属地区、电话运营商等字段多个联系人重复时会有只有一个生效的问题）
     * @param btContactInfo 蓝牙联系人信息
     *
     * @return true：上传联系人信息成功；false：上传联系人信息失败。
     *
     */
    @Deprecated
    @SuppressWarnings("unused")
    public abstract boolean upLoadBTContacts(List<IBTContactInfo> btContactInfo);


    /**
     * #描述 1.手机通过蓝牙设备将联系人信息（姓名，电话）上传给主机
     *      2.该接口需要获取BTPhoneInfoAbs和BTContactInfoAbs传递数据。
     *
     * #调用场景 在连接蓝牙后调用。
     *
     * #取值范围
     *
     * #注意事项
     *      1.每次连接蓝牙后须在一次会话中完成联系人信息的传输，如果传输过程中因为网络原因中断，则需要重新传输。
     *      2.一次会话中联系人个数建议在1500个以内。（按照sdk内1500个联系人进行代码进的标准进行构建，超过1500个存在丢失可能）
     *      3.每个联系人支持传输0-100条电话Phone Number，若超过100条，则只传递前100条电话。
     *      4.一个联系人支持的上传电话号码特征数量应小于1000个。
     *      5.手机的联系人电话通讯录中只有唯一的联系人获取对应重要特征信息(姓名、电话号码 3位、电话尾数4位、归属地区、电话运营商等字段多个联系人重复时会有只有一个生效的问题）
     *
     * @param btListContactInfo BTContactInfoAbs的list。
     *
     * @return true：上传联系人信息成功；false：上传联系人信息失败。
     */
    @SuppressWarnings("unused")
    public abstract boolean uploadBTContacts(List<BTContactInfoAbs> btListContactInfo);

    /**
     * #描述 1.手机通过蓝牙设备以批量传输的方式将联系人信息（姓名，电话）上传给主机
     *      2.该指令在java的 API 里当作参数IBTContactInfo传进去
     * #调用场景 在连接蓝牙后调用
     * #取值范围
     *
     * #注意事项 1.每次连接蓝牙后须在一次会话中完成联系人信息的传输，
     *          如果传输过程中因为网络原因中断，则需要重新传输。
     *      2.一次会话中联系人个数建议在一万个以内。（按照sdk内一万个联系人进行代码进的标准进行构建，超过一万个存在丢失可能）
     *      3.如果终端一次传输的联系人信息数据量大于2k，则自动转换为批量上传模式，
     *        将联系人信息分包传输给主机，拼装后再作为一个联系人信息数据使用。
     *      4.手机的联系人电话通讯录中只有唯一的联系人获取对应重要特征信息
     *        (姓名、电话号码 3位、电话尾数4位、归属地区、电话运营商等字段多个联系人重复时会有只有一个生效的问题）
     *
     * @param type 联系人电话类型
     * @param btContactInfo 蓝牙联系人信息
     *
     * @return true：上传联系人信息成功；false：上传联系人信息失败。
     *
     */
    @SuppressWarnings("unused")
    public abstract boolean batchUploadBTContacts(int type, List<IBTContactInfo> btContactInfo);


    /**
     * #描述 接收到IVI系统发广播（如断开蓝牙）或超时后（无再连接）
     *      清空联系人数据，同时修改蓝牙联系人上传状态为未上传
     *
     * #调用场景 接收到IVI系统发广播（如断开蓝牙）或超时后（无再连接）调用
     *
     * #取值范围
     *
     * #注意事项
     *
     * @return true：清除联系人信息成功；false：清除联系人信息失败。
     *
     */
    @SuppressWarnings("unused")
    public abstract boolean cleanContactData();
}
