/*
 * View group that places two thumb views and a pointer view from pixel positions held in its own
 * fields, and draws frame lines between the thumbs. On touch-down it picks a drag target: the left
 * thumb first, then the right thumb, then the pointer. Each move updates that target's field and
 * requests a layout, and onLayout then positions the children from the fields. Thumb drags notify
 * the range listener only on press and on release, while pointer drags notify the pointer listener
 * on every move and once at the end. Pointer-only mode hides the thumbs, skips the frame and
 * ignores thumb hits.
 */
package com.baidu.edit.multimedia.view.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 范围选择条：左右两个拖柄框出一段范围，中间一根可拖动的指针。位置都是本控件内的横坐标（px）：
 * 左值为左拖柄的右边缘，右值为右拖柄的左边缘。
 * 拖动类型：1 左拖柄按下，2 左拖柄松开，3 右拖柄按下，4 右拖柄松开。
 */
public class RangeSlider extends ViewGroup {

    public interface OnRangeChangeListener {
        void onRangeChange(RangeSlider rangeSlider, int dragType, float leftValue, float rightValue);
    }

    public interface OnVideoPointerViewDragListener {
        void onDraging(float pos);

        void onDragCancel(float pos);
    }

    /**
     * Internal drag targets; these are separate from the dragType codes 1 to 4 that are sent to
     * the range listener.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_LEFT = 1;
    private static final int DRAG_RIGHT = 2;
    private static final int DRAG_POINTER = 3;

    private final View mLeftThumb;
    private final View mRightThumb;
    private final VideoPointerView mPointer;
    /**
     * Stroke paint for the top and bottom frame lines drawn between the two range edges.
     */
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mThumbWidth;
    private final int mPointerWidth;

    /** 左拖柄左边缘、右拖柄左边缘 */
    private float mLeftThumbX = -1;
    /**
     * -1 marks the thumb positions as unset until updateSelectedRange sets them or the first
     * layout fills them in.
     */
    private float mRightThumbX = -1;
    /**
     * Pointer center x in pixels; onLayout centers the pointer view on this value.
     */
    private float mPointerPos;
    /**
     * Minimum gap in pixels between the inner edges of the two thumbs, enforced by drags and by
     * updateSelectedRange.
     */
    private int mMinRangeWidth;
    private boolean mOnlyPointer;
    private int mDragTarget = DRAG_NONE;
    /**
     * The finger's x at touch-down and the dragged thumb's left edge at that moment. Each move
     * applies the finger's total offset to this start value, so clamping on one move does not
     * carry into the next.
     */
    private float mDownX;
    private float mDownValue;

