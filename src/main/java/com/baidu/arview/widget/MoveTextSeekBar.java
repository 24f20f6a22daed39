/*
 * SeekBar that draws its own progress as a percentage label which moves along with the progress.
 * Text colour and size come from XML attributes, defaulting to white and 15. Each onDraw rebuilds
 * the label and its metrics, and each touch forces a redraw so the label follows the drag.
 * setIsNeedText turns the label off.
 */
package com.baidu.arview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.baidu.arview.custom.ResourceReader;
import com.baidu.bdvideo.R;

public class MoveTextSeekBar extends SeekBar {

    private final static int ORIENTATION_TOP = 1;
    private final static int ORIENTATION_BOTTOM = 2;
    private Context mContext;
    private Paint mPaint;
    // 文字的Y基线
    private float mTextBaseLineY;
    // 显示的文本
    private String mText;
    // 显示文本的颜色
    private int mTextColor;
    // 显示文本的大小
    private float mTextSize;
    private float mTextWidth;
    private boolean mIsNeedText;

    public MoveTextSeekBar(Context context) {
        this(context, null);
    }

    public MoveTextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveTextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MoveTextSeekBar);
        mTextColor = mTypedArray.getColor(R.styleable.MoveTextSeekBar_text_Color, Color.WHITE);
        // The default of 15 is taken as raw pixels and is not scaled for density.
        mTextSize = mTypedArray.getDimension(R.styleable.MoveTextSeekBar_text_Size, 15);
        mTypedArray.recycle();

        mPaint = new Paint();
        // 去锯齿
        mPaint.setAntiAlias(true);
        // 设置画笔颜色
        mPaint.setColor(mTextColor);
        // 设置字体大小
        mPaint.setTextSize(mTextSize);

        mIsNeedText = true;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsNeedText) {
            return;
        }

        getTextLocation();
        // Int arithmetic truncates the fraction; for example a 601 px track at progress 33 of 100
        // gives 198 px.
        float progressDX = getProgressDrawable().getBounds().width() * getProgress() / getMax();
        // The label sits ds40 down from the top of the view, plus the baseline offset.
        float translateY = ResourceReader.getDimension(R.dimen.ds40);

        float translateDX;
        // The left pull depends on progress: below 10 it is ds10, above 98 it is ds66, otherwise
        // ds30, so 5 uses ds10, 98 uses ds30 and 99 uses ds66.
        if (getProgress() < 10) {
            translateDX = progressDX + mTextWidth / 2 - ResourceReader.getDimension(R.dimen.ds10);
        } else if (getProgress() > 98) {
            translateDX = progressDX + mTextWidth / 2 - ResourceReader.getDimension(R.dimen.ds66);
        } else {
            translateDX = progressDX + mTextWidth / 2 - ResourceReader.getDimension(R.dimen.ds30);
        }

        canvas.drawText(mText, translateDX, translateY + mTextBaseLineY, mPaint);
    }

    private void getTextLocation() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mText = getProgress() + "%";
        mTextWidth = mPaint.measureText(mText);
        // The baseline offset is the descent plus half the full text height (descent minus
        // ascent).
        mTextBaseLineY = (fm.descent + (fm.descent - fm.ascent) / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidates before the platform handles the touch so the next onDraw repaints the label.
        invalidate();
        return super.onTouchEvent(event);
    }

    public void setIsNeedText(boolean isNeedText) {
        mIsNeedText = isNeedText;
    }
}
