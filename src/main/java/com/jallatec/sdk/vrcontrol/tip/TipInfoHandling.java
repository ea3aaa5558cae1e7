package com.jallatec.sdk.vrcontrol.tip;

import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * Package-private, so applications extend TipInfoListener instead.
 */
abstract class TipInfoHandling {

    /**
     * 通知Tip提示窗选项
     *
     * @param result 确认结果
     * @param response 响应接口，需要调用onHandled进行结果回调
     * @see TipInfo#TIP_RESULT_CONFIRM
     * @see TipInfo#TIP_RESULT_CANCEL
     * @see TipInfo#TIP_RESULT_LOW_PRIORITY
     * @see TipInfo#TIP_RESULT_ERROR
     */
    public abstract void onTipResult(int result, IResponse response);
}
