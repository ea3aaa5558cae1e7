package com.jallatec.sdk.openapi;

import com.jallatec.sdk.bt.IBtAPI;
import com.jallatec.sdk.input.hardkey.IHardKeyAPI;
import com.jallatec.sdk.syspolicy.ISysPolicyAPI;

/**
 * JallaTec API java层统一的顶层接口
 *
 */
public interface IeCarXAPI {
    /**
     * 获取蓝牙操作对象, 通过该对象操作蓝牙电话等 功能
     *
     * @return IBtAPI 蓝牙操作对象
     * @see IBtAPI
     */
    IBtAPI getBtAPI();

    /**
     * 获取跟系统策略相关的操作对象，通过该对象操作音频通道，麦克风控制等功能
     *
     * @return ISysPolicyAPI 系统策略相关的操作对象
     * @see ISysPolicyAPI
     */
    ISysPolicyAPI getSysPolicyApi();

    /**
     * 获取跟输入设备相关的操作对象
     *
     * @return 跟输入设备相关的操作对象
     * @see IHardKeyAPI
     */
    IHardKeyAPI getHardKeyApi();
}
