/*
 * Deprecated Bluetooth entry point: an enabled check plus getters for the AVRCP and A2DP profiles.
 */
package com.jallatec.sdk.bt;

import com.jallatec.sdk.bt.a2dp.IA2dpProfile;
import com.jallatec.sdk.bt.avrcp.IAvrcpProfile;

@Deprecated
public interface IBtAPI {
    boolean isBTEnabled();
    IAvrcpProfile getAvrcpProfile();
    IA2dpProfile getA2dpProfile();
}
