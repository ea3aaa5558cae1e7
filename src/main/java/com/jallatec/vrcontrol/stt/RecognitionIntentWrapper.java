package com.jallatec.vrcontrol.stt;

import com.jallatec.sdk.vrcontrol.stt.RecognitionIntent;
import com.jallatec.sdk.vrcontrol.stt.SpeechRecognitionState;
import com.jallatec.vrcontrol.log.SdkLogger;

/**
 * Voice recognition intent. <br>
 */
public class RecognitionIntentWrapper extends RecognitionIntent {

    private static final String TAG = RecognitionIntentWrapper.class.getSimpleName();
    private String rawText = null;
    private int sttVolume;
    private byte[] sttData;
    /**
     * States are stored as ordinals of SpeechRecognitionState and start at IDLE until the
     * constructor or onSRStateChange sets them.
     */
    private int preState = SpeechRecognitionState.IDLE.ordinal();
    private int nowState = SpeechRecognitionState.IDLE.ordinal();
    public void setRawText(String sttText) {// NOSONAR
        this.rawText = sttText;
    }
    
    // The recognition text is not taken over here; it is set via setRawText.
    public void onSRStateChange(int prestate , int nowstate , int sttVolume ,
    	    byte[] sttData , String sttText){
    	// sttText is ignored here, so the text kept from earlier stays until setRawText replaces
    	// it.
    	this.preState = prestate;
    	this.nowState = nowstate;
    	this.sttVolume = sttVolume;
    	// The array is stored as given, so getRawData returns this same reference.
    	this.sttData = sttData;
    }

	public RecognitionIntentWrapper(int preState, int nowState, int sttVolume,
			byte[] sttData, String sttText) {
		super();
		this.preState = preState;
		this.nowState = nowState;
		this.sttVolume = sttVolume;
		this.sttData = sttData;
		this.rawText = sttText;
	}
	
	/**
	 * Gets previous state value of speech recognition system. 
	 * 
	 * @return Previous state value of speech recognition system, or null if the stored value is invalid.
	 */
	@Override
	public SpeechRecognitionState getPreState() {
		// An ordinal outside values(), for example 7 when the enum has fewer constants, throws.
		// That exception is logged and null is returned instead of an exception.
		try {
			return SpeechRecognitionState.values()[preState];
		} catch (Exception e) {
			SdkLogger.e(TAG, " getPreState error : " + e.getMessage());
			return null;
		} 
	}
	/**
	 * Gets new state value of speech recognition system. 
	 * 
	 * @return New state value of speech recognition system, or null if the stored value is invalid.
	 */
	@Override
	public SpeechRecognitionState getNowState() {
		// This uses the same ordinal lookup as getPreState: an out-of-range stored value gives
		// null.
		try {
			return SpeechRecognitionState.values()[nowState];
		} catch (Exception e) {
			SdkLogger.e(TAG, " getNowState error : " + e.getMessage());
			return null;
		} 
	}
	
	/**
	 * Returns volume during user speaking. 
	 * 
	 * @return Volume during user speaking.
	 */
	@Override
	public int getVolume() {
		return sttVolume;
	}
	
	/**
	 * Returns recognition text. <br>
	 * 
	 * @return Recognition text, may be null. 
	 * 
	 */
	@Override
	public String getRawText() {
		return rawText;
	}
	
	/**
	 * Returns audio data of the voice which speech recognition engine is listening to. <br>
	 * 
	 * @return Audio data.
	 *
	 */
	@Override
	public byte[] getRawData(){
		return sttData;
	}
 
}
