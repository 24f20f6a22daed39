// Stand-in for ExoPlayer 2.10/2.11's SimpleExoPlayer (the served 2.14/2.19 lack this API): plays the
// prepared ExtractorMediaSource on Android's MediaPlayer, going through the idle, buffering, ready and
// ended states, telling its EventListeners and the source's event listeners. It decodes nothing itself.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends BasePlayer {

    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    /**
     * Stored but never consulted, unlike ExoPlayer, whose player asks its TrackSelector to pick
     * the tracks it renders.
     */
    private final TrackSelector trackSelector;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mediaPlayer;
    private MediaSource source;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean reportedPlaying;
    private long pendingSeek = -1;
    private float volume = 1f;
    private boolean released;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trackSelector = trackSelector;
    }

    /**
     * Listeners never receive onTimelineChanged or onTracksChanged from this stub, while ExoPlayer
     * sends both once a source is prepared.
     */
    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Opens the source; it plays once ready if setPlayWhenReady(true). */
    public void prepare(MediaSource mediaSource) {
        if (released) return;
        releaseMediaPlayer();
        this.source = mediaSource;
        // ExoPlayer plays any MediaSource; this stub takes only ExtractorMediaSource and reports
        // an error for every other kind.
        if (!(mediaSource instanceof ExtractorMediaSource)) {
            fail(new IllegalArgumentException("unsupported source " + mediaSource));
            return;
        }
        ExtractorMediaSource ems = (ExtractorMediaSource) mediaSource;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            p.setVolume(volume, volume);
            if (pendingSeek >= 0) p.seekTo((int) pendingSeek);
            pendingSeek = -1;
            setState(STATE_READY);
            applyPlayWhenReady();
            if (source instanceof ExtractorMediaSource) ((ExtractorMediaSource) source).dispatchReadingStarted();
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer) setState(STATE_ENDED);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) fail(new RuntimeException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        mp.setOnSeekCompleteListener(p -> {
            if (p != mediaPlayer) return;
            for (EventListener l : listeners) l.onSeekProcessed();
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setState(STATE_READY);
            return false;
        });
        try {
            Map<String, String> headers = ems.getDataSourceFactory() != null
                    ? ems.getDataSourceFactory().createDataSource().getRequestHeaders() : null;
            if (headers != null && !headers.isEmpty()) mp.setDataSource(context, ems.getUri(), headers);
            else mp.setDataSource(context, ems.getUri());
            setState(STATE_BUFFERING);
            // Loading is reported as started but never as finished here, whereas ExoPlayer later
            // sends onLoadingChanged(false).
            for (EventListener l : listeners) l.onLoadingChanged(true);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        // Unlike ExoPlayer, where an ended player stays ended until it is sought, this stub
        // rewinds to 0 and plays again when playWhenReady turns true.
        if (playWhenReady && playbackState == STATE_ENDED && prepared) {
            mediaPlayer.seekTo(0);
            setState(STATE_READY);
        }
        applyPlayWhenReady();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
        reportPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        long pos = Math.max(0, positionMs);
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo((int) pos);
            if (playbackState == STATE_ENDED) {
                setState(STATE_READY);
                applyPlayWhenReady();
            }
            for (EventListener l : listeners) l.onPositionDiscontinuity(1);
        } else {
            pendingSeek = pos;
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared && mediaPlayer != null ? mediaPlayer.getCurrentPosition() : Math.max(pendingSeek, 0);
    }

    @Override
    public long getDuration() {
        // Gives 0 before preparation, where ExoPlayer gives C.TIME_UNSET for an unknown duration.
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (prepared && mediaPlayer != null) mediaPlayer.setVolume(this.volume, this.volume);
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void stop() {
        stop(false);
    }

    /** Stops loading and playing; the source is kept unless reset. prepare() starts over. */
    @Override
    public void stop(boolean reset) {
        releaseMediaPlayer();
        if (reset) source = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        source = null;
        listeners.clear();
        released = true;
        playbackState = STATE_IDLE;
    }

    private void applyPlayWhenReady() {
        if (!prepared || mediaPlayer == null) return;
        try {
            if (playWhenReady && playbackState == STATE_READY && !mediaPlayer.isPlaying()) mediaPlayer.start();
            else if (!playWhenReady && mediaPlayer.isPlaying()) mediaPlayer.pause();
        } catch (IllegalStateException e) {
            Log.w(TAG, "play/pause", e);
        }
        reportPlaying();
    }

    private void reportPlaying() {
        boolean playing = isPlaying();
        if (playing != reportedPlaying) {
            reportedPlaying = playing;
            for (EventListener l : listeners) l.onIsPlayingChanged(playing);
        }
    }

    private void setState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        reportPlaying();
    }

    private void fail(Exception cause) {
        Log.w(TAG, "playback failed", cause);
        releaseMediaPlayer();
        setState(STATE_IDLE);
        final ExoPlaybackException error = new ExoPlaybackException("source error", cause);
        // ExoPlayer reports errors asynchronously; listeners may release the player from here
        mainHandler.post(() -> {
            for (EventListener l : listeners) l.onPlayerError(error);
        });
    }

    private void releaseMediaPlayer() {
        prepared = false;
        pendingSeek = -1;
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.release();
            } catch (Exception e) {
                Log.w(TAG, "release", e);
            }
        }
    }
}
