/*
 * Deprecated contract for reading the multi-channel TTS wake-word to speaker role mapping and for
 * getting or setting the current speaker ID.
 */
package com.jallatec.sdk.vrcontrol.config;

import java.util.List;

@Deprecated
public interface IConfig {
    /**
     * 获得多tts路唤醒词对应关系
     *
     * @return
     */
    List<ISpeakerRole> getAllSpeakerRoles();

    /**
     * 设置当前发音人
     *
     * @return
     */
    boolean setSpeakerID(int id);

    /**
     * 获得当前发音人
     *
     * @return
     */
    int getSpeakerID();
}
