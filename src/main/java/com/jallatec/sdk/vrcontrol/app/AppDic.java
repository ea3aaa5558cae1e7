/*
 * String constants for voice-driven opening and closing of head-unit screens: an open action with
 * 35 categories, a close action with 29, and a close_type extra. A request pairs one action with
 * one category from its own list. Every string is its constant name prefixed by a namespace, e.g.
 * JALLATEC_VR_APP_OPEN_AC is "jallatec.intent.category.JALLATEC_VR_APP_OPEN_AC". The class holds
 * no methods or state.
 */
package com.jallatec.sdk.vrcontrol.app;

/**
 * 支持的app
 *
 */
public class AppDic {
    /**
     * Open requests use this action with one of the JALLATEC_VR_APP_OPEN_* categories below to pick
     * the target app.
     */
    public static final String JALLATEC_VR_APP_OPEN = "jallatec.intent.action.JALLATEC_VR_APP_OPEN"; //根据category启动相应的应用

    /**
     * Main news screen, closed through JALLATEC_VR_APP_CLOSE_NEWS; close_type EXTRA_VALUE_EXIT_ALL
     * (1) there closes the whole app.
     */
    public static final String JALLATEC_VR_APP_OPEN_NEWS = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_NEWS"; //打开新闻
    /**
     * Open-only: no close category targets this side page, so closing it goes through
     * JALLATEC_VR_APP_CLOSE_NEWS with close_type EXTRA_VALUE_EXIT_BACKGROUND (0).
     */
    public static final String JALLATEC_VR_APP_OPEN_NEWS_DETAIL = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_NEWS_DETAIL"; //打开新闻侧边页面
    public static final String JALLATEC_VR_APP_OPEN_VIDEO = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_VIDEO"; //打开视频
    public static final String JALLATEC_VR_APP_OPEN_CARPLAY = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_CARPLAY"; //打开carplay
    public static final String JALLATEC_VR_APP_OPEN_CARLIFE = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_CARLIFE"; //打开clife
    public static final String JALLATEC_VR_APP_OPEN_DVR = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_DVR"; //打开行车记录
    public static final String JALLATEC_VR_APP_OPEN_BCM = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_BCM"; //打开车身控制（TSU）
    public static final String JALLATEC_VR_APP_OPEN_AUX = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_AUX"; //打开音频输出设置（底部栏）
    /**
     * Contacts, and the call log on the next line, open as their own categories but have no close
     * counterparts; the only Bluetooth close category is JALLATEC_VR_APP_CLOSE_BT_PHONE.
     */
    public static final String JALLATEC_VR_APP_OPEN_BT_CONTACT = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_BT_CONTACT"; //打开通讯录
    public static final String JALLATEC_VR_APP_OPEN_BT_RECORD = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_BT_RECORD"; //打开呼叫记录
    public static final String JALLATEC_VR_APP_OPEN_BT_PHONE = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_BT_PHONE"; //打开蓝牙电话
    public static final String JALLATEC_VR_APP_OPEN_SETTING = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_SETTING"; //打开系统设置
    public static final String JALLATEC_VR_APP_OPEN_PIC = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_PIC"; //打开照片
    /**
     * BCALL, ICALL and ECALL are open-only; the close list has no entry for any of the three.
     */
    public static final String JALLATEC_VR_APP_OPEN_BCALL = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_BCALL"; //打开bcall
    public static final String JALLATEC_VR_APP_OPEN_ICALL = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_ICALL"; //打开icall
    public static final String JALLATEC_VR_APP_OPEN_ECALL = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_ECALL"; //打开ecall
    /**
     * Android matches categories as exact strings, so matching code must use the WHEATHER spelling
     * that this value carries; the close counterpart uses the same spelling.
     */
    public static final String JALLATEC_VR_APP_OPEN_WHEATHER = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_WHEATHER"; //打开天气
    public static final String JALLATEC_VR_APP_OPEN_MESSAGE = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_MESSAGE"; //打开消息
    public static final String JALLATEC_VR_APP_OPEN_AC = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_AC"; //打开空调
    public static final String JALLATEC_VR_APP_OPEN_RVC = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_RVC"; //打开倒车影像
    public static final String JALLATEC_VR_APP_OPEN_360 = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_360"; //打开360
    public static final String JALLATEC_VR_APP_OPEN_FILE_MANAGER = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_FILE_MANAGER"; //打开文件管理
    public static final String JALLATEC_VR_APP_OPEN_VIOLATION = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_VIOLATION"; //打开违章查询
    public static final String JALLATEC_VR_APP_OPEN_STORE = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_STORE"; //打开应用商店
    public static final String JALLATEC_VR_APP_OPEN_THEME = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_THEME"; //打开主题
    /**
     * The same exact-match rule applies here: the HOUSEKEPPER spelling is part of the string
     * value.
     */
    public static final String JALLATEC_VR_APP_OPEN_HOUSEKEPPER = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_HOUSEKEPPER"; //打开管家
    public static final String JALLATEC_VR_APP_OPEN_PURSE = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_PURSE"; //打开钱包
    /**
     * The mixed-case ePASS is kept in the value, and category matching is case-sensitive, so an
     * all-caps EPASS string would not match.
     */
    public static final String JALLATEC_VR_APP_OPEN_ePASS = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_ePASS"; //打开epass.eid
    public static final String JALLATEC_VR_APP_OPEN_VIP = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_VIP"; //打开会员中心
    public static final String JALLATEC_VR_APP_OPEN_OTA = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_OTA"; //打开ota
    public static final String JALLATEC_VR_APP_OPEN_GUIDE = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_GUIDE"; //打开快速入门
    public static final String JALLATEC_VR_APP_OPEN_GALLERY = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_GALLERY"; //打开图库
    public static final String JALLATEC_VR_APP_OPEN_AIGUI = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_AIGUI"; //打开AIGUI
    public static final String JALLATEC_VR_APP_OPEN_SOS = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_SOS"; //打开SOS
    /**
     * Last open category; leaving out the six open-only ones (NEWS_DETAIL, BT_CONTACT, BT_RECORD,
     * BCALL, ICALL, ECALL), the other 29 each have a close twin.
     */
    public static final String JALLATEC_VR_APP_OPEN_MY_CAR = "jallatec.intent.category.JALLATEC_VR_APP_OPEN_MY_CAR"; //打开我的车

