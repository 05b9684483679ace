// Stand-in for android-youtube-player's YouTubePlayerView: a black 16:9 frame where the player would be.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

/**
 * No video can be played here: the view stays black. With a wrap_content height it is 9/16 of
 * its width high.
 */
public class YouTubePlayerView extends FrameLayout {

    private final PlayerUIController playerUIController = new PlayerUIController();
    private final YouTubePlayer youTubePlayer = new YouTubePlayer();

    public YouTubePlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    /**
     * Hands the player to the listener at once. There is no network to watch here, so
     * handleNetworkEvents has no effect.
     */
    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        listener.onInitSuccess(youTubePlayer);
    }

    /**
     * Nothing plays here, so releasing only drops the cued video.
     */
    public void release() {
        youTubePlayer.cueVideo(null, 0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int height = View.MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
