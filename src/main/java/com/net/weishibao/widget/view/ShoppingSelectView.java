/*
 * Builds option groups from a GoodsParamsBean: for each group, a title and a wrapping row of
 * tappable option chips. A tap makes that option the only selected spec in its group, updating
 * both the SpecInfoBean flags and the chip styles, then reports it to the OnSelectedListener. The
 * listener is read at tap time, so it can be set before or after setData.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.common.GoodsParamsBean;
import com.net.weishibao.common.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单时选择商品规格/属性：每一组（如“规格”“属性”）一个标题，下面是可选项，一组里只能选一个。
 * 选中后回调 onSelected(选项在组里的位置, 组标题, 组id, 选项文字, 选项id)。
 */
public class ShoppingSelectView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FF5A5F");
    private static final int BG_NORMAL = Color.parseColor("#F5F5F5");

    private OnSelectedListener mOnSelectedListener;

    public ShoppingSelectView(Context context) {
        this(context, null);
    }

    public ShoppingSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShoppingSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    /**
     * Clears all previous groups first, so each call replaces the content; a null bean leaves the
     * view empty.
     */
    public void setData(GoodsParamsBean bean) {
        removeAllViews();
        if (bean == null) {
            return;
        }
        for (final GoodsParamsBean.ParamsTitleBean group : bean.getSkuList()) {
            TextView title = new TextView(getContext());
            title.setText(group.getTitle());
            title.setTextColor(COLOR_NORMAL);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(0, dp(12), 0, dp(8));
            addView(title);

            FlowLayout options = new FlowLayout(getContext(), dp(10));
            // Chip k here matches spec k in specs; the tap handler relies on that to restyle a
            // chip and its spec together.
            final List<TextView> optionViews = new ArrayList<>();
            final List<GoodsParamsBean.ParamsTitleBean.SpecInfoBean> specs = group.getSpecInfoBeans();
            for (int i = 0; i < specs.size(); i++) {
                final int index = i;
                final GoodsParamsBean.ParamsTitleBean.SpecInfoBean spec = specs.get(i);
                final TextView option = new TextView(getContext());
                option.setText(spec.getSpec());
                option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                option.setGravity(Gravity.CENTER);
                option.setPadding(dp(14), dp(6), dp(14), dp(6));
                // Single choice within the group: only the tapped index ends up selected, e.g.
                // tapping index 2 of 4 clears 0, 1 and 3. Other groups keep their state.
                option.setOnClickListener(v -> {
                    for (int k = 0; k < specs.size(); k++) {
                        specs.get(k).setSelected(k == index);
                        setOptionStyle(optionViews.get(k), k == index);
                    }
                    // Fires on every tap, including a repeat tap on the chip that is already
                    // selected.
                    if (mOnSelectedListener != null) {
                        mOnSelectedListener.onSelected(index, group.getTitle(), group.getId(), spec.getSpec(),
                                spec.getId());
                    }
                });
                // The initial style follows the bean's flag, so a preselected spec appears
                // highlighted.
                setOptionStyle(option, spec.isSelected());
                optionViews.add(option);
                options.addView(option);
            }
            addView(options, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds a new background on each call. Unselected chips use the grey fill as their border
     * too, so no border shows; selected chips get a white fill, a 1dp accent border and accent
     * text.
     */
    private void setOptionStyle(TextView option, boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(selected ? Color.WHITE : BG_NORMAL);
        background.setStroke(dp(1), selected ? COLOR_SELECTED : BG_NORMAL);
        option.setBackground(background);
        option.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * Truncates toward zero, e.g. 14dp at density 2.75 is 38.5 and becomes 38px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 一行放不下就换行的布局，子 View 之间横竖都隔 spacing。
     */
    private static class FlowLayout extends ViewGroup {

        private final int mSpacing;

        FlowLayout(Context context, int spacing) {
            super(context);
            mSpacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // With an UNSPECIFIED width nothing wraps, and all chips stay on one row.
            boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int w = child.getMeasuredWidth();
                // Wraps only when a chip would pass the right edge and is not first on its row, so
                // an over-wide chip still sits alone on a row. With maxWidth 300, spacing 10 and
                // chips of width 120, x reaches 260 after two chips, and the third (260 + 120 =
                // 380) wraps.
                if (!unbounded && x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += rowHeight + mSpacing;
                    rowHeight = 0;
                }
                x += w + mSpacing;
                // x carries a trailing gap after each chip; subtracting it limits widest to the
                // chips' own extent.
                widest = Math.max(widest, x - mSpacing);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int width = unbounded ? widest : MeasureSpec.getSize(widthMeasureSpec);
            // The height is the last row's top plus its tallest chip plus vertical padding, then
            // fitted to the height spec by resolveSize.
            int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Applies the same row-breaking rule to the final width, offsetting each chip by the
            // padding.
            int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += rowHeight + mSpacing;
                    rowHeight = 0;
                }
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
                x += w + mSpacing;
                rowHeight = Math.max(rowHeight, h);
            }
        }
    }
}
