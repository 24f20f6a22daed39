package com.baidu.bdmusic.music.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 剪音乐：整首音乐铺满控件宽度，拖动选择开始位置（毫秒，通过 onSlide 回调），
 * 从开始位置到当前播放位置的部分高亮。
 */
public class CustomCutMusicView extends View {

    public interface OnMusicSliderSlideListener {
        /** 新的开始位置，毫秒 */
        void onSlide(int position);
    }

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPlayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarWidth;
    private final float mBarGap;

    private OnMusicSliderSlideListener mListener;
    private String mMusicPath;
    private String mWaveTempPath;
    private long mDuration;
    private int mStartPosition;
    private int mPlayPosition;

    public CustomCutMusicView(Context context) {
        this(context, null);
    }

    public CustomCutMusicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCutMusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mBarWidth = 2 * density;
        mBarGap = 2 * density;
        mBarPaint.setColor(0x66FFFFFF);
        mPlayedPaint.setColor(0xFFFF4D4F);
        mMarkerPaint.setColor(0xFFFFFFFF);
        mMarkerPaint.setStrokeWidth(2 * density);
    }

    public void setOnMusicSliderSlideListener(OnMusicSliderSlideListener listener) {
        mListener = listener;
    }

    /**
     * @param musicPath     音乐文件
     * @param waveTempPath  波形临时文件
     * @param duration      音乐时长，毫秒
     * @param startPosition 当前开始位置，毫秒
     */
    public void setMusicInfo(String musicPath, String waveTempPath, long duration, int startPosition) {
        mMusicPath = musicPath;
        mWaveTempPath = waveTempPath;
        mDuration = Math.max(0, duration);
        mStartPosition = (int) Math.max(0, Math.min(startPosition, mDuration));
        mPlayPosition = mStartPosition;
        invalidate();
    }

    /** 当前播放位置，毫秒 */
    public void currentPlayMusicPosition(int position) {
        mPlayPosition = position;
        invalidate();
    }

    private float timeToX(long time) {
        return mDuration <= 0 ? 0 : getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * (float) time / mDuration;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0) {
            return false;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = Math.max(0, Math.min(width, event.getX() - getPaddingLeft()));
        int position = (int) (mDuration * x / Math.max(1, width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                mStartPosition = position;
                mPlayPosition = position;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mStartPosition = position;
                mPlayPosition = position;
                invalidate();
                if (mListener != null) {
                    mListener.onSlide(position);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + getHeight() / 4f;
        float bottom = getHeight() - getPaddingBottom() - getHeight() / 4f;
        float startX = timeToX(mStartPosition);
        float playX = timeToX(mPlayPosition);
        for (float x = getPaddingLeft(); x + mBarWidth <= getWidth() - getPaddingRight(); x += mBarWidth + mBarGap) {
            Paint paint = x >= startX && x <= playX ? mPlayedPaint : mBarPaint;
            canvas.drawRect(x, top, x + mBarWidth, bottom, paint);
        }
        canvas.drawLine(startX, getPaddingTop(), startX, getHeight() - getPaddingBottom(), mMarkerPaint);
    }
}
