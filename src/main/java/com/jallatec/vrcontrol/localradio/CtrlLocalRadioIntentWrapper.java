package com.jallatec.vrcontrol.localradio;

import com.jallatec.sdk.radio.Band;
import com.jallatec.sdk.vrcontrol.localradio.ICtrlLocalRadioIntent;

import jallatec.voiceservice.scene.QRadioResult;

/**
 * Read-only view over a QRadioResult; the result must be non-null. The band id becomes a Band
 * through Band.bandFromId, so an unknown id reads as FM.
 */
public class CtrlLocalRadioIntentWrapper implements ICtrlLocalRadioIntent {
    /**
     * Not copied: each getter reads the field when called, so later changes to the result show
     * through, and a null result throws.
     */
    private QRadioResult result;

    public CtrlLocalRadioIntentWrapper(QRadioResult result) {
        this.result = result;
    }

    @Override
    public Band getBand() {
        return Band.bandFromId(result.band);
    }

    @Override
    public int getFrequency() {
        return result.frequency;
    }

    @Override
    public String getName() {
        return result.name;
    }

    @Override
    public String getCategory() {
        return result.category;
    }

    @Override
    public String getLocation() {
        return result.location;
    }

    @Override
    public String getRawText() {
        return result.rawText;
    }
}
