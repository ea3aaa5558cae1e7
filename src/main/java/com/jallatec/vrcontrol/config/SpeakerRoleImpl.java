package com.jallatec.vrcontrol.config;

import com.jallatec.sdk.vrcontrol.config.ISpeakerRole;

/**
 * Plain holder of one speaker role, filled from the service's SpeakerRole.
 */
public class SpeakerRoleImpl implements ISpeakerRole {
    /**
     * Fields stay 0 and null until the setters run; neither setter checks its value.
     */
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
