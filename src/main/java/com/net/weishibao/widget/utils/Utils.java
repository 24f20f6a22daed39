/*
 * Detaches a view from its current parent so it can be added to another container. A null view, or
 * a view whose parent is not a ViewGroup, is left alone.
 */
package com.net.weishibao.widget.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View 工具。
 */
public class Utils {

    /**
     * 把 view 从它当前的父布局里移除（没有父布局时什么也不做），好加到别的布局里。
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A parent that is not a ViewGroup, such as a window root, has no removeView, so it is
        // skipped.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
