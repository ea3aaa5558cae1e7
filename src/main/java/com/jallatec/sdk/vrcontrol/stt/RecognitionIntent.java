/*
 * A placeholder IRecognitionIntent in which every getter returns null, except getVolume, which
 * returns 0.
 */
package com.jallatec.sdk.vrcontrol.stt;

public class RecognitionIntent implements IRecognitionIntent {
    public RecognitionIntent(){}

    public SpeechRecognitionState getPreState(){return null;};
    public SpeechRecognitionState getNowState(){return null;};
    public String getRawText(){return null;};
    public byte[] getRawData(){return null;};
    public int getVolume(){return 0;};
}
