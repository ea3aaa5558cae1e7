package com.jallatec.sdk.bt.a2dp;

/**
 * A2DP回调类
 *
 */
public abstract class A2dpCallback implements IA2dpCallback {
}
