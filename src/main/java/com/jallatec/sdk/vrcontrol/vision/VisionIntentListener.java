/*
 * Provides a public concrete vision handler whose result callback accepts both arguments and does
 * nothing with them.
 */
package com.jallatec.sdk.vrcontrol.vision;

import com.jallatec.sdk.vrcontrol.common.IResponse;

public class VisionIntentListener extends VisionIntentHandling {

    @Override
    public void handleVisionResult(String visionValue, IResponse visionResponse)
    {

    }

}
