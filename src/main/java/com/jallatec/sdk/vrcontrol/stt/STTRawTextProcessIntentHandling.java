/*
 * Base recognition-state callback whose handleRecognitionState ignores both arguments, so
 * subclasses override it to act.
 */
package com.jallatec.sdk.vrcontrol.stt;

import com.jallatec.sdk.vrcontrol.common.IResponse;

public class STTRawTextProcessIntentHandling implements ISTTRawTextProcessIntentHandling {
    public STTRawTextProcessIntentHandling(){}

    public void handleRecognitionState(IRecognitionIntent rdi, IResponse response){}
}
