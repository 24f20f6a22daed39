/*
 * A FrameLayout the user can drag with a finger. It moves by changing its translation, not its
 * layout position, and the translation is clamped so the view stays inside its parent. It takes
 * every touch away from its children, and onTouchEvent decides per gesture between a drag and a
 * plain click. The fields recorded on ACTION_DOWN are shared by the later MOVE and UP events of
 * the same gesture.
 */
package com.net.weishibao.lzl.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可以用手指拖动位置的容器（如通话中的小窗口），拖动范围限制在父布局内；
 * 没有拖动的轻点仍按普通点击处理。
 */
public class FreeView extends FrameLayout {

    /**
     * The system's scaled touch-slop distance in pixels; movement up to this far still counts as a
     * tap.
     */
    private final int touchSlop;
    /**
     * Finger position in screen coordinates on ACTION_DOWN. Raw coordinates are used because local
     * coordinates change as the view itself moves.
     */
    private float downRawX, downRawY;
    /**
     * Translation at ACTION_DOWN. Each MOVE adds the total finger offset to it, so small errors
     * from earlier moves do not build up.
     */
    private float startTranslationX, startTranslationY;
    private boolean dragging;

    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Making the view clickable lets it receive the whole gesture, and lets performClick reach
        // an attached OnClickListener.
        setClickable(true);
    }

    /**
     * Returning true for every event means child views never receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 子 View（视频画面）不消费触摸，由本 View 统一处理拖动和点击
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                // A new gesture always starts as a possible tap.
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Dragging starts only once either axis passes the slop. For example, with a slop
                // of 16 px, a 10 px move is still a tap, and a 20 px move starts a drag; the view
                // then jumps the full 20 px because offsets are measured from the down point.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // A click fires only when the gesture never became a drag, so lifting after a drag
                // does not trigger a click.
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            // A cancelled gesture clears the pressed state and drag flag without firing a click.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 移动到给定的平移位置，保证整个 View 仍在父布局内。
     */
    private void moveTo(float tx, float ty) {
        // The bounds are translations that keep left ≥ 0 and right ≤ parent width, and likewise
        // vertically. For example, with a parent 1000 px wide and the view laid out from left 700
        // to right 900, tx is limited to -700..100, so a requested 250 becomes 100.
        View parent = (View) getParent();
        // With no parent the translation is applied without clamping.
        if (parent != null) {
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            tx = Math.max(minX, Math.min(maxX, tx));
            ty = Math.max(minY, Math.min(maxY, ty));
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }
}
