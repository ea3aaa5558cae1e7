package com.jallatec.sdk.vrcontrol.tip;

import com.jallatec.sdk.vrcontrol.common.IResponse;

/**
 * 在屏幕显示提示信息监听
 */
public class TipInfoListener extends TipInfoHandling {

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
    @Override
    public void onTipResult(int result, IResponse response) {

    }
}
