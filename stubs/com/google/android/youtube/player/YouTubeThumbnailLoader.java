// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader: the type only, as the service can't be had here.
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
}
