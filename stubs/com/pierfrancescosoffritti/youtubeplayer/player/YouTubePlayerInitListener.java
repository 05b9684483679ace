// Stand-in for android-youtube-player's YouTubePlayerInitListener: told when YouTubePlayerView.initialize has a player.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer initializedYouTubePlayer);
}
