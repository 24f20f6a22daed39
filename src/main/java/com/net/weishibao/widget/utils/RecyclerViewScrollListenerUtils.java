/*
 * Adds a scroll listener that pauses Glide requests for the given context while a list is dragged
 * or settling, and resumes them once it is idle.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 列表滚动监听：手指拖动或惯性滑动时暂停 Glide 的图片加载，停下来后再继续，减少滑动时的卡顿。
 */
public class RecyclerViewScrollListenerUtils {

    /**
     * Each call adds another listener, so calling it twice on one list registers two.
     */
    public static void scrollListener(final Context context, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 页面已经关闭时 Glide.with 会抛异常
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                // Any state other than idle, whether dragging or settling, pauses requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }
        });
    }
}
