/*
 * Draws a capture button as a white stroked ring with an inner shape chosen first by mode, then by
 * state. Photo mode always shows a white disc whatever the state. Record mode shows a red rounded
 * square while recording and a red disc when idle. changeToState and changeRecordMode only store
 * the value and redraw.
 */
package com.baidu.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍摄按钮。状态 0 为正在录制（内部是红色圆角方块），1 为待录制（内部是红色圆）；
 * 拍照模式下内部是白色圆。不可用时半透明。
 */
public class RecordActionButton extends View {
    public static final int STATE_RECORDING = 0;
    public static final int STATE_IDLE = 1;
    /** 与 RecordModule.TYPE_RECORD_DEFAULT / TYPE_TAKE_PHOTO 相同 */
    public static final int MODE_RECORD = 601;
    public static final int MODE_TAKE_PHOTO = 603;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mState = STATE_IDLE;
    private int mMode = MODE_RECORD;

    public RecordActionButton(Context context) {
        this(context, null);
    }

    public RecordActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        mRingPaint.setColor(0xFFFFFFFF);
        // Made clickable at construction so it takes touches and pressed state without layout
        // attributes.
        setClickable(true);
    }

    public int getState() {
        return mState;
    }

    public void changeToState(int state) {
        mState = state;
        invalidate();
    }

    /** MODE_RECORD 录视频 / MODE_TAKE_PHOTO 拍照 */
    public void changeRecordMode(int mode) {
        mMode = mode;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled button is drawn at half opacity.
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ring = mRingPaint.getStrokeWidth();
        // The radius is inset by half the stroke so the ring's outer edge touches the shorter
        // side; e.g. size 200 and stroke 8 px gives radius 96.
        canvas.drawCircle(cx, cy, size / 2 - ring / 2, mRingPaint);
        if (mMode == MODE_TAKE_PHOTO) {
            mInnerPaint.setColor(0xFFFFFFFF);
            // The inner disc leaves a gap inside the ring; with size 200 and stroke 8 its radius
            // is 100 - 20 = 80.
            canvas.drawCircle(cx, cy, size / 2 - ring * 2.5f, mInnerPaint);
        } else if (mState == STATE_RECORDING) {
            mInnerPaint.setColor(0xFFFF4D4F);
            // The square's half side is a fifth of the size, so the square spans 80 px for size
            // 200, with corner radius half / 4 = 10.
            float half = size / 5;
            mRect.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawRoundRect(mRect, half / 4, half / 4, mInnerPaint);
        } else {
            mInnerPaint.setColor(0xFFFF4D4F);
            canvas.drawCircle(cx, cy, size / 2 - ring * 2.5f, mInnerPaint);
        }
    }
}
