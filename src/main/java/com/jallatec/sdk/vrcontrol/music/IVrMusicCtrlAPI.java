/*
 * Registers or withdraws a MusicIntentHandling for an int source type, and each call reports
 * success as a boolean.
 */
package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public interface IVrMusicCtrlAPI {
    boolean declareMusicCtrlCapability(int sourceType, MusicIntentHandling handling);
    boolean cancelMusicCtrlCapabilityDeclaration(MusicIntentHandling handling);
}
