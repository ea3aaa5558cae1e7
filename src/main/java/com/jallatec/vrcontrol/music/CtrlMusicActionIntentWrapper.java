/*
 * Deprecated adapter that turns a numeric music-control command into a MusicCtrlAction by ordinal,
 * returning null for codes outside the accepted range.
 */
package com.jallatec.vrcontrol.music;

import com.jallatec.sdk.vrcontrol.music.ICtrlMusicActionIntent;
import com.jallatec.sdk.vrcontrol.music.MusicCtrlAction;

@Deprecated
 public class CtrlMusicActionIntentWrapper implements ICtrlMusicActionIntent {
    private int command = -1;

    public CtrlMusicActionIntentWrapper(int command){
        this.command = command;
    }

    /**
     * Accepts codes from MODE_LIST_SHUFFLE's ordinal through RM_FAVORITE's ordinal, inclusive.
     * getAction() indexes values() directly, so a code is valid only within that ordinal range.
     * The default -1 fails the check.
     */
    private boolean checkCmdValid() {
        if (command >= MusicCtrlAction.MODE_LIST_SHUFFLE.ordinal()
                && command <= MusicCtrlAction.RM_FAVORITE.ordinal()) {
            return true;
        }
        return false;
    }

    @Override
    public MusicCtrlAction getAction() {
        if(checkCmdValid()){
            return MusicCtrlAction.values()[command];
        }else{
            return null;
        }
    }

}
