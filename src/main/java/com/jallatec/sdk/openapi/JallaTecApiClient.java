package com.jallatec.sdk.openapi;

import android.os.Bundle;

/**
 * Holds only the connection callback contract and its suspend cause codes; onConnectionSuspended
 * receives CAUSE_SERVICE_DISCONNECTED (1) or CAUSE_NETWORK_LOST (2).
 */
public class JallaTecApiClient {

    /**
     * 连接回调函数
     */
    public interface ConnectionCallbacks {

        /**
         * 车机API模块连接成功时的回调函数
         *
         * @param connectionHint null
         */
        void onConnected(Bundle connectionHint);

        /**
         * 车机API模块连接中断时的回调处理函数
         *
         * @param cause 中断原因，CAUSE_SERVICE_DISCONNECTED:服务死亡，CAUSE_NETWORK_LOST:连接中断
         * @see #CAUSE_SERVICE_DISCONNECTED
         * @see #CAUSE_NETWORK_LOST
         */
        void onConnectionSuspended(int cause);
    }

    /**
     * 服务死亡
     */
    public static final int CAUSE_SERVICE_DISCONNECTED = 1;

    /**
     * 连接结束
     */
    public static final int CAUSE_NETWORK_LOST = 2;

}
