// Stand-in for android-youtube-player's PlayerUIController: the player's controls, which only keep their settings here.
package com.pierfrancescosoffritti.youtubeplayer.ui;

/**
 * The stand-in player draws no controls; the settings are kept for when it could.
 */
public class PlayerUIController {

    private boolean fullscreenButtonShown = true;

    public void showFullscreenButton(boolean show) {
        fullscreenButtonShown = show;
    }
}
