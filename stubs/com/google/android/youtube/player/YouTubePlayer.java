// Stand-in for the YouTube Android Player API's YouTubePlayer: the type only, as the service can't be had here and no player is ever made.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setFullscreen(boolean fullscreen);

    void addFullscreenControlFlag(int controlFlag);

    void setShowFullscreenButton(boolean show);

    void cueVideo(String videoId);

    void release();

    /**
     * What initializes a player.
     */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorResult);
    }
}
