package com.jallatec.sdk.vrcontrol.bt;

import java.util.List;

/**
 * 语音蓝牙控制接口
 */
@Deprecated
public interface IVrBTCtrlAPI {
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
    boolean upLoadBTContacts(List<IBTContactInfo> btContactInfo);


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
    boolean batchUploadBTContacts(int type, List<IBTContactInfo> btContactInfo);


    /**
     * #描述 清空联系人数据，同时修改蓝牙联系人上传状态为未上传
     *
     * #调用场景 接收到IVI系统发广播（如断开蓝牙）或超时后（无再连接）调用
     *
     * #取值范围
     *
     * #注意事项 用于和上传联系人功能一起使用，即上传联系人之间需按顺序调用cleanContactData、
     *          uploadBTContacts/batchUploadBTContacts/upLoadBTContacts，否则手机通讯录异常
     *
     * @return true：清除联系人信息成功；false：清除联系人信息失败。
     *
     */
    boolean cleanContactData();
}