    private OnRangeChangeListener mRangeChangeListener;
    private OnVideoPointerViewDragListener mPointerDragListener;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; turning that off lets the frame lines be drawn.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mThumbWidth = (int) (14 * density);
        mPointerWidth = (int) (4 * density);
        mLeftThumb = createThumb(context, density);
        mRightThumb = createThumb(context, density);
        mPointer = new VideoPointerView(context);
        addView(mLeftThumb);
        addView(mRightThumb);
        addView(mPointer);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * density);
    }

    private static View createThumb(Context context, float density) {
        View thumb = new View(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(3 * density);
        thumb.setBackground(bg);
        return thumb;
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        mRangeChangeListener = listener;
    }

    public void setVideoPointerViewDragListener(OnVideoPointerViewDragListener listener) {
        mPointerDragListener = listener;
    }

    public void setMinRangeWidth(int minRangeWidth) {
        // Negative widths are treated as zero.
        mMinRangeWidth = Math.max(0, minRangeWidth);
    }

    public int getThumbWidth() {
        return mThumbWidth;
    }

    /** 只显示指针（隐藏拖柄和选框） */
    public void setOnlyVisibleViewPointer(boolean onlyPointer) {
        mOnlyPointer = onlyPointer;
        mLeftThumb.setVisibility(onlyPointer ? GONE : VISIBLE);
        mRightThumb.setVisibility(onlyPointer ? GONE : VISIBLE);
        invalidate();
    }

    /** 指针中心移到 pos */
    public void setCurrentAbsolutePosition(float pos) {
        // The position is clamped to the width once the view has a size. Before the first layout
        // the upper bound is pos itself, so only negative values are changed, e.g. -5 becomes 0.
        mPointerPos = clamp(pos, 0, getWidth() > 0 ? getWidth() : pos);
        requestLayout();
    }

    /** 左拖柄左边缘移到 leftThumbX，右拖柄左边缘移到 rightThumbX */
    public void updateSelectedRange(int leftThumbX, int rightThumbX) {
        mLeftThumbX = leftThumbX;
        // The right thumb is pushed out to keep at least the minimum gap. For example, left 0, a
        // 42px thumb and a minimum of 30 force the right edge to at least 72, even if 50 is
        // passed.
        mRightThumbX = Math.max(rightThumbX, leftThumbX + mThumbWidth + mMinRangeWidth);
        requestLayout();
        invalidate();
    }

    /**
     * Range edges given to the listener and to the frame: the right edge of the left thumb and the
     * left edge of the right thumb. For example, left 10 with a 42px thumb gives 52.
     */
    private float leftValue() {
        return mLeftThumbX + mThumbWidth;
    }

    private float rightValue() {
        return mRightThumbX;
    }

    /**
     * Runs on every layout. When either position is still unset, the thumbs are placed at both
     * ends: width 300 with a 42px thumb gives 0 and 258. The right position is never less than one
     * thumb width.
     */
    private void ensureRange() {
        if (mLeftThumbX < 0 || mRightThumbX < 0) {
            mLeftThumbX = 0;
            mRightThumbX = Math.max(mThumbWidth, getWidth() - mThumbWidth);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no height constraint the view is 48dp tall; the width is always taken from the
        // spec's size.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (48 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child fills the full height; only the widths differ.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        mLeftThumb.measure(MeasureSpec.makeMeasureSpec(mThumbWidth, MeasureSpec.EXACTLY), childHeight);
        mRightThumb.measure(MeasureSpec.makeMeasureSpec(mThumbWidth, MeasureSpec.EXACTLY), childHeight);
        mPointer.measure(MeasureSpec.makeMeasureSpec(mPointerWidth, MeasureSpec.EXACTLY), childHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureRange();
        int height = b - t;
        mLeftThumb.layout((int) mLeftThumbX, 0, (int) mLeftThumbX + mThumbWidth, height);
        mRightThumb.layout((int) mRightThumbX, 0, (int) mRightThumbX + mThumbWidth, height);
        // The left edge is the center minus half the width: center 100 with a 12px pointer puts
        // its left edge at 94.
        int pointerLeft = (int) (mPointerPos - mPointerWidth / 2f);
        mPointer.layout(pointerLeft, 0, pointerLeft + mPointerWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOnlyPointer) {
            return;
        }
        // Lines are inset by half the stroke width so the full stroke falls inside the top and
        // bottom edges.
        float half = mFramePaint.getStrokeWidth() / 2;
        canvas.drawLine(leftValue(), half, rightValue(), half, mFramePaint);
        canvas.drawLine(leftValue(), getHeight() - half, rightValue(), getHeight() - half, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                // The left thumb is tested first, so it wins where the widened hit zones of both
                // thumbs overlap. The pointer is tried only when neither thumb is hit, and only
                // its hit test uses y.
                if (!mOnlyPointer && hit(mLeftThumb, x)) {
                    mDragTarget = DRAG_LEFT;
                    mDownValue = mLeftThumbX;
                    notifyRange(1);
                } else if (!mOnlyPointer && hit(mRightThumb, x)) {
                    mDragTarget = DRAG_RIGHT;
                    mDownValue = mRightThumbX;
                    notifyRange(3);
                } else if (mPointer.inInTarget((int) x, (int) event.getY())) {
                    mDragTarget = DRAG_POINTER;
                    mPointer.setPressed(true);
                } else {
                    mDragTarget = DRAG_NONE;
                    // Returning false for the down event means the rest of this gesture is not
                    // delivered to this view.
                    return false;
                }
                // Stops a scrolling parent from intercepting the gesture while a thumb or the
                // pointer is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                if (mDragTarget == DRAG_LEFT) {
                    // The left thumb's left edge stays between 0 and the position that leaves the
                    // minimum gap before the right thumb.
                    mLeftThumbX = clamp(mDownValue + dx, 0, mRightThumbX - mMinRangeWidth - mThumbWidth);
                    requestLayout();
                    invalidate();
                } else if (mDragTarget == DRAG_RIGHT) {
                    // The right thumb stays at least the minimum gap past the left thumb's right
                    // edge and stays fully inside the view.
                    mRightThumbX = clamp(mDownValue + dx, mLeftThumbX + mThumbWidth + mMinRangeWidth, getWidth() - mThumbWidth);
                    requestLayout();
                    invalidate();
                } else if (mDragTarget == DRAG_POINTER) {
                    // The pointer follows the finger's absolute x rather than an offset from the
                    // down point.
                    mPointerPos = clamp(x, 0, getWidth());
                    requestLayout();
                    if (mPointerDragListener != null) {
                        mPointerDragListener.onDraging(mPointerPos);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Moves send no range events, so the listener learns a thumb's final edges only
                // from code 2 or 4 here.
                if (mDragTarget == DRAG_LEFT) {
                    notifyRange(2);
                } else if (mDragTarget == DRAG_RIGHT) {
                    notifyRange(4);
                } else if (mDragTarget == DRAG_POINTER) {
                    mPointer.setPressed(false);
                    if (mPointerDragListener != null) {
                        mPointerDragListener.onDragCancel(mPointerPos);
                    }
                }
                // Reset so that later moves without a new down event change nothing.
                mDragTarget = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean hit(View thumb, float x) {
        // Only x is tested, and the zone widens one thumb width on each side: a 42px thumb at left
        // 100 accepts x from 58 to 184.
        int slop = mThumbWidth;
        return x >= thumb.getLeft() - slop && x <= thumb.getRight() + slop;
    }

    private void notifyRange(int dragType) {
        if (mRangeChangeListener != null) {
            mRangeChangeListener.onRangeChange(this, dragType, leftValue(), rightValue());
        }
    }

    private static float clamp(float value, float min, float max) {
        // Assumes min <= max; if min is larger, the result is min.
        return Math.max(min, Math.min(max, value));
    }
}
