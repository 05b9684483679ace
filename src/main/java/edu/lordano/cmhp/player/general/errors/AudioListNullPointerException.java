/*
 * Unchecked NullPointerException subtype with a fixed message for an empty or null playlist.
 */
package edu.lordano.cmhp.player.general.errors;

public class AudioListNullPointerException extends NullPointerException {

    public AudioListNullPointerException() {
        super("The playlist is empty or null");
    }
}
