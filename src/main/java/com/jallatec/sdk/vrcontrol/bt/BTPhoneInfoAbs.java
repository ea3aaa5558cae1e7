package com.jallatec.sdk.vrcontrol.bt;

/**
 * Type and operator codes are plain ints, not enums, so getType and getOperator must return one of
 * the constants below; other values are not rejected here.
 */
public abstract class BTPhoneInfoAbs {

    //手机号码类型
    //手机号码类型为居家
    public static final int HOME_TYPE = 0;
    //手机号码类型为工作
    public static final int WORK_TYPE = 1;
    //手机号码类型为手机
    public static final int MOBILE_TYPE = 2;
    //手机号码类型为其他
    public static final int OTHER_TYPE = 3;

    //手机号码运营商
    //手机号码运营商为中国移动
    public static final int CMCC_OPERATOR = 0;
    //手机号码运营商为中国电信
    public static final int CT_OPERATOR = 1;
    //手机号码运营商为中国联通
    public static final int CU_OPERATOR = 2;
    //手机号码运营商为其他
    public static final int OTHER_OPERATOR = 3;

    /**
     * 获取手机号码类型
     * @return 手机号码类型:0-居家，1-工作，2-手机，3-其他
     */
    public abstract int getType();

    /**
     * 获取手机号码
     * @return 手机号码
     */
    public abstract String getPhoneNumber();

    /**
     * 获取手机号码的前3位
     * @return 手机号码的前3位
     */
    public abstract String getHeadNumber();

    /**
     * 获取手机号码的后4位
     * @return 手机号码的后4位
     */
    public abstract String getTailNumber();

    /**
     * 获取N位数的前3位和后4位的手机号归属区域
     * @return 手机号归属区域
     */
    public abstract String getArea();

    /**
     * 获取手机号码运营商
     * @return 手机号码运营商:0-中国移动 1-中国电信 2-中国联通 3-其他
     */
    public abstract int getOperator();

}
