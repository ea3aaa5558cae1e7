package com.jallatec.sdk.input.hardkey;

/**
 * 监听相关物理按键，目前仅支持方向盘上下曲按钮
 *
 */
@Deprecated
public interface IHardKeyAPI {
    /**
     * 注册按键回调函数
     *
     * @param callback {@link IHardKeyCallback}
     */
    void registerCallback(IHardKeyCallback callback);

    /**
     * 取消注册按键回调函数
     *
     * @param callback {@link IHardKeyCallback}
     */
    void unregisterCallback(IHardKeyCallback callback);

    /**
     * 请求（取消）拦截硬按键，请慎重调用！！<br/>
     * 拦截，指是指截断Android原生系统的处理，使用自己定义的逻辑<br/>
     * 当拦截了MEDIA_NEXT/MEDIA_PREVIOUS，当长按/短按触发时，将不会传递给ECarX-VA处理<br/>
     * 平常状态下勿主动调用（取消）拦截，若存在未正常取消的情况，将会屏蔽掉原有VA对硬按键的处理<br/>
     *
     * @param keyCodes 取消拦截keyCodes中的按键，传递null则取消所有拦截按键
     * @return true：请求拦截成功, false：请求拦截失败
     * @see KeyCode
     */
    boolean requestInterceptHardKeys(KeyCode[] keyCodes);
}
