// Stand-in for the YouTube Android Player API's YouTubeThumbnailView: only its listener type, as the service can't be had here.
package com.google.android.youtube.player;

/**
 * Never made here; it only names its listener.
 */
public final class YouTubeThumbnailView {

    private YouTubeThumbnailView() {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorResult);
    }
}
