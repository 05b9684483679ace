// Stand-in for android-youtube-player's YouTubePlayer: a player that can't play here and only keeps the cued video.
package com.pierfrancescosoffritti.youtubeplayer.player;

/**
 * Ready as soon as it exists, and sends no events but onReady.
 */
public class YouTubePlayer {

    private String cuedVideoId;

    YouTubePlayer() {
    }

    /**
     * The player is already ready, so the listener gets onReady() at once.
     */
    public void addListener(AbstractYouTubePlayerListener listener) {
        listener.onReady();
    }

    /**
     * Keeps the video id; nothing is loaded.
     */
    public void cueVideo(String videoId, float startSeconds) {
        cuedVideoId = videoId;
    }
}
