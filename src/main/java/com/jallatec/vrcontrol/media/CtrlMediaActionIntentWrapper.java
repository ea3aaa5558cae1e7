/*
 * Turns a raw integer command into a MediaCtrlAction by ordinal, returning null when it falls
 * outside the accepted range.
 */
package com.jallatec.vrcontrol.media;

import com.jallatec.sdk.vrcontrol.media.MediaCtrlAction;
import com.jallatec.sdk.vrcontrol.media.MediaCtrlIntent;

public class CtrlMediaActionIntentWrapper extends MediaCtrlIntent {

    private int command = -1;

    public CtrlMediaActionIntentWrapper(int command){
        this.command = command;
    }

    @Override
    public MediaCtrlAction getAction() {
        if (!checkCmdValid())
            return null;

        return MediaCtrlAction.values()[command];
    }

    private boolean checkCmdValid(){
        // Accepts ordinals from MODE_LIST_SHUFFLE through RM_FAVORITE inclusive; the default -1 is
        // rejected, so values()[command] is only indexed within that range.
        if ( command >= MediaCtrlAction.MODE_LIST_SHUFFLE.ordinal()
                && command <= MediaCtrlAction.RM_FAVORITE.ordinal())
            return true;

        return false;
    }
}
