package com.jallatec.vrcontrol.app;

import com.jallatec.sdk.vrcontrol.app.AppCtrlAction;
import com.jallatec.sdk.vrcontrol.app.AppCtrlIntent;

/**
 * Wraps a raw command number as an AppCtrlAction intent; the number is read as an ordinal of
 * AppCtrlAction.
 */
public class AppCtrlActionNewWrapper extends AppCtrlIntent
{
    /**
     * The command.
     */
    private int command = -1;

    /**
     * Instantiates a new app control action wrapper.
     *
     * @param cmd the cmd
     */
    public AppCtrlActionNewWrapper(int cmd) {
        this.command = cmd;
    }

    /**
     * Check cmd valid.
     *
     * @return true, if successful
     */
    private boolean checkCmdValid() {
        // Accepts only ordinals from OPEN through EXIT inclusive, so values() indexing below
        // cannot go out of range.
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
        // Any command outside OPEN..EXIT, including the default -1, yields null rather than an
        // exception.
        return null;
    }
}
