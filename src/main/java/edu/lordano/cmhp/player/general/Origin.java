/*
 * Enumerates the four kinds of source the player distinguishes for its media.
 */
package edu.lordano.cmhp.player.general;

public enum Origin {
    URL,
    RAW,
    ASSETS,
    FILE_PATH,
}
