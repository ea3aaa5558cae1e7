package com.jallatec.sdk.bt.avrcp;

/**
 * IAvrcpCallback的简单实现类,用于简化调用. 您不需要实现所有方法
 *
 */
public abstract class AvrcpCallback implements IAvrcpCallback {
}
