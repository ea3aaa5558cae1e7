/*
 * Default IRadioIntentHandling whose two handlers do nothing, so a subclass overrides only the
 * callbacks it needs.
 */
package com.jallatec.sdk.vrcontrol.localradio;

import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;

public class RadioIntentHandling implements IRadioIntentHandling {


    public RadioIntentHandling() {

    }

    @Override
    public void handleCtrlRadio(ICtrlLocalRadioIntent intent, IResponse response) {

    }

    @Override
    public void handleCtrlApp(IAppCtrlIntent intent, IResponse response) {

    }


}
