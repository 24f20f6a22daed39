// Stand-in for the player library's VideoView (com.gavin.videoplayer, not served by Maven): a FrameLayout
// that shows a TextureView surface, plays the url it is given on Android's MediaPlayer, goes through the
// play states (idle, preparing, prepared, playing, paused, completed, buffering, error) and reports them
// to its OnStateChangeListener and its BaseVideoController. It decodes nothing itself.
package com.gavin.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gavin.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {

    private static final String TAG = "VideoView";

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final FrameLayout playerContainer;
    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private BaseVideoController controller;
    private OnStateChangeListener stateListener;

    private String url;
    private boolean looping;
    private boolean enableAudioFocus = true;
    private long pendingSeek;
    private int playState = STATE_IDLE;
    private boolean fullScreen;
    private int videoWidth, videoHeight;
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) pause();
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(0xff000000);
        addView(playerContainer, new LayoutParams(-1, -1));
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
            }
        });
        playerContainer.addView(textureView, new LayoutParams(-1, -1, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) playerContainer.removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
            playerContainer.addView(controller, new LayoutParams(-1, -1));
            controller.setPlayState(playState);
            controller.setPlayerState(fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setEnableAudioFocus(boolean enableAudioFocus) {
        this.enableAudioFocus = enableAudioFocus;
    }

    // ---------------------------------------------------------------- playing

    /** Prepares and plays the url; resumes when paused; plays again after completion. */
    public void start() {
        switch (playState) {
            case STATE_PAUSED:
            case STATE_PREPARED:
            case STATE_PLAYBACK_COMPLETED:
                if (mediaPlayer != null) {
                    requestFocus(true);
                    mediaPlayer.start();
                    setPlayState(STATE_PLAYING);
                    return;
                }
                break;
            case STATE_PREPARING:
            case STATE_PLAYING:
            case STATE_BUFFERING:
            case STATE_BUFFERED:
                return;
            default:
                break;
        }
        openMedia();
    }

    public void pause() {
        if (mediaPlayer != null && (playState == STATE_PLAYING || playState == STATE_BUFFERING
                || playState == STATE_BUFFERED)) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            requestFocus(false);
        }
    }

    public void resume() {
        if (mediaPlayer != null && playState == STATE_PAUSED) {
            requestFocus(true);
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.release();
            } catch (Exception e) {
                Log.w(TAG, "release", e);
            }
        }
        requestFocus(false);
        pendingSeek = 0;
        if (fullScreen) stopFullScreen();
        setPlayState(STATE_IDLE);
    }

    public void seekTo(long msec) {
        if (mediaPlayer != null && playState != STATE_PREPARING && playState != STATE_ERROR
                && playState != STATE_IDLE) {
            mediaPlayer.seekTo((int) Math.max(0, msec));
        } else {
            pendingSeek = msec;
        }
    }

    public long getDuration() {
        return hasPrepared() ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return hasPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return hasPrepared() && playState == STATE_PLAYING && mediaPlayer.isPlaying();
    }

    public int getCurrentPlayState() {
        return playState;
    }

    private boolean hasPrepared() {
        return mediaPlayer != null && playState != STATE_IDLE && playState != STATE_PREPARING
                && playState != STATE_ERROR;
    }

    private void openMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (url == null || url.trim().isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            setPlayState(STATE_PREPARED);
            if (pendingSeek > 0) p.seekTo((int) pendingSeek);
            pendingSeek = 0;
            if (playState == STATE_PREPARED && p == mediaPlayer) {
                requestFocus(true);
                p.start();
                setPlayState(STATE_PLAYING);
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer) setPlayState(STATE_PLAYBACK_COMPLETED);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) {
                Log.w(TAG, "error " + what + "/" + extra + " for " + url);
                setPlayState(STATE_ERROR);
            }
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setPlayState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
                if (p.isPlaying()) setPlayState(STATE_PLAYING);
            }
            return false;
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> {
            if (p != mediaPlayer || w <= 0 || h <= 0) return;
            videoWidth = w;
            videoHeight = h;
            fitTexture();
        });
        try {
            mp.setLooping(looping);
            mp.setScreenOnWhilePlaying(true);
            if (surface != null) mp.setSurface(surface);
            mp.setDataSource(getContext(), Uri.parse(url));
            setPlayState(STATE_PREPARING);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "open failed: " + url, e);
            setPlayState(STATE_ERROR);
        }
    }

    private void setPlayState(int state) {
        if (playState == state) return;
        playState = state;
        setKeepScreenOn(state == STATE_PLAYING || state == STATE_BUFFERING || state == STATE_BUFFERED);
        if (controller != null) controller.setPlayState(state);
        if (stateListener != null) stateListener.onPlayStateChanged(state);
    }

    private void requestFocus(boolean gain) {
        if (!enableAudioFocus) return;
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        if (gain) am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        else am.abandonAudioFocus(focusListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    private void fitTexture() {
        int w = playerContainer.getWidth(), h = playerContainer.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || w <= 0 || h <= 0) return;
        int tw = w, th = w * videoHeight / videoWidth;
        if (th > h) {
            th = h;
            tw = h * videoWidth / videoHeight;
        }
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        if (lp.width != tw || lp.height != th) {
            lp.width = tw;
            lp.height = th;
            lp.gravity = Gravity.CENTER;
            textureView.setLayoutParams(lp);
        }
    }

    // ---------------------------------------------------------------- full screen

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the player surface and controller over the activity's content, in landscape. */
    public void startFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (fullScreen || activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        removeView(playerContainer);
        content.addView(playerContainer, new LayoutParams(-1, -1));
        savedOrientation = activity.getRequestedOrientation();
        if (videoWidth >= videoHeight) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreen = true;
        notifyPlayerState();
    }

    /** Puts the player surface back into this view. */
    public void stopFullScreen() {
        if (!fullScreen) return;
        if (playerContainer.getParent() instanceof ViewGroup) ((ViewGroup) playerContainer.getParent()).removeView(playerContainer);
        addView(playerContainer, 0, new LayoutParams(-1, -1));
        Activity activity = scanForActivity(getContext());
        if (activity != null) activity.setRequestedOrientation(savedOrientation);
        fullScreen = false;
        notifyPlayerState();
    }

    private void notifyPlayerState() {
        int state = fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL;
        if (controller != null) controller.setPlayerState(state);
        if (stateListener != null) stateListener.onPlayerStateChanged(state);
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
