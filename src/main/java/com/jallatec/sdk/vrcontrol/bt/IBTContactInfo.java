package com.jallatec.sdk.vrcontrol.bt;

/**
 * 蓝牙联系人信息
 */
@Deprecated
public interface IBTContactInfo {

    /**
     * 获取手机号码类型
     * @return 手机号码类型:0-居家，1-工作，2-手机，3-其他
     */
    String getType();

    /**
     * 获取联系人姓名
     *
     * @return 联系人姓名
     */
    String getName();

    /**
     * 获取联系人手机号码
     *
     * @return 联系人手机号码
     *
     */
    String getPhoneNumber();

    /**
     * 获取N位数的前3位
     * @return 手机号码前3位
     */
    String getHeadNumber();

    /**
     * 获取N位数的后4位
     * @return 手机号码后4位
     */
    String getTailNumber();

    /**
     * 获取N位数的前3位和后4位的手机号归属区域
     * @return 手机号归属区域
     */
    String getArea();

    /**
     * 获取手机号码运营商
     * @return 手机号码运营商:0-中国移动 1-中国电信 2-中国联通 3-其他
     */
    String getOperator();
}
