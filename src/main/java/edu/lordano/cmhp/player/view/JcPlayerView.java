/*
 * Plays the first audio of its playlist in a bar whose play button switches between play and
 * pause. Play loads that audio's path into a new MediaPlayer through load, and preparation runs
 * asynchronously before playback starts. The fields loadedUrl, isPrepared, playWhenPrepared and
 * hasStarted describe the current player, and release clears them together whenever the player is
 * dropped. While playing, a main-looper ticker refreshes the seek bar and the time once a second
 * and passes each tick to the listener. Each MediaPlayer callback first checks that it comes from
 * the current player, so callbacks from a replaced player do nothing.
 */
package edu.lordano.cmhp.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import edu.lordano.cmhp.player.JcPlayerManagerListener;
import edu.lordano.cmhp.player.general.JcStatus;
import edu.lordano.cmhp.player.general.errors.AudioListNullPointerException;
import edu.lordano.cmhp.player.general.errors.AudioUrlInvalidException;
import edu.lordano.cmhp.player.model.JcAudio;

/**
 * A small audio player bar: a play/pause button, the audio's title, a progress bar and the time
 * ("01:05 / 12:30"). It plays the first audio of its playlist with android.media.MediaPlayer and
 * reports what happens to its JcPlayerManagerListener. The views are built in code.
 */
public class JcPlayerView extends LinearLayout {

    /**
     * The time label shows whole seconds, so refreshing once a second keeps it current.
     */
    private static final long TICK_MILLIS = 1000;

    private ImageButton btnPlay;
    private TextView tvTitle;
    private SeekBar seekBar;
    private TextView tvTime;

    /**
     * Bound to the main looper, so ticker runs on the UI thread and can update the views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A private copy of the list passed to initPlaylist; only its first entry is played or put
     * into a status.
     */
    private final List<JcAudio> playlist = new ArrayList<>();
    private JcPlayerManagerListener listener;

    /**
     * Null when nothing is loaded; the show helpers call it without a null check, so they are only
     * reached while a player exists.
     */
    private MediaPlayer mediaPlayer;
    /** The URL mediaPlayer was loaded with. */
    private String loadedUrl;
    /**
     * Set only in onPrepared; getDuration and getCurrentPosition are read from the player only
     * while it is true.
     */
    private boolean isPrepared;
    /**
     * When true, onPrepared calls play once preparation ends; load copies its argument here, and
     * play sets it when tapped during preparation.
     */
    private boolean playWhenPrepared;
    /** Whether playback has begun since loading or the last completion; a later start continues. */
    private boolean hasStarted;

