/*
 * Holds one immutable snapshot of the player, passed to the JcPlayerManagerListener callbacks;
 * each field is final and set only by the constructor, so a listener keeps the values as they were
 * when the status was built.
 */
package edu.lordano.cmhp.player.general;

import edu.lordano.cmhp.player.model.JcAudio;

/**
 * A snapshot of the player: which audio, its length and position in milliseconds, and its state.
 */
public class JcStatus {

    public enum PlayState {
        PREPARING, PLAY, PAUSE, CONTINUE, STOP
    }

    private final JcAudio jcAudio;
    private final long duration;
    /**
     * Milliseconds like duration; the constructor does not check it against duration.
     */
    private final long currentPosition;
    private final PlayState playState;

    public JcStatus(JcAudio jcAudio, long duration, long currentPosition, PlayState playState) {
        this.jcAudio = jcAudio;
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.playState = playState;
    }

    public JcAudio getJcAudio() {
        return jcAudio;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public PlayState getPlayState() {
        return playState;
    }
}
