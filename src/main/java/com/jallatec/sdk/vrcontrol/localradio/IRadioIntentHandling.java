/*
 * Callbacks for local-radio control intents and app open/close intents, each answered through the
 * given IResponse.
 */
package com.jallatec.sdk.vrcontrol.localradio;

import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

public interface  IRadioIntentHandling {

  public void handleCtrlRadio(ICtrlLocalRadioIntent intent, IResponse response);

  public void handleCtrlApp(IAppCtrlIntent intent, IResponse response);

}
