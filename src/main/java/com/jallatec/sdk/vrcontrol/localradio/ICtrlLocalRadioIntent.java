/*
 * Radio-control intent that also exposes the user's raw spoken text.
 */
package com.jallatec.sdk.vrcontrol.localradio;

public interface ICtrlLocalRadioIntent extends ILocalRadioIntent {

	public String getRawText();
	
}
