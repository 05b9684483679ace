/*
 * Checked exception whose message includes the rejected raw file id.
 */
package edu.lordano.cmhp.player.general.errors;

public class AudioRawInvalidException extends Exception {

    public AudioRawInvalidException(String rawId) {
        super("Not a valid raw file id: " + rawId);
    }
}
