/*
 * One speaker role: an integer ID paired with a display name.
 */
package com.jallatec.sdk.vrcontrol.config;

public interface ISpeakerRole {
    /**
     * 获得speakerID的ID
     *
     * @return
     */
    int getId();

    /**
     * 获得speakerID的名字
     *
     * @return
     */
    String getName();
}
