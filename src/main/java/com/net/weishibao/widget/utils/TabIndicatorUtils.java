package com.net.weishibao.widget.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * 调整 TabLayout 指示线的长度：给每个标签左右留出边距，指示线跟着标签变短。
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
                View child = tabs.getChildAt(0);
                if (!(child instanceof ViewGroup)) {
                    return;
                }
                ViewGroup strip = (ViewGroup) child;
                int left = dp2px(context, leftDip);
                int right = dp2px(context, rightDip);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    tab.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    tab.setLayoutParams(params);
                    tab.invalidate();
                }
            }
        });
    }

    private static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
