/*
 * Builds the pull-to-refresh header entirely in code: a centred horizontal row holding a 20dp
 * arrow image and a vertical column of two text lines. The title and the last-update line come
 * from string resources, and the last-update line is filled with the current time in HH:mm once,
 * in the constructor. Callers theme the header through the arrow getter and the two colour
 * setters.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 首页下拉刷新的头部：左边一个箭头图标，右边“下拉刷新”和上次更新时间。
 * 首页主题可以换箭头图片和文字颜色。
 */
public class HeaderView extends LinearLayout {

    private ImageView mArrowImageView;
    private TextView mTitleTextView;
    private TextView mLastUpdateTextView;

    public HeaderView(Context context) {
        // Chains to the three-argument constructor, so every path builds the same child views.
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12dp of vertical padding above and below the row.
        int padding = dp(12);
        setPadding(0, padding, 0, padding);

        mArrowImageView = new ImageView(context);
        mArrowImageView.setImageResource(android.R.drawable.arrow_down_float);
        addView(mArrowImageView, new LayoutParams(dp(20), dp(20)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams textsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 16dp gap separates the arrow from the text column.
        textsParams.leftMargin = dp(16);
        addView(texts, textsParams);

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleTextView.setTextColor(Color.parseColor("#666666"));
        mTitleTextView.setText(R.string.header_pull);
        texts.addView(mTitleTextView);

        mLastUpdateTextView = new TextView(context);
        mLastUpdateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastUpdateTextView.setTextColor(Color.parseColor("#999999"));
        // The time is taken when the header is built and formatted in the device locale, for
        // example 14:05.
        mLastUpdateTextView.setText(context.getString(R.string.header_last_update,
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date())));
        texts.addView(mLastUpdateTextView);
    }

    public ImageView getArrowImageVeiw() {
        return mArrowImageView;
    }

    public void setTitleTextColor(int color) {
        mTitleTextView.setTextColor(color);
    }

    public void setLastUpdateTextColor(int color) {
        mLastUpdateTextView.setTextColor(color);
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 12dp at density 2.625 is 31.5,
     * which becomes 31 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
