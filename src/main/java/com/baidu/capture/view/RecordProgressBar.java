/*
 * Draws the segmented recording timeline and stores its durations: finished segments in
 * milliseconds in a list, plus the current segment while recording. Callers call start, then
 * setProgress with the segment's running milliseconds, then stop, which appends the segment if it
 * is longer than zero. deleteLast drops the last finished segment and reports the new total.
 * onFinish fires once when the total reaches the maximum and is re-armed when a deletion brings
 * the total below it. Drawing maps milliseconds to pixels against the maximum, with white gaps at
 * segment ends and a marker at the minimum.
 */
package com.baidu.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段录制进度条。时长以秒计（getProgress 返回已录总时长，秒）：已录完的各段依次排开，段间有间隔，
 * 正在录的一段接在后面；最短时长处有一个标记。start 开始新的一段，setProgress 更新这一段的长度（毫秒），
 * stop 结束这一段，deleteLast 删掉最后一段。总时长达到最长时长时回调 onFinish。
 */
public class RecordProgressBar extends View {

    public interface OnProgressListener {
        /** 已录总时长，秒 */
        void onProgress(float progress);

        /** 达到最长时长 */
        void onFinish();
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDeletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of the white separator at the end of each finished segment, 2 dp in pixels.
     */
    private final float mGapWidth;

    /**
     * Lengths of the finished segments in milliseconds, in recording order; zero-length segments
     * are never stored.
     */
    private final List<Long> mSegments = new ArrayList<>();
    private long mCurrentSegmentMs;
    private boolean mRecording;
    /**
     * Seconds; 0 means no minimum marker is drawn.
     */
    private int mMinDuration;
    /**
     * Seconds; setMaxDuration keeps it at least 1, so the ms-to-px factor in onDraw never divides
     * by zero.
     */
    private int mMaxDuration = 60;
    private boolean mShowDeleteLastTip;
    /**
     * Prevents onFinish from firing again on every later tick past the maximum.
     */
    private boolean mFinished;
    private OnProgressListener mListener;

    public RecordProgressBar(Context context) {
        this(context, null);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mGapWidth = 2 * density;
        mTrackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setColor(0xFFFF4D4F);
        mDeletePaint.setColor(0xFFB22222);
        mGapPaint.setColor(0xFFFFFFFF);
        mMinPaint.setColor(0xCCFFFFFF);
    }

    /** 秒 */
    public void setMinDuration(int seconds) {
        mMinDuration = seconds;
        invalidate();
    }

    /** 秒 */
    public void setMaxDuration(int seconds) {
        // Values such as 0 or -5 become 1.
        mMaxDuration = Math.max(1, seconds);
        invalidate();
    }

    public int getMaxDuration() {
        return mMaxDuration;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mListener = listener;
    }

    /** 开始新的一段 */
    public void start() {
        mRecording = true;
        // Resets only the current segment; finished segments are unchanged.
        mCurrentSegmentMs = 0;
        invalidate();
    }

    /** 当前这一段已录的毫秒数 */
    public void setProgress(long segmentMs) {
        // Updates outside start..stop are ignored, so a timer tick arriving after stop cannot
        // change the total.
        if (!mRecording) {
            return;
        }
        // The argument is the segment's total so far, not a delta; negative values count as 0.
        mCurrentSegmentMs = Math.max(0, segmentMs);
        invalidate();
        float progress = getProgress();
        if (mListener != null) {
            mListener.onProgress(progress);
            // E.g. max 15 s, one finished 10000 ms segment and current 5000 ms gives 15.0, so
            // onFinish fires once. This check runs only when a listener is set.
            if (progress >= mMaxDuration && !mFinished) {
                mFinished = true;
                mListener.onFinish();
            }
        }
    }

    /** 结束当前这一段 */
    public void stop() {
        if (mRecording) {
            mRecording = false;
            // A segment stopped before any progress leaves no zero-width block.
            if (mCurrentSegmentMs > 0) {
                mSegments.add(mCurrentSegmentMs);
            }
            mCurrentSegmentMs = 0;
            invalidate();
        }
    }

    /** 删除最后一段 */
    public void deleteLast() {
        // With no segments nothing is removed, but the tip is still cleared and the total still
        // reported.
        if (!mSegments.isEmpty()) {
            mSegments.remove(mSegments.size() - 1);
        }
        mShowDeleteLastTip = false;
        // Recomputed rather than cleared, so if the total is still at or above the maximum,
        // onFinish stays disarmed.
        mFinished = getProgress() >= mMaxDuration;
        invalidate();
        if (mListener != null) {
            mListener.onProgress(getProgress());
        }
    }

    /** 把最后一段标成待删除的颜色 */
    public void setShowDeleteLastTip(boolean show) {
        mShowDeleteLastTip = show;
        invalidate();
    }

    /** 已录总时长，秒 */
    public float getProgress() {
        // The current segment is 0 when not recording; e.g. 2500 + 4000 ms finished plus 1500 ms
        // current gives 8.0 s.
        long total = mCurrentSegmentMs;
        for (long segment : mSegments) {
            total += segment;
        }
        return total / 1000f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants a fixed 4 dp height and takes the width straight from the spec.
        int height = (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0, 0, width, height, mTrackPaint);
        // E.g. width 1080 px and max 60 s give 0.018 px per ms, so a 5000 ms segment is 90 px
        // wide.
        float msToPx = width / (mMaxDuration * 1000f);
        float x = 0;
        for (int i = 0; i < mSegments.size(); i++) {
            // Clamped to the view width so segments that run past the maximum do not overflow.
            float end = Math.min(width, x + mSegments.get(i) * msToPx);
            // Only the last finished segment can take the delete colour, and only when no segment
            // is being recorded.
            boolean last = i == mSegments.size() - 1 && !mRecording;
            canvas.drawRect(x, 0, end, height, last && mShowDeleteLastTip ? mDeletePaint : mProgressPaint);
            x = end;
            // The separator covers the tail of the segment just drawn rather than adding space,
            // clamped at 0 for very short segments.
            canvas.drawRect(Math.max(0, x - mGapWidth), 0, x, height, mGapPaint);
        }
        if (mRecording) {
            // The live segment continues from the end of the last finished one.
            canvas.drawRect(x, 0, Math.min(width, x + mCurrentSegmentMs * msToPx), height, mProgressPaint);
        }
        // The marker is drawn only when the minimum lies strictly between 0 and the maximum; e.g.
        // 3 s of 60 s on 1080 px puts it at 54 px.
        if (mMinDuration > 0 && mMinDuration < mMaxDuration) {
            float minX = mMinDuration * 1000f * msToPx;
            canvas.drawRect(minX, 0, minX + mGapWidth, height, mMinPaint);
        }
    }
}
