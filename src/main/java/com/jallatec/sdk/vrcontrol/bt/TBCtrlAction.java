/*
 * Names the phases of a phonebook contact transfer, in order: start, ongoing, end.
 */
package com.jallatec.sdk.vrcontrol.bt;

public enum TBCtrlAction {
    /**
     * 电话本联系人开始传输
     */
    TRANSFER_START,
    /**
     * 电话本联系人传输中
     */
    TRANSFER_ING,
    /**
     * 电话本联系人传输结束
     */
    TRANSFER_END,

    ;
}
