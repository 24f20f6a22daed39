/*
 * A switch drawn in code as a rounded track with a white round knob. Every ACTION_UP on an enabled
 * view goes through performClick, which flips the state, redraws and reports the new state
 * together with the id given at registration. setChecked changes the state without notifying. With
 * no size from the parent, the view measures 50 by 28 dp.
 */
package com.net.weishibao.lzl.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动开关：点一下在开、关之间切换，并通知 OnChangedListener。
 */
public class SlipButton extends View {

    /**
     * A single listener can serve several switches by registering each one with a different id.
     */
    public interface OnChangedListener {
        /**
         * @param id         setOnChangedListener 时给出的 id
         * @param checkState 切换后的状态
         */
        void onChanged(int id, boolean checkState);
    }

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    /**
     * One Paint and one RectF are reused across draws, so onDraw allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private int listenerId;
    private OnChangedListener listener;

    public SlipButton(Context context) {
        this(context, null);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /**
     * Changes the state silently, without calling the listener, and redraws only when the value
     * actually changes.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    /**
     * The id is stored as given and returned unchanged in every onChanged call.
     */
    public void setOnChangedListener(int id, OnChangedListener listener) {
        this.listenerId = id;
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch declines the whole gesture, so touches fall through to views behind
        // it.
        if (!isEnabled()) {
            return false;
        }
        // Only the lift toggles the switch, and it toggles on every ACTION_UP that reaches an
        // enabled view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any OnClickListener before the flip, so such a listener still
        // sees the old state; OnChangedListener is called after the flip and gets the new state.
        super.performClick();
        checked = !checked;
        invalidate();
        if (listener != null) {
            listener.onChanged(listenerId, checked);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default when the spec is UNSPECIFIED, caps it under AT_MOST and
        // uses the given size under EXACTLY.
        int w = resolveSize(dp(50), widthMeasureSpec);
        int h = resolveSize(dp(28), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height gives the track fully round ends and puts the knob's centre
        // on the vertical midline.
        float radius = h / 2f;
        // 轨道
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // 滑块：开在右，关在左
        float inset = h * 0.08f;
        float knobRadius = radius - inset;
        float cx = checked ? w - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, paint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
