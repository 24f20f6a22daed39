// Stand-in for the PLDroidPlayer SDK's PLVideoTextureView (jar SDK, not served by Maven): a FrameLayout
// that shows a TextureView surface and plays the given path on Android's MediaPlayer, going through
// PlayerState (preparing, prepared, playing, buffering, paused, completed, error), with a buffering
// indicator, a cover view hidden once the first frame shows, an IMediaController and the info listener.
// It decodes nothing itself.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PlayerState;

import java.util.HashMap;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private static final String TAG = "PLVideoTextureView";
    /** Info: the first video frame was rendered. */
    private static final int INFO_RENDERING_START = 3;
    /** Error code for a source that could not be opened or read. */
    private static final int ERROR_IO = -3;
    /** Error code for a prepare that outlived the "timeout" option. */
    private static final int ERROR_TIMEOUT = -2;

    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private String path;
    private AVOptions options;
    private boolean looping;
    private float speed = 1f;
    private long pendingSeek;
    private boolean firstFrameShown;
    private int bufferPercent;
    private PlayerState state = PlayerState.IDLE;
    private boolean startWhenPrepared;

    private View bufferingIndicator;
    private View coverView;
    private IMediaController mediaController;
    private PLOnInfoListener onInfoListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTimeout = () -> {
        if (state == PlayerState.PREPARING) {
            Log.w(TAG, "prepare timed out: " + path);
            fail(ERROR_TIMEOUT);
        }
    };

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
                if (!firstFrameShown && state == PlayerState.PLAYING) onFirstFrame();
            }
        });
        // The surface always fills the whole view, so the picture is stretched to the view's shape
        // at any video size. The SDK's view instead sizes it by its display aspect ratio, which
        // keeps the video's proportions by default.
        addView(textureView, new LayoutParams(-1, -1, Gravity.CENTER));
    }

    // ---------------------------------------------------------------- setup

    public void setVideoPath(String path) {
        stopPlayback();
        this.path = path;
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    /** Speed as (numerator << 16) | denominator, e.g. 0x10001 normal, 0x20001 double, 0x10002 half. */
    public void setPlaySpeed(int speed) {
        int num = speed >>> 16, den = speed & 0xffff;
        if (num <= 0 || den <= 0) return;
        this.speed = (float) num / den;
        applySpeed();
    }

    public void setBufferingIndicator(View view) {
        this.bufferingIndicator = view;
        updateIndicators();
    }

    public void setCoverView(View view) {
        this.coverView = view;
        updateIndicators();
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) mediaController.hide();
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(isInPlaybackState());
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    /** What is known of the open stream: its size and duration. */
    public HashMap<String, String> getMetadata() {
        HashMap<String, String> meta = new HashMap<>();
        if (mediaPlayer != null && isInPlaybackState()) {
            meta.put("width", String.valueOf(mediaPlayer.getVideoWidth()));
            meta.put("height", String.valueOf(mediaPlayer.getVideoHeight()));
            meta.put("duration", String.valueOf(mediaPlayer.getDuration()));
        }
        return meta;
    }

    // ---------------------------------------------------------------- playing

    @Override
    public void start() {
        if (mediaPlayer != null && isInPlaybackState()) {
            mediaPlayer.start();
            applySpeed();
            setState(PlayerState.PLAYING);
        } else if (state == PlayerState.PREPARING) {
            startWhenPrepared = true;
        } else {
            startWhenPrepared = true;
            open();
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && (state == PlayerState.PLAYING || state == PlayerState.BUFFERING)) {
            mediaPlayer.pause();
            setState(PlayerState.PAUSED);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (mediaPlayer != null && isInPlaybackState()) mediaPlayer.seekTo((int) Math.max(0, msec));
        else pendingSeek = msec;
    }

    /** Stops and releases the player; the cover shows again. start() opens the path anew. */
    public void stopPlayback() {
        handler.removeCallbacks(prepareTimeout);
        startWhenPrepared = false;
        pendingSeek = 0;
        firstFrameShown = false;
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.release();
            } catch (Exception e) {
                Log.w(TAG, "release", e);
            }
        }
        setState(PlayerState.IDLE);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && state == PlayerState.PLAYING && mediaPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    private boolean isInPlaybackState() {
        return state == PlayerState.PREPARED || state == PlayerState.PLAYING || state == PlayerState.PAUSED
                || state == PlayerState.BUFFERING || state == PlayerState.COMPLETED;
    }

    private void open() {
        if (path == null || path.trim().isEmpty()) {
            fail(ERROR_IO);
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        firstFrameShown = false;
        bufferPercent = 0;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            handler.removeCallbacks(prepareTimeout);
            setState(PlayerState.PREPARED);
            if (pendingSeek > 0) p.seekTo((int) pendingSeek);
            pendingSeek = 0;
            if (startWhenPrepared && p == mediaPlayer) {
                p.start();
                applySpeed();
                setState(PlayerState.PLAYING);
            }
        });
        mp.setOnCompletionListener(p -> {
            // In this stub, completion only moves the state to COMPLETED. The SDK's view also
            // calls the PLOnCompletionListener set on it, and this stub has no setter for one.
            if (p == mediaPlayer) setState(PlayerState.COMPLETED);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) {
                Log.w(TAG, "error " + what + "/" + extra + " for " + path);
                fail(ERROR_IO);
            }
            return true;
        });
        // Buffering progress is only kept for getBufferPercentage here. The SDK's view also passes
        // it to the PLOnBufferingUpdateListener set on it.
        mp.setOnBufferingUpdateListener((p, percent) -> bufferPercent = percent);
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                onFirstFrame();
                return true;
            }
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && state == PlayerState.PLAYING) setState(PlayerState.BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && state == PlayerState.BUFFERING) setState(PlayerState.PLAYING);
            if (onInfoListener != null) onInfoListener.onInfo(what, extra);
            return false;
        });
        try {
            mp.setLooping(looping);
            mp.setScreenOnWhilePlaying(true);
            if (surface != null) mp.setSurface(surface);
            mp.setDataSource(getContext(), Uri.parse(path));
            setState(PlayerState.PREPARING);
            int timeout = options != null ? options.getInteger("timeout", 0) : 0;
            if (timeout > 0) handler.postDelayed(prepareTimeout, timeout);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "open failed: " + path, e);
            fail(ERROR_IO);
        }
    }

    private void onFirstFrame() {
        if (firstFrameShown) return;
        firstFrameShown = true;
        updateIndicators();
        if (onInfoListener != null) onInfoListener.onInfo(INFO_RENDERING_START, 0);
    }

    /**
     * The error code is only logged, and the sole visible effect is the ERROR state and the cover
     * showing again. The SDK's view reports errors to the PLOnErrorListener set with
     * setOnErrorListener, which this stub does not offer.
     */
    private void fail(int code) {
        handler.removeCallbacks(prepareTimeout);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setState(PlayerState.ERROR);
        Log.w(TAG, "playback error " + code);
    }

    private void applySpeed() {
        if (mediaPlayer == null || Build.VERSION.SDK_INT < 23 || state != PlayerState.PLAYING && !mediaPlayer.isPlaying()) return;
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (Exception e) {
            Log.w(TAG, "speed", e);
        }
    }

    private void setState(PlayerState s) {
        if (state == s) return;
        state = s;
        setKeepScreenOn(s == PlayerState.PLAYING || s == PlayerState.BUFFERING);
        updateIndicators();
        if (mediaController != null) mediaController.setEnabled(isInPlaybackState());
    }

    private void updateIndicators() {
        if (bufferingIndicator != null) {
            boolean busy = state == PlayerState.PREPARING || state == PlayerState.BUFFERING;
            bufferingIndicator.setVisibility(busy ? View.VISIBLE : View.GONE);
        }
        if (coverView != null) {
            coverView.setVisibility(firstFrameShown && state != PlayerState.IDLE && state != PlayerState.ERROR
                    ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mediaController != null && ev.getActionMasked() == MotionEvent.ACTION_UP && isInPlaybackState()) {
            if (mediaController.isShowing()) mediaController.hide();
            else mediaController.show();
        }
        return mediaController != null || super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(prepareTimeout);
    }
}
