/*
 * bind builds the control: the constructor parses all danmakus once into a list and adds a
 * full-size OverlayView as a child of the player. Each OverlayView.onDraw reads the player
 * position and draws the danmakus whose time window covers it, then schedules its own next draw.
 * The list is shared between add() and the draw loop, and both lock on it.
 */
package com.net.weishibao.classroot.lzl.danmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.song.videoplayer.DemoQSVideoView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * 把弹幕层盖在播放器上：按播放器当前进度，让出现时间已到的弹幕在 SCROLL_DURATION 内从右向左滚过，
 * 按出现顺序分行。show()/hide() 显示或隐藏弹幕层，add() 加一条弹幕。
 */
public class DanmakuControl {

    /**
     * How long each danmaku stays on screen, measured against the difference between the player
     * position and the danmaku's time. It uses the same units as those two values.
     */
    private static final long SCROLL_DURATION = 6000;
    /**
     * The row comes from the danmaku's index in the list modulo this value, with no collision
     * check. For example, the item at index 6 shares the top row with index 0.
     */
    private static final int ROWS = 6;

    private final DemoQSVideoView videoView;
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final OverlayView overlay;

    private DanmakuControl(DemoQSVideoView videoView, QSDanmakuParser parser, DanmakuContext context) {
        this.videoView = videoView;
        // The danmakus are parsed only once, here. Later ones arrive only through add().
        danmakus.addAll(parser.parse(context));
        overlay = new OverlayView(videoView.getContext());
        // The overlay fills the player and, being added last, draws above the player's earlier
        // children.
        videoView.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static DanmakuControl bind(DemoQSVideoView videoView, QSDanmakuParser parser, DanmakuContext context) {
        return new DanmakuControl(videoView, parser, context);
    }

    public void show() {
        overlay.setVisibility(View.VISIBLE);
        // Calling invalidate restarts the self-scheduling draw loop, so scrolling resumes after a
        // hide().
        overlay.invalidate();
    }

    public void hide() {
        overlay.setVisibility(View.GONE);
    }

    public void add(BaseDanmaku danmaku) {
        // This lock is the same one onDraw holds while iterating, so the list never changes in the
        // middle of a frame.
        synchronized (danmakus) {
            danmakus.add(danmaku);
        }
        overlay.invalidate();
    }

    private class OverlayView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        OverlayView(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long position = videoView.getPosition();
            int width = getWidth();
            boolean active = false;
            synchronized (danmakus) {
                for (int i = 0; i < danmakus.size(); i++) {
                    BaseDanmaku danmaku = danmakus.get(i);
                    // Example: at position 10500, a danmaku with time 10000 has elapsed 500, which
                    // is within 0..6000, so it is drawn. Before its time, or more than 6000 after
                    // it, the danmaku is skipped.
                    long elapsed = position - danmaku.getTime();
                    if (danmaku.text == null || elapsed < 0 || elapsed > SCROLL_DURATION) {
                        continue;
                    }
                    active = true;
                    // A size that is not positive falls back to 40, for example an explicit size
                    // of 0 from the JSON.
                    paint.setTextSize(danmaku.textSize > 0 ? danmaku.textSize : 40f);
                    paint.setColor(danmaku.textColor);
                    paint.setShadowLayer(2f, 1f, 1f, danmaku.textShadowColor);
                    String text = danmaku.text.toString();
                    float textWidth = paint.measureText(text);
                    // x moves linearly from the right edge at elapsed 0 to -textWidth at 6000, so
                    // the text fully leaves on the left. Example: width 1000, textWidth 200 and
                    // elapsed 3000 give 1000 - 1200 * 0.5 = 400.
                    float x = width - (width + textWidth) * elapsed / (float) SCROLL_DURATION;
                    float lineHeight = paint.getTextSize() + 2 * danmaku.padding;
                    // y is the text baseline, one line below the top for the first row. Example:
                    // size 40, padding 0 and i = 7 give row 7 % 6 + 1 = 2, so y = 80.
                    float y = lineHeight * (i % ROWS + 1);
                    canvas.drawText(text, x, y, paint);
                }
            }
            // 可见时一直刷新：有弹幕在滚动时逐帧刷新，否则低频检查进度
            if (active) {
                postInvalidateOnAnimation();
            } else {
                postInvalidateDelayed(200);
            }
        }
    }
}
