/*
 * Floats hearts above an anchor view. addFloatHeart creates a 32dp ImageView and converts the
 * anchor's window position into this layout's coordinates. It adds the heart there and animates it
 * upward, sideways, larger and transparent over DURATION, then removes it when the animation ends.
 * Child clipping is turned off so hearts that drift or scale past the layout's bounds stay
 * visible. Each call makes an independent heart, so rapid calls stack several at once.
 */
package com.dalritor.zego.wigte.dianzan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 点赞飘心：addFloatHeart 在锚点控件的位置放一颗心，向上飘起、左右摆动并渐隐，结束后移除。
 * 本控件应盖在锚点所在的区域上（同一父布局里铺满）。
 */
public class FloatHeartView extends RelativeLayout {
    private static final long DURATION = 2000;
    private final Random mRandom = new Random();

    public FloatHeartView(Context context) {
        super(context);
        init();
    }

    public FloatHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(false);
    }

    /** 在 anchor 上方飘出一颗图片为 resId 的心 */
    public void addFloatHeart(View anchor, int resId) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(resId);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        float startX;
        float startY;
        if (anchor != null) {
            anchor.getLocationInWindow(at);
            // Subtracting this layout's window position gives the anchor's position inside it. The
            // heart is centred on the anchor and sits one heart-height above its top; e.g. size
            // 96, anchor at window x 500 with width 144, layout at x 0, gives startX 500 + 24 =
            // 524.
            startX = at[0] - self[0] + (anchor.getWidth() - size) / 2f;
            startY = at[1] - self[1] - size;
        } else {
            // With no anchor, the heart starts centred horizontally, resting on this layout's
            // bottom edge.
            startX = (getWidth() - size) / 2f;
            startY = getHeight() - size;
        }
        heart.setX(startX);
        heart.setY(startY);
        addView(heart, params);
        // The rise is never less than four heart sizes, even when starting near the top, and is
        // scaled by a random 0.6 to 0.9; e.g. startY 1000 gives 600 to 900 px upward.
        float rise = Math.max(startY, size * 4f) * (0.6f + mRandom.nextFloat() * 0.3f);
        // Horizontal drift is random within plus or minus 1.5 heart sizes.
        float drift = (mRandom.nextFloat() - 0.5f) * size * 3;
        heart.animate()
                .y(startY - rise)
                .x(startX + drift)
                .alpha(0f)
                .scaleX(1.3f)
                .scaleY(1.3f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the finished view stops finished hearts from piling up as
                        // children.
                        removeView(heart);
                    }
                })
                .start();
    }
}
