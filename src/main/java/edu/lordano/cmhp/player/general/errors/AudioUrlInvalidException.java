/*
 * Unchecked IllegalStateException subtype whose message includes the URL judged invalid.
 */
package edu.lordano.cmhp.player.general.errors;

public class AudioUrlInvalidException extends IllegalStateException {

    public AudioUrlInvalidException(String url) {
        super("The url does not appear valid: " + url);
    }
}
