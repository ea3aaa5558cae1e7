/*
 * Declares the package-private contract for a vision result handler, one callback taking a value
 * and a response.
 */
package com.jallatec.sdk.vrcontrol.vision;

import com.jallatec.sdk.vrcontrol.common.IResponse;

abstract class VisionIntentHandling {
    public abstract void handleVisionResult(String visionValue, IResponse visionResponse);
}