    /**
     * Reposts itself only while the player is playing, so the loop ends by itself on pause,
     * completion or release; callers remove pending posts before posting it again.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
                showProgress();
                // Each tick reports state PLAY with the current position and duration.
                if (listener != null) listener.onTimeChanged(status(JcStatus.PlayState.PLAY));
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public JcPlayerView(Context context) {
        super(context);
        buildViews();
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews();
    }

    public JcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildViews();
    }

    /**
     * The button is 48dp square, the title-over-seek-bar column takes all remaining width through
     * weight 1, and the time label comes last at its natural size.
     */
    private void buildViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        btnPlay = new ImageButton(getContext());
        btnPlay.setImageResource(android.R.drawable.ic_media_play);
        btnPlay.setBackground(null);
        btnPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same test pause uses, so a tap before loading or during preparation
                // goes to play, which either loads the audio or sets playWhenPrepared.
                if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    play();
                }
            }
        });
        addView(btnPlay, new LayoutParams(dp(48), dp(48)));

        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        tvTitle = new TextView(getContext());
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        column.addView(tvTitle);
        seekBar = new SeekBar(getContext());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seeks only when the drag ends; the bar's max is the duration, so its progress is
                // already a position in milliseconds.
                if (mediaPlayer != null && isPrepared) {
                    mediaPlayer.seekTo(bar.getProgress());
                    showProgress();
                }
            }
        });
        column.addView(seekBar);
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        tvTime = new TextView(getContext());
        addView(tvTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Max 0 and 00:00 keep the bar still until an audio is prepared.
        showStopped();
    }

    /**
     * Sets what to play and who hears about it; playback waits for the play button. Any audio
     * already loaded is released first.
     *
     * @throws AudioListNullPointerException when the playlist is null or empty.
     */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        // The check runs before anything changes, so a rejected playlist leaves the current player
        // and listener in place.
        if (playlist == null || playlist.isEmpty()) {
            throw new AudioListNullPointerException();
        }
        // kill runs while the old listener is still set, and it reports nothing to it.
        kill();
        this.playlist.clear();
        this.playlist.addAll(playlist);
        this.listener = listener;
        // Only the title is shown here; nothing loads until play or loadDuration.
        tvTitle.setText(playlist.get(0).getTitle());
    }

    /**
     * Loads the audio at url without playing it, so that its length shows and the play button
     * starts at once. The listener hears onPreparedAudio when it is ready, or onJcpError.
     */
    public void loadDuration(String url) {
        // A player already loaded with the same URL is kept, prepared or not; a null URL falls
        // through to load, which reports it as invalid.
        if (url != null && url.equals(loadedUrl) && mediaPlayer != null) return;
        load(url, false);
    }

    /** Pauses playback; does nothing unless playing. */
    public void pause() {
        if (mediaPlayer == null || !isPrepared || !mediaPlayer.isPlaying()) return;
        mediaPlayer.pause();
        // Stopping the ticker keeps the shown position where playback paused.
        handler.removeCallbacks(ticker);
        btnPlay.setImageResource(android.R.drawable.ic_media_play);
        showProgress();
        if (listener != null) listener.onPaused(status(JcStatus.PlayState.PAUSE));
    }

    /** Stops playback and frees the audio; the bar goes back to its start. */
    public void kill() {
        handler.removeCallbacks(ticker);
        release();
        showStopped();
    }

    private void play() {
        if (playlist.isEmpty()) return;
        String url = playlist.get(0).getPath();
        // For example, after loadDuration was called with the first entry's path, that prepared
        // player is reused and starts at once; a different path means a fresh load that plays when
        // prepared.
        if (mediaPlayer == null || url == null || !url.equals(loadedUrl)) {
            load(url, true);
            return;
        }
        if (!isPrepared) {
            // onPrepared will call play again and start the audio.
            playWhenPrepared = true;
            return;
        }
        mediaPlayer.start();
        btnPlay.setImageResource(android.R.drawable.ic_media_pause);
        if (listener != null) {
            // A start after a pause is reported as onContinueAudio; a first start, or a start
            // after completion, is reported as onPlaying.
            if (hasStarted) {
                listener.onContinueAudio(status(JcStatus.PlayState.CONTINUE));
            } else {
                listener.onPlaying(status(JcStatus.PlayState.PLAY));
            }
        }
        hasStarted = true;
        // Removing before posting keeps a single ticker loop even if play runs twice.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void load(final String url, boolean playWhenReady) {
        handler.removeCallbacks(ticker);
        release();
        // Any earlier player and its flags are dropped first, so the bar shows 00:00 while the new
        // audio prepares.
        showStopped();
        // URLUtil.isValidUrl accepts only strings with a known URL scheme, so a bare file path is
        // reported as an error and no player is left loaded.
        if (url == null || !URLUtil.isValidUrl(url)) {
            reportError(new AudioUrlInvalidException(url));
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        // Assigned before the listeners are set, so their identity checks compare against this
        // player.
        mediaPlayer = player;
        loadedUrl = url;
        playWhenPrepared = playWhenReady;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Ignores a callback from a player that has been replaced or released.
                if (mp != mediaPlayer) return;
                isPrepared = true;
                // getDuration returns -1 when the length is unknown, and the max is then held at
                // 0.
                seekBar.setMax(Math.max(mp.getDuration(), 0));
                showProgress();
                if (listener != null) listener.onPreparedAudio(status(JcStatus.PlayState.PREPARING));
                if (playWhenPrepared) play();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) return;
                handler.removeCallbacks(ticker);
                // Cleared so that the next play reports onPlaying rather than onContinueAudio.
                hasStarted = false;
                // Rewinds the player it keeps, so play can start again from the beginning without
                // a reload.
                mp.seekTo(0);
                btnPlay.setImageResource(android.R.drawable.ic_media_play);
                seekBar.setProgress(0);
                showTime(0);
                if (listener != null) {
                    listener.onCompletedAudio();
                    listener.onStopped(status(JcStatus.PlayState.STOP));
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Only the current player's error releases state and reaches the listener.
                if (mp == mediaPlayer) {
                    handler.removeCallbacks(ticker);
                    release();
                    showStopped();
                    reportError(new IllegalStateException("Audio failed (what " + what + ", extra " + extra + "): " + url));
                }
                // Handled here, so no completion follows.
                return true;
            }
        });
        // setDataSource can throw, for example an IOException; the half-built player is then
        // released and the exception reported.
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            reportError(e);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            // mediaPlayer is cleared before reset and release, so any later callback from this
            // player fails the identity check.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // A player in its error state can still be released.
            }
            player.release();
        }
        // The flags are cleared even when no player existed, so release always ends in the
        // unloaded state.
        loadedUrl = null;
        isPrepared = false;
        playWhenPrepared = false;
        hasStarted = false;
    }

    private void reportError(Throwable throwable) {
        if (listener != null) listener.onJcpError(throwable);
    }

    private JcStatus status(JcStatus.PlayState state) {
        JcAudio audio = playlist.isEmpty() ? null : playlist.get(0);
        // Duration and position come from the player only once it is prepared and are otherwise 0;
        // audio is null when the playlist is empty.
        long duration = isPrepared ? mediaPlayer.getDuration() : 0;
        long position = isPrepared ? mediaPlayer.getCurrentPosition() : 0;
        return new JcStatus(audio, duration, position, state);
    }

    private void showStopped() {
        btnPlay.setImageResource(android.R.drawable.ic_media_play);
        seekBar.setMax(0);
        seekBar.setProgress(0);
        tvTime.setText(format(0));
    }

    private void showProgress() {
        // The seek bar's max is the duration, so the position in milliseconds maps directly onto
        // it.
        int position = mediaPlayer.getCurrentPosition();
        seekBar.setProgress(position);
        showTime(position);
    }

    private void showTime(int position) {
        tvTime.setText(format(position) + " / " + format(mediaPlayer.getDuration()));
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    private static String format(long millis) {
        // Negative input becomes 0. For example, 65000 ms is 65 s and shows as 01:05, and 3725000
        // ms is 3725 s and shows as 1:02:05.
        long seconds = Math.max(millis, 0) / 1000;
        if (seconds >= 3600) {
            // Locale.US keeps the digits ASCII whatever the device language is.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private int dp(int value) {
        // For example, at density 2.0, dp(48) gives 96 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
