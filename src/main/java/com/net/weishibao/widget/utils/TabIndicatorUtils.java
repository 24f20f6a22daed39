/*
 * Shortens a TabLayout's indicator by giving each tab view margins inside an equal-weight slot. It
 * reaches into the layout's first child as the tab strip and, after a post, rewrites the layout
 * params of every tab.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * 调整 TabLayout 指示线的长度：给每个标签左右留出边距，指示线跟着标签变短（边距不挤掉标签文字）。
 */
public class TabIndicatorUtils {

    /**
     * @param leftDip  每个标签左边距（dp）
     * @param rightDip 每个标签右边距（dp）
     */
    public static void setIndicator(final Context context, final TabLayout tabs, final int leftDip, final int rightDip) {
        // 标签在布局完成后才都加好，放到下一帧再改
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // The tab strip is expected as the first child; if it is anything else, the call
                // does nothing.
                View child = tabs.getChildAt(0);
                if (!(child instanceof ViewGroup)) {
                    return;
                }
                ViewGroup strip = (ViewGroup) child;
                int count = strip.getChildCount();
                // 每个标签平分的宽度；边距最多留到标签文字的宽度为止，指示线不会比文字短
                int slot = count == 0 ? 0 : tabs.getWidth() / count;
                for (int i = 0; i < count; i++) {
                    View tab = strip.getChildAt(i);
                    tab.setPadding(0, 0, 0, 0);
                    // Padding is cleared and the tab is measured unconstrained to get its content
                    // width.
                    tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // For example, a tab layout 1080 px wide with 3 tabs gives a slot of 360; a
                    // tab measuring 160 leaves (360 - 160) / 2 = 100, so a requested 120 px margin
                    // is capped at 100.
                    int room = Math.max(0, (slot - tab.getMeasuredWidth()) / 2);
                    // Width 0 with weight 1 makes the tabs share the strip equally and replaces
                    // any earlier params.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = Math.min(dp2px(context, leftDip), room);
                    params.rightMargin = Math.min(dp2px(context, rightDip), room);
                    tab.setLayoutParams(params);
                    tab.invalidate();
                }
            }
        });
    }

    private static int dp2px(Context context, int dp) {
        // dp to px by screen density, truncated: 20 dp at density 3 is 60 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
