package edu.lordano.cmhp.player;

import edu.lordano.cmhp.player.general.JcStatus;

/**
 * Receives what the player does, on the main thread.
 */
public interface JcPlayerManagerListener {

    /** The audio is loaded and its duration known. */
    void onPreparedAudio(JcStatus status);

    /** The audio played to its end. */
    void onCompletedAudio();

    void onPaused(JcStatus status);

    /** Playback resumed after a pause. */
    void onContinueAudio(JcStatus status);

    /** Playback started from the beginning. */
    void onPlaying(JcStatus status);

    /** Sent about once a second while playing. */
    void onTimeChanged(JcStatus status);

    /** Playback ended and went back to the start. */
    void onStopped(JcStatus status);

    /** The audio could not be loaded or played. */
    void onJcpError(Throwable throwable);
}
