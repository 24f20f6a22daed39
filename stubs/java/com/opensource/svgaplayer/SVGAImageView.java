// Stand-in for SVGAPlayer's SVGAImageView (not served by Maven): plays an SVGAVideoEntity on a main-thread
// timer, a fixed number of frames per loop, calling onStep per frame, onRepeat at each loop end and
// onFinished when the loops are done or stopAnimation() is called. It renders no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    /** Loops to play; 0 plays until stopped. */
    private int loops = 0;
    private int frame;
    private int loopsPlayed;
    private boolean animating;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::nextFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        if (animating) stopAnimation();
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        handler.removeCallbacks(tick);
        frame = 0;
        loopsPlayed = 0;
        animating = true;
        handler.postDelayed(tick, frameDelay());
    }

    public void stopAnimation() {
        handler.removeCallbacks(tick);
        if (!animating) return;
        animating = false;
        if (callback != null) callback.onFinished();
    }

    public boolean isAnimating() {
        return animating;
    }

    private long frameDelay() {
        return 1000L / Math.max(1, videoItem.getFPS());
    }

    private void nextFrame() {
        if (!animating || videoItem == null) return;
        int frames = Math.max(1, videoItem.getFrames());
        frame++;
        if (callback != null) callback.onStep(frame - 1, (double) frame / frames);
        if (!animating) return;
        if (frame >= frames) {
            loopsPlayed++;
            if (loops > 0 && loopsPlayed >= loops) {
                stopAnimation();
                return;
            }
            frame = 0;
            if (callback != null) callback.onRepeat();
            if (!animating) return;
        }
        handler.postDelayed(tick, frameDelay());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
