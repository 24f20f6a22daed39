/*
 * Builds a bottom playback bar in code and drives it from the MediaPlayerControl given to
 * setMediaPlayer. setAnchorView places the bar in a FrameLayout. show makes it visible, starts a
 * main-thread loop that refreshes time, progress and buffer every 500ms, and schedules
 * hideRunnable; hide stops both. The showing flag ties these together, because the progress loop
 * reposts itself only while it is true. Play/pause, the seek buttons and the end of a drag call
 * show again, which restarts the hide timer.
 */
package com.net.weishibao;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * 播放控制条(PLVideoTextureView.setMediaController)：贴在播放器底部，含播放/暂停、可选的快退/快进、
 * 当前时间、进度条和总时长。show() 后 3 秒无操作自动隐藏。
 */
public class MediaController implements IMediaController {

    /**
     * The auto-hide delay is in milliseconds, and SEEK_STEP moves playback 15 seconds per rewind
     * or fast-forward press.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    private static final long SEEK_STEP = 15000;

    /**
     * 倍速按钮的回调。
     */
    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    private final Context context;
    private final boolean useFastForward;
    private final boolean disableProgressBar;
    private final boolean isLiveStream;
    /**
     * Tied to the main looper, so every posted runnable updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaPlayerControl player;
    private LinearLayout root;
    private ImageButton pauseButton;
    private TextView currentTime;
    private TextView endTime;
    private SeekBar progress;
    /**
     * While the user holds the seek bar, dragging is true and updateProgress returns early so it
     * does not move the thumb under the finger.
     */
    private boolean showing;
    private boolean dragging;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (showing) {
                // Reposting only while showing ends the loop after hide; hide also removes any
                // post still pending.
                handler.postDelayed(this, 500);
            }
        }
    };

    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        this(context, useFastForward, disableProgressBar, false);
    }

    /**
     * @param isLiveStream 直播流：没有总时长，不显示时间和进度条
     */
    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar, boolean isLiveStream) {
        this.context = context;
        this.useFastForward = useFastForward;
        this.disableProgressBar = disableProgressBar;
        this.isLiveStream = isLiveStream;
        buildView();
    }

    private void buildView() {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Half-transparent black background; the bar stays GONE until show is called.
        root.setBackgroundColor(0x80000000);
        root.setVisibility(View.GONE);

        if (useFastForward) {
            root.addView(button(android.R.drawable.ic_media_rew, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seekBy(-SEEK_STEP);
                }
            }));
        }
        pauseButton = button(android.R.drawable.ic_media_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                updatePausePlay();
                show(DEFAULT_TIMEOUT);
            }
        });
        root.addView(pauseButton);
        if (useFastForward) {
            root.addView(button(android.R.drawable.ic_media_ff, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seekBy(SEEK_STEP);
                }
            }));
        }
        currentTime = text();
        progress = new SeekBar(context);
        // Progress is measured in thousandths of the duration, so a value of 500 marks the
        // midpoint.
        progress.setMax(1000);
        progress.setEnabled(!disableProgressBar);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser && player != null) {
                    // During a drag only the time label previews the target, and the actual seek
                    // waits until the touch ends; e.g. value 250 of a 120000 ms clip shows 00:30.
                    long position = player.getDuration() * value / 1000L;
                    currentTime.setText(formatTime(position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                // Cancelling the pending hide keeps the bar visible for the whole drag.
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (player != null) {
                    // Multiplying before dividing keeps precision in integer math: 120000 * 750 /
                    // 1000 = 90000 ms.
                    player.seekTo(player.getDuration() * seekBar.getProgress() / 1000L);
                }
                show(DEFAULT_TIMEOUT);
            }
        });
        endTime = text();
        root.addView(currentTime);
        // Zero width with weight 1 gives the seek bar all the space left between the two time
        // labels.
        root.addView(progress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(endTime);
        if (isLiveStream) {
            currentTime.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the seek bar's weighted space in the row.
            progress.setVisibility(View.INVISIBLE);
            endTime.setVisibility(View.GONE);
        }
    }

    private ImageButton button(int icon, View.OnClickListener listener) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(listener);
        return button;
    }

    private TextView text() {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(8, 0, 8, 0);
        textView.setText(formatTime(0));
        return textView;
    }

    private void seekBy(long delta) {
        if (player == null) {
            return;
        }
        // Clamped to the range 0 to duration, so rewinding from 10 s lands at 0 rather than -5 s.
        long target = Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + delta));
        player.seekTo(target);
        updateProgress();
        show(DEFAULT_TIMEOUT);
    }

    /**
     * 只记下显示状态，不改变控制条的可见性。
     */
    public void setIsShowing(boolean isShowing) {
        this.showing = isShowing;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    @Override
    public void setAnchorView(View view) {
        // Detaching from any previous parent first lets the bar move to a new anchor without
        // addView failing because the view already has a parent.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        // Either the anchor itself or its parent must be a FrameLayout; otherwise the bar is not
        // attached anywhere.
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).addView(root, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else if (view != null && view.getParent() instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).addView(root, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        pauseButton.setEnabled(enabled);
        // disableProgressBar overrides enabling, so a seek bar disabled at construction stays
        // disabled.
        progress.setEnabled(enabled && !disableProgressBar);
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    private void show(int timeout) {
        showing = true;
        root.setVisibility(View.VISIBLE);
        updatePausePlay();
        // Removing before posting keeps a single progress loop running, even when show is called
        // repeatedly.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        handler.removeCallbacks(hideRunnable);
        // A timeout of zero or less keeps the bar visible until hide is called.
        if (timeout > 0) {
            handler.postDelayed(hideRunnable, timeout);
        }
    }

    @Override
    public void hide() {
        showing = false;
        root.setVisibility(View.GONE);
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        pauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        if (player == null || dragging) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // An unknown duration of 0 would divide by zero, so the progress position is left
        // unchanged.
        if (duration > 0) {
            progress.setProgress((int) (1000L * position / duration));
        }
        // Buffer percentage 0 to 100 is multiplied by 10 to match the 0 to 1000 range.
        progress.setSecondaryProgress(player.getBufferPercentage() * 10);
        currentTime.setText(formatTime(position));
        endTime.setText(formatTime(duration));
        updatePausePlay();
    }

    private static String formatTime(long ms) {
        // Negative input clamps to 0. 3725000 ms gives 1:02:05 and 65000 ms gives 01:05; Locale.US
        // keeps the digits ASCII in any device locale.
        long totalSeconds = Math.max(0, ms) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
