// Stand-in for QSVideoPlayer's QSVideoView (the library is a source module, not served by Maven):
// a FrameLayout that shows a TextureView surface, hands the QSVideo source to the chosen decoder
// (media.AndroidMedia on Android's MediaPlayer by default), goes through the play states and reports
// them, the window mode, events and the play position to its PlayListener. It decodes nothing itself.
package org.song.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.song.videoplayer.media.AndroidMedia;
import org.song.videoplayer.media.BaseMedia;
import org.song.videoplayer.media.IMediaCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QSVideoView extends FrameLayout implements IMediaCallback {

    private static final String TAG = "QSVideoView";

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;

    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;
    public static final int MODE_WINDOW_FLOAT_SYS = 102;

    /** Full screen entered (extra 1) or left (extra 0). */
    public static final int EVENT_ROTATE = 1001;
    /** A control view was clicked; extra is its id. */
    public static final int EVENT_CONTROL_VIEW = 1005;

    private static final int TICK_MS = 500;

    /**
     * How full screen is entered: -1 the view already fills its screen and stays where it is,
     * 0 landscape, 1 portrait, 2 sensor landscape, 3 by the video's shape (landscape when wider
     * than high).
     */
    public int enterFullMode = 0;
    /** Whether drag gestures (seek) work in window mode too, not only in full screen. */
    public boolean isWindowGesture = false;

    protected final FrameLayout renderContainer;
    protected final TextureView textureView;
    private Surface surface;

    private final List<QSVideo> videos = new ArrayList<>();
    private int videoIndex;
    private Class<? extends BaseMedia> decodeMedia = AndroidMedia.class;
    private BaseMedia media;
    private boolean cacheEnabled;
    private boolean autoStart;
    private int pendingSeek = -1;
    private int videoWidth, videoHeight;

    private int currentState = STATE_NORMAL;
    private int currentMode = MODE_WINDOW_NORMAL;
    private PlayListener playListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (currentState == STATE_PLAYING) {
                int pos = getPosition();
                onProgress(pos, getDuration());
                if (playListener != null) playListener.onTimer(Util.formatTime(pos));
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    // where the view sat before full screen
    private ViewGroup windowParent;
    private int windowIndex;
    private ViewGroup.LayoutParams windowParams;
    private int windowOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private final GestureDetector gestureDetector;
    private float downX;
    private int downPosition;
    private boolean seeking;

    public QSVideoView(Context context) {
        this(context, null);
    }

    public QSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xff000000);
        renderContainer = new FrameLayout(context);
        addView(renderContainer, new LayoutParams(-1, -1));
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (media != null) media.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (media != null) media.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        renderContainer.addView(textureView, new LayoutParams(-1, -1, Gravity.CENTER));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onDoubleTapped();
                return true;
            }
        });
    }

    // ---------------------------------------------------------------- source and decoder

    public void setUp(QSVideo... qsVideos) {
        videos.clear();
        if (qsVideos != null) videos.addAll(Arrays.asList(qsVideos));
        videoIndex = 0;
        if (currentState != STATE_NORMAL) release();
        QSVideo v = getVideo();
        onSourceSet(v == null ? "" : v.title());
    }

    public void setDecodeMedia(Class<? extends BaseMedia> decodeMedia) {
        this.decodeMedia = decodeMedia != null ? decodeMedia : AndroidMedia.class;
    }

    /**
     * Asks for the stream to be cached while it plays. This stand-in has no cache proxy: the
     * decoder reads the source directly; the flag is only kept.
     */
    public void openCache() {
        cacheEnabled = true;
    }

    public boolean isCacheOpen() {
        return cacheEnabled;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    protected QSVideo getVideo() {
        return videoIndex < videos.size() ? videos.get(videoIndex) : null;
    }

    // ---------------------------------------------------------------- playing

    /** Starts the video (preparing it first), or resumes it when paused. */
    public void play() {
        autoStart = true;
        switch (currentState) {
            case STATE_PAUSE:
                media.doPlay();
                setState(STATE_PLAYING);
                break;
            case STATE_PREPARING:
            case STATE_PLAYING:
            case STATE_BUFFERING:
                break;
            default:
                prepareMedia();
        }
    }

    /** Prepares the video and stops on its first frame; play() starts it. */
    public void prePlay() {
        if (currentState == STATE_NORMAL || currentState == STATE_ERROR
                || currentState == STATE_AUTO_COMPLETE) {
            autoStart = false;
            prepareMedia();
        }
    }

    public void pause() {
        if (currentState == STATE_PREPARING) {
            autoStart = false;
        } else if (currentState == STATE_PLAYING || currentState == STATE_BUFFERING) {
            media.doPause();
            setState(STATE_PAUSE);
        }
    }

    public void seekTo(int msec) {
        if (media != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE
                || currentState == STATE_BUFFERING || currentState == STATE_AUTO_COMPLETE)) {
            media.seekTo(Math.max(0, msec));
            if (currentState == STATE_AUTO_COMPLETE) setState(STATE_PAUSE);
        } else {
            pendingSeek = msec;
        }
    }

    public void release() {
        handler.removeCallbacks(ticker);
        if (media != null) {
            media.release();
            media = null;
        }
        pendingSeek = -1;
        if (currentState != STATE_NORMAL) setState(STATE_NORMAL);
    }

    public int getPosition() {
        return media != null ? media.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return media != null ? media.getDuration() : 0;
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING && media != null && media.isPlaying();
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    private void prepareMedia() {
        QSVideo v = getVideo();
        if (media != null) {
            media.release();
            media = null;
        }
        if (v == null || v.url() == null || v.url().isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        try {
            media = decodeMedia.getConstructor(IMediaCallback.class).newInstance(this);
        } catch (Exception e) {
            Log.w(TAG, "decoder " + decodeMedia + " unusable, using AndroidMedia", e);
            media = new AndroidMedia(this);
        }
        setState(STATE_PREPARING);
        if (surface != null) media.setSurface(surface);
        media.doPrepare(getContext(), v.url(), v.headers());
    }

    private void setState(int state) {
        if (currentState == state) return;
        currentState = state;
        handler.removeCallbacks(ticker);
        if (state == STATE_PLAYING) handler.post(ticker);
        setKeepScreenOn(state == STATE_PLAYING || state == STATE_BUFFERING);
        onStateChanged(state);
        if (playListener != null) playListener.onStatus(state);
    }

    // ---------------------------------------------------------------- decoder callbacks

    @Override
    public void onPrepared(BaseMedia m) {
        if (m != media) return;
        if (pendingSeek > 0) media.seekTo(pendingSeek);
        pendingSeek = -1;
        if (autoStart) {
            media.doPlay();
            setState(STATE_PLAYING);
        } else {
            setState(STATE_PAUSE);
        }
    }

    @Override
    public void onCompletion(BaseMedia m) {
        if (m != media) return;
        onProgress(getDuration(), getDuration());
        setState(STATE_AUTO_COMPLETE);
    }

    @Override
    public void onSeekComplete(BaseMedia m) {
        if (m == media) onProgress(getPosition(), getDuration());
    }

    @Override
    public void onBufferingUpdate(BaseMedia m, int percent) {
    }

    @Override
    public void onInfo(BaseMedia m, int what, int extra) {
        if (m != media) return;
        if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START && currentState == STATE_PLAYING) {
            setState(STATE_BUFFERING);
        } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END && currentState == STATE_BUFFERING) {
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void onVideoSizeChanged(BaseMedia m, int width, int height) {
        if (m != media || width <= 0 || height <= 0) return;
        videoWidth = width;
        videoHeight = height;
        fitTexture();
    }

    @Override
    public void onError(BaseMedia m, int what, int extra) {
        if (m != media) return;
        Log.w(TAG, "play error " + what + "/" + extra);
        setState(STATE_ERROR);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    /** Keeps the video's aspect ratio inside the view. */
    private void fitTexture() {
        int w = getWidth(), h = getHeight();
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

    // ---------------------------------------------------------------- window modes

    /** Moves the view over the whole activity, turning the screen as enterFullMode says. */
    public boolean enterWindowFullscreen() {
        if (currentMode != MODE_WINDOW_NORMAL || enterFullMode < 0) return false;
        Activity activity = Util.scanForActivity(getContext());
        if (activity == null || !(getParent() instanceof ViewGroup)) return false;
        windowParent = (ViewGroup) getParent();
        windowIndex = windowParent.indexOfChild(this);
        windowParams = getLayoutParams();
        windowParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(-1, -1));
        windowOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(fullOrientation());
        Util.SET_FULL(activity);
        setMode(MODE_WINDOW_FULLSCREEN);
        dispatchEvent(EVENT_ROTATE, 1);
        return true;
    }

    /** Puts the view back where it was before full screen. */
    public boolean quitWindowFullscreen() {
        if (currentMode != MODE_WINDOW_FULLSCREEN) return false;
        Activity activity = Util.scanForActivity(getContext());
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (windowParent != null) {
            windowParent.addView(this, Math.min(windowIndex, windowParent.getChildCount()), windowParams);
        }
        windowParent = null;
        if (activity != null) {
            activity.setRequestedOrientation(windowOrientation);
            Util.CLEAR_FULL(activity);
        }
        setMode(MODE_WINDOW_NORMAL);
        dispatchEvent(EVENT_ROTATE, 0);
        return true;
    }

    public boolean isSystemFloatMode() {
        // In this stub currentMode is only ever set to window or full screen, since it has no way
        // into a system float window as the library has, so this method and quitWindowFloat always
        // give false, and onBackPressed gives true only when it leaves full screen.
        return currentMode == MODE_WINDOW_FLOAT_SYS;
    }

    /** Leaves the system float window and goes back to window mode. */
    public boolean quitWindowFloat() {
        if (currentMode != MODE_WINDOW_FLOAT_SYS) return false;
        setMode(MODE_WINDOW_NORMAL);
        return true;
    }

    /** True when the back press was used by the player (to leave full screen, or in float mode). */
    public boolean onBackPressed() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) return quitWindowFullscreen();
        return currentMode == MODE_WINDOW_FLOAT_SYS;
    }

    private int fullOrientation() {
        switch (enterFullMode) {
            case 1:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            case 3:
                return videoHeight > videoWidth ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    private void setMode(int mode) {
        currentMode = mode;
        onModeChanged(mode);
        if (playListener != null) playListener.onMode(mode);
    }

    protected void dispatchEvent(int what, Integer... extra) {
        if (playListener != null) playListener.onEvent(what, extra);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        boolean gestures = (isWindowGesture || currentMode == MODE_WINDOW_FULLSCREEN) && canSeekByGesture()
                && getDuration() > 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downPosition = getPosition();
                seeking = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestures && Math.abs(event.getX() - downX) > getWidth() / 20f) seeking = true;
                if (seeking) onProgress(seekTarget(event), getDuration());
                break;
            case MotionEvent.ACTION_UP:
                if (seeking) seekTo(seekTarget(event));
                seeking = false;
                break;
            default:
                break;
        }
        return true;
    }

    private int seekTarget(MotionEvent event) {
        int width = Math.max(getWidth(), 1);
        int delta = (int) ((event.getX() - downX) / width * Math.min(getDuration(), 180_000));
        return Math.max(0, Math.min(getDuration(), downPosition + delta));
    }

    /** Double tap switches between window and full screen. */
    protected void onDoubleTapped() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) quitWindowFullscreen();
        else enterWindowFullscreen();
    }

    /** Single tap plays or pauses; views with controls override it. */
    protected void onSingleTap() {
        if (isPlaying()) pause();
        else play();
    }

    // ---------------------------------------------------------------- hooks for the views with controls

    protected boolean canSeekByGesture() {
        return true;
    }

    protected void onSourceSet(String title) {
    }

    protected void onStateChanged(int state) {
    }

    protected void onModeChanged(int mode) {
    }

    protected void onProgress(int position, int duration) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (currentMode != MODE_WINDOW_FULLSCREEN) handler.removeCallbacks(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentState == STATE_PLAYING) {
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }
}
