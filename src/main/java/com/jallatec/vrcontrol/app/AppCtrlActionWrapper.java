package com.jallatec.vrcontrol.app;

import com.jallatec.sdk.vrcontrol.app.AppCtrlAction;
import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;

/**
 * Maps a raw command number to an AppCtrlAction by ordinal, same rule as the intent-based wrapper.
 */
public class AppCtrlActionWrapper implements IAppCtrlIntent {
    /**
     * The command.
     */
    private int command = -1;

    /**
     * Instantiates a new app control action wrapper.
     *
     * @param cmd the cmd
     */
    public AppCtrlActionWrapper(int cmd) {
        this.command = cmd;
    }

    /**
     * Check cmd valid.
     *
     * @return true, if successful
     */
    private boolean checkCmdValid() {
        // Range is OPEN..EXIT inclusive by ordinal; reordering the enum changes which numbers map
        // to which action.
        if ((command >= AppCtrlAction.OPEN.ordinal()) && (command <= AppCtrlAction.EXIT.ordinal()))
        {
            return true;
        }
        return false;
    }

    @Override
    public AppCtrlAction getAction(){
        if(checkCmdValid()){
            return AppCtrlAction.values()[command];
        }
        // Out-of-range commands, including the default -1, give null.
        return null;
    }
}
