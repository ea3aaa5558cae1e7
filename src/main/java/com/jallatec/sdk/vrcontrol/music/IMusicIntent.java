/*
 * Shared query fields of a music intent: source type, title, artist, album, genre and weak-match
 * text.
 */
package com.jallatec.sdk.vrcontrol.music;

@Deprecated
public interface IMusicIntent {
    int getSourceType();
    String getTitle();
    String getArtist();
    String getAlbum();
    Genre getGenre();
    String getWeakMatch();
}
