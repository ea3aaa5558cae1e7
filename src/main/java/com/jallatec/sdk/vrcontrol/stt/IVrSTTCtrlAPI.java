package com.jallatec.sdk.vrcontrol.stt;

/**
 * 语音转文字管理API接口
 */
@Deprecated
public interface IVrSTTCtrlAPI {
    /**
     * 声明连续跟读监听
     *
     * @param hdl 连续跟读监听实例
     * @return 该监听的句柄
     */
    Object declareSTTRawTextProcessCapability(STTRawTextProcessIntentHandling hdl);

    /**
     * 取消连续跟读监听
     *
     * @param hdl 连续跟读监听实例
     * @return 成功返回true，失败返回false
     */
    boolean cancelSTTRawTextProcessCapabilityDeclaration(STTRawTextProcessIntentHandling hdl);

    /**
     * 请求连续跟读服务开启
     *
     * @param token 申请STT启动时回调接口进行的句柄
     * @return 成功返回true，失败返回false
     */
    boolean requestStartSTT(Object token);

    /**
     * 请求连续跟读服务关闭
     *
     * @param token 申请STT启动时回调接口进行的句柄
     * @return 成功返回true，失败返回false
     */
    boolean requestStopSTT(Object token);

    /**
     * 请求连续跟读服务取消
     *
     * @param token 申请STT启动时回调接口进行的句柄
     * @return 成功返回true，失败返回false
     */
    boolean cancelSTT(Object token);

}
