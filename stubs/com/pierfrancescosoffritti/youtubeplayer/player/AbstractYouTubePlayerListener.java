// Stand-in for android-youtube-player's AbstractYouTubePlayerListener: player events, each doing nothing unless overridden.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener {

    /**
     * The player takes commands from now on.
     */
    public void onReady() {
    }
}
