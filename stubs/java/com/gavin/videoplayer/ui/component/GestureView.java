// Stand-in for the player library's GestureView (com.gavin.videoplayer, not served by Maven): a horizontal
// drag over the video seeks (when the controller allows changing the position), with the target time
// shown in the middle; a tap shows or hides the controls.
package com.gavin.videoplayer.ui.component;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gavin.videoplayer.player.VideoView;

public class GestureView extends ComponentView {

    private final TextView hint;
    private float downX;
    private long downPosition;
    private long target;
    private boolean dragging;
    private int playState = VideoView.STATE_IDLE;

    public GestureView(Context context) {
        super(context);
        hint = text("", 16);
        hint.setBackgroundColor(0x99000000);
        hint.setPadding(dp(12), dp(8), dp(12), dp(8));
        hint.setVisibility(View.GONE);
        addView(hint, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        this.playState = playState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        VideoView player = player();
        boolean seekable = player != null && canChangePosition() && player.getDuration() > 0
                && (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED
                || playState == VideoView.STATE_BUFFERED);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downPosition = player != null ? player.getCurrentPosition() : 0;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (seekable && (dragging || Math.abs(e.getX() - downX) > getWidth() / 20f)) {
                    dragging = true;
                    long duration = player.getDuration();
                    long delta = (long) ((e.getX() - downX) / Math.max(getWidth(), 1) * Math.min(duration, 120_000));
                    target = Math.max(0, Math.min(duration, downPosition + delta));
                    hint.setText(time(target) + " / " + time(duration));
                    hint.setVisibility(View.VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hint.setVisibility(View.GONE);
                if (dragging) {
                    if (player != null) player.seekTo(target);
                    dragging = false;
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP && controller != null) {
                    if (controller.isShowing()) controller.hide();
                    else controller.show();
                }
                return true;
            default:
                return true;
        }
    }
}
