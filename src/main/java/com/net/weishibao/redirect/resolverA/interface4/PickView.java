/*
 * A vertical picker that draws a list of strings around the middle of the view; the selected item
 * is largest and darkest, and its neighbours shrink and fade with distance. mMoveLen holds the
 * drag offset. Touch moves add to it, and each time it passes half a row the selection steps one
 * item and the offset is pulled back one row. On release doUp animates the offset back to zero and
 * then gives the selected text to the listener. setData and setSelected change the selection
 * without calling the listener.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动选择器：选中项显示在中间（字大、颜色深），上下的项逐渐变小变淡。
 * 手指拖动切换选中项，松手后对齐到选中项并回调 onSelect。
 * setSelected 只改选中项，不回调。
 */
public class PickView extends View {

    /** 字号与行距的比例 */
    private static final float MARGIN_ALPHA = 2.8f;

    /**
     * The picker's own list; setData copies the caller's items into it.
     */
    private final List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMaxTextSize = 60;
    private float mMinTextSize = 30;
    /**
     * 0x333333 has an alpha of zero, so drawText sets the alpha separately right after the colour.
     */
    private final int mColorText = 0x333333;
    private int mViewHeight;
    private int mViewWidth;
    private float mLastDownY;
    /** 滑动的距离 */
    private float mMoveLen = 0;
    /**
     * False until the first measure, so onDraw skips drawing before the text sizes are set from
     * the height.
     */
    private boolean isInit = false;
    private onSelectListener mSelectListener;
    private ValueAnimator mAnimator;

    public PickView(Context context) {
        this(context, null);
    }

    public PickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /** 设置可选的数据，默认选中中间一项 */
    public void setData(List<String> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        // The middle item is picked, e.g. index 2 of 5 items, or index 2 of 4.
        mCurrentSelected = mDataList.isEmpty() ? 0 : mDataList.size() / 2;
        mMoveLen = 0;
        invalidate();
    }

    /** 选中第 selected 项 */
    public void setSelected(int selected) {
        // Out-of-range indexes are ignored, including -1 from indexOf when the text is not in the
        // list.
        if (selected < 0 || selected >= mDataList.size()) {
            return;
        }
        mCurrentSelected = selected;
        mMoveLen = 0;
        invalidate();
    }

    /** 选中文字为 mSelectItem 的项 */
    public void setSelected(String mSelectItem) {
        setSelected(mDataList.indexOf(mSelectItem));
    }

    /** 当前选中的文字，没有数据时为 null */
    public String getSelected() {
        return mDataList.isEmpty() ? null : mDataList.get(mCurrentSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        // 以 View 的高度计算字号
        mMaxTextSize = mViewHeight / 7f;
        mMinTextSize = mMaxTextSize / 2f;
        isInit = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInit && !mDataList.isEmpty()) {
            drawData(canvas);
        }
    }

    private void drawData(Canvas canvas) {
        // 中间选中项
        drawText(canvas, mCurrentSelected, 0);
        // 上方各项
        for (int i = 1; mCurrentSelected - i >= 0; i++) {
            // Stops at the first item outside the view, because items further from the selection
            // only lie further out.
            if (!drawText(canvas, mCurrentSelected - i, -i)) break;
        }
        // 下方各项
        for (int i = 1; mCurrentSelected + i < mDataList.size(); i++) {
            if (!drawText(canvas, mCurrentSelected + i, i)) break;
        }
    }

    /** 画第 index 项，它距选中项 offset 行；已画出 View 外时返回 false */
    private boolean drawText(Canvas canvas, int index, int offset) {
        // Vertical distance from the centre: offset rows of MARGIN_ALPHA × mMinTextSize, plus the
        // current drag.
        float d = MARGIN_ALPHA * mMinTextSize * offset + mMoveLen;
        // Scale falls from 1 at the centre to 0 at a quarter of the height; for height 700, d =
        // 140 gives 1 − (140/175)² = 0.36, so the size is 50 + 50 × 0.36 = 68 and the alpha is
        // (int)(135 × 0.36 + 120) = 168.
        float scale = parabola(mViewHeight / 4f, d);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setColor(mColorText);
        mPaint.setAlpha((int) ((255 - 120) * scale + 120));
        float y = mViewHeight / 2f + d;
        // Returns false once the item's centre is more than one text size above or below the view.
        if (y < -size || y > mViewHeight + size) {
            return false;
        }
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // Moving the baseline by half of top plus bottom centres the text on y instead of sitting
        // it on y.
        float baseline = y - (fmi.bottom / 2f + fmi.top / 2f);
        canvas.drawText(mDataList.get(index), mViewWidth / 2f, baseline, mPaint);
        return true;
    }

    /** 抛物线：x 为距中心的距离，返回 0..1 的缩放比例 */
    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        // Distances beyond zero give negative values, which are clamped to 0, so far items use the
        // minimum size and alpha 120.
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data the view falls back to the default touch handling.
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    // A new touch stops any settle animation; its canceled flag keeps it from
                    // reporting a selection.
                    mAnimator.cancel();
                }
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds only the movement since the previous event, because mLastDownY is updated
                // on every move.
                mMoveLen += event.getY() - mLastDownY;
                // Half a row; with 140 px rows, dragging down 80 px selects the previous item and
                // leaves mMoveLen at 80 − 140 = −60. At the first or last item the loops stop, and
                // the offset keeps whatever the drag adds.
                float step = MARGIN_ALPHA * mMinTextSize / 2;
                // 向下滑超过半行：选中上一项
                while (mMoveLen > step && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= MARGIN_ALPHA * mMinTextSize;
                }
                // 向上滑超过半行：选中下一项
                while (mMoveLen < -step && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += MARGIN_ALPHA * mMinTextSize;
                }
                mLastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                doUp();
                break;
        }
        // Returning true for every action keeps the following move and up events coming to this
        // view.
        return true;
    }

    /** 松手：回到选中项的位置，然后回调 */
    private void doUp() {
        // An offset under half a pixel is snapped to zero and reported at once, with no animation.
        if (Math.abs(mMoveLen) < 0.5f) {
            mMoveLen = 0;
            invalidate();
            performSelect();
            return;
        }
        // Animates the offset from its current value to zero over 150 ms, redrawing on each frame.
        mAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Each animator has its own flag; after a cancel, onAnimationEnd still runs but skips
            // the select callback.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    mMoveLen = 0;
                    invalidate();
                    performSelect();
                }
            }
        });
        mAnimator.start();
    }

    private void performSelect() {
        // Nothing is reported when there is no listener or no data.
        if (mSelectListener != null && !mDataList.isEmpty()) {
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    /**
     * Receives the selected text after a drag settles.
     */
    public interface onSelectListener {
        void onSelect(String text);
    }
}