    /**
     * Close is a broadcast action, unlike the open action, and pairs only with the
     * JALLATEC_VR_APP_CLOSE_* categories.
     */
    public static final String JALLATEC_VR_APP_CLOSE = "jallatec.intent.broadcast.action.JALLATEC_VR_APP_CLOSE"; //根据category关闭相应的应用

    /**
     * Each close category swaps OPEN for CLOSE and uses the broadcast category namespace, e.g. the
     * DVR pair ends in "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_DVR". An open
     * category string therefore never equals a close one.
     */
    public static final String JALLATEC_VR_APP_CLOSE_NEWS = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_NEWS"; //关闭新闻
    public static final String JALLATEC_VR_APP_CLOSE_VIDEO = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_VIDEO"; //关闭视频
    public static final String JALLATEC_VR_APP_CLOSE_CARPLAY = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_CARPLAY"; //关闭carplay
    public static final String JALLATEC_VR_APP_CLOSE_CARLIFE = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_CARLIFE"; // 关闭clife
    public static final String JALLATEC_VR_APP_CLOSE_DVR = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_DVR"; //关闭行车记录
    public static final String JALLATEC_VR_APP_CLOSE_BCM = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_BCM"; //关闭车身控制（TSU）
    public static final String JALLATEC_VR_APP_CLOSE_AUX = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_AUX"; //关闭音频输出设置（底部栏）
    /**
     * The single Bluetooth close target, where the open side lists BT_CONTACT, BT_RECORD and
     * BT_PHONE.
     */
    public static final String JALLATEC_VR_APP_CLOSE_BT_PHONE = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_BT_PHONE"; //关闭蓝牙电话
    public static final String JALLATEC_VR_APP_CLOSE_SETTING = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_SETTING"; //关闭系统设置
    public static final String JALLATEC_VR_APP_CLOSE_PIC = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_PIC"; //关闭照片
    /**
     * Keeps the WHEATHER spelling of its open twin, which exact matching requires.
     */
    public static final String JALLATEC_VR_APP_CLOSE_WHEATHER = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_WHEATHER"; //关闭天气
    public static final String JALLATEC_VR_APP_CLOSE_MESSAGE = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_MESSAGE"; //关闭消息
    public static final String JALLATEC_VR_APP_CLOSE_AC = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_AC"; //关闭空调
    public static final String JALLATEC_VR_APP_CLOSE_RVC = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_RVC"; //关闭倒车影像
    public static final String JALLATEC_VR_APP_CLOSE_360 = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_360"; //关闭360
    public static final String JALLATEC_VR_APP_CLOSE_FILE_MANAGER = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_FILE_MANAGER"; //关闭文件管理
    public static final String JALLATEC_VR_APP_CLOSE_VIOLATION = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_VIOLATION"; //关闭违章查询
    public static final String JALLATEC_VR_APP_CLOSE_STORE = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_STORE"; //关闭应用商店
    public static final String JALLATEC_VR_APP_CLOSE_THEME = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_THEME"; //关闭主题
    public static final String JALLATEC_VR_APP_CLOSE_HOUSEKEPPER = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_HOUSEKEPPER"; //关闭管家
    public static final String JALLATEC_VR_APP_CLOSE_PURSE = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_PURSE"; //关闭钱包
    /**
     * Keeps the same mixed-case ePASS as the open category.
     */
    public static final String JALLATEC_VR_APP_CLOSE_ePASS = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_ePASS"; //关闭epass.eid
    public static final String JALLATEC_VR_APP_CLOSE_VIP = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_VIP"; //关闭会员中心
    public static final String JALLATEC_VR_APP_CLOSE_OTA = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_OTA"; //关闭ota
    public static final String JALLATEC_VR_APP_CLOSE_GUIDE = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_GUIDE"; //关闭快速入门
    public static final String JALLATEC_VR_APP_CLOSE_GALLERY = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_GALLERY"; //关闭图库
    public static final String JALLATEC_VR_APP_CLOSE_AIGUI = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_AIGUI"; //关闭AIGUI
    public static final String JALLATEC_VR_APP_CLOSE_SOS = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_SOS"; //关闭SOS
    /**
     * Last of the 29 close categories, which follow the same order as their open twins.
     */
    public static final String JALLATEC_VR_APP_CLOSE_MY_CAR = "jallatec.intent.broadcast.category.JALLATEC_VR_APP_CLOSE_MY_CAR"; //关闭我的车

    /**
     * Among these constants, only the close request defines this extra; its values are the int
     * constants on the next two lines.
     */
    public static final String EXTRA_KEY_CLOSE_TYPE = "close_type"; //比如关闭新闻应用，close_type为'0' 代表关闭新闻类的应用侧边栏，'1'代表关闭新闻应用
    /**
     * 0, the narrower of the two close_type values, which closes only the sidebar.
     */
    public static final int EXTRA_VALUE_EXIT_BACKGROUND = 0;
    /**
     * 1, the close_type value that exits the whole app rather than just its sidebar.
     */
    public static final int EXTRA_VALUE_EXIT_ALL = 1;
}
