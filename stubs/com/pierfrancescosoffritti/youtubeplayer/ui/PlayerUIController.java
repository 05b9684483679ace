// Stand-in for android-youtube-player's PlayerUIController: the player's controls, which the stand-in player does not draw.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {

    public void showFullscreenButton(boolean show) {
    }
}
