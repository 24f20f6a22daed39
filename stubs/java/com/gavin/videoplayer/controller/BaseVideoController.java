// Stand-in for the player library's BaseVideoController (com.gavin.videoplayer, not served by Maven):
// a FrameLayout laid over a VideoView that holds control components, passes them the player's states
// and progress, and shows/hides them on a tap.
package com.gavin.videoplayer.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gavin.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {

    private static final int HIDE_DELAY_MS = 4000;
    private static final int PROGRESS_MS = 500;

    protected VideoView mVideoView;
    /** component -> private (its view lives elsewhere and isn't added here) */
    private final Map<IControlComponent, Boolean> components = new LinkedHashMap<>();
    private boolean showing;
    private boolean netWarned;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hide;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVideoView == null) return;
            long duration = mVideoView.getDuration();
            long position = mVideoView.getCurrentPosition();
            for (IControlComponent c : components.keySet()) c.setProgress(duration, position);
            if (mVideoView.isPlaying()) handler.postDelayed(this, PROGRESS_MS);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = getLayoutId();
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    /** The controller's own layout, 0 for none. */
    protected abstract int getLayoutId();

    /** Whether to warn before playing over a mobile (metered) network. */
    public boolean showNetWarning() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetworkInfo() != null && cm.isActiveNetworkMetered();
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent c : components) addControlComponent(c, false);
    }

    /** A private component keeps its view where it is (e.g. in a list item) and only gets the states. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) return;
        components.put(component, isPrivate);
        component.attach(this);
        View view = component.getView();
        if (!isPrivate && view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, 0, new LayoutParams(-1, -1));
        }
        if (mVideoView != null) {
            component.onPlayStateChanged(mVideoView.getCurrentPlayState());
            component.onPlayerStateChanged(mVideoView.isFullScreen() ? VideoView.PLAYER_FULL_SCREEN : VideoView.PLAYER_NORMAL);
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView videoView) {
        this.mVideoView = videoView;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }

    /** Called by the VideoView on each play state change. */
    public void setPlayState(int playState) {
        handler.removeCallbacks(progressRunnable);
        if (playState == VideoView.STATE_PREPARING && !netWarned && showNetWarning()) {
            netWarned = true;
            Toast.makeText(getContext(), "正在使用移动网络播放", Toast.LENGTH_SHORT).show();
        }
        if (playState == VideoView.STATE_PLAYING) {
            handler.post(progressRunnable);
            show();
        } else if (playState == VideoView.STATE_IDLE) {
            hide();
        }
        for (IControlComponent c : components.keySet()) c.onPlayStateChanged(playState);
    }

    /** Called by the VideoView when it enters or leaves full screen. */
    public void setPlayerState(int playerState) {
        for (IControlComponent c : components.keySet()) c.onPlayerStateChanged(playerState);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
        for (IControlComponent c : components.keySet()) c.onVisibilityChanged(true);
        handler.removeCallbacks(hideRunnable);
        if (mVideoView != null && mVideoView.isPlaying()) handler.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    public void hide() {
        showing = false;
        handler.removeCallbacks(hideRunnable);
        for (IControlComponent c : components.keySet()) c.onVisibilityChanged(false);
    }

    /** Keeps the controls up a while longer (after the user touched one). */
    public void restartHideTimer() {
        if (showing) show();
    }

    public void togglePlay() {
        if (mVideoView == null) return;
        if (mVideoView.isPlaying()) mVideoView.pause();
        else mVideoView.start();
    }

    public void toggleFullScreen() {
        if (mVideoView == null) return;
        if (mVideoView.isFullScreen()) mVideoView.stopFullScreen();
        else mVideoView.startFullScreen();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (showing) hide();
            else show();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(hideRunnable);
    }
}
