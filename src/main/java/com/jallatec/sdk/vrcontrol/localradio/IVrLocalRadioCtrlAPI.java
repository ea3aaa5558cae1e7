package com.jallatec.sdk.vrcontrol.localradio;

/**
 * Kept only for compatibility; registration takes the concrete RadioIntentHandling class.
 */
@Deprecated
public interface IVrLocalRadioCtrlAPI {

	/**
	 * 声明控制本地电台的能力
	 * @param listener 声明本地电台能力时注册的消息回调类
	 */
	public boolean declareRadioCtrlCapability(RadioIntentHandling listener);

	/**
	 * 取消声明控制本地电台的能力
	 * @param listener 能力的消息回调类
	 */
	public boolean cancelRadioCtrlCapabilityDeclaration(RadioIntentHandling listener);
}
