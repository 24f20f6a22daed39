/*
 * A RecyclerView that fades only its top edge. Every constructor calls init, which turns on
 * vertical fading edges with a 40dp length. getBottomFadingEdgeStrength returns zero, so the
 * bottom edge is never drawn faded.
 */
package com.dalritor.zego.wigte;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播间聊天列表用的 RecyclerView：上边缘渐隐，新消息从下方出现时旧消息淡出；下边缘不渐隐。
 */
public class ZegoRecyclerView extends RecyclerView {

    public ZegoRecyclerView(Context context) {
        super(context);
        init();
    }

    public ZegoRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZegoRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalFadingEdgeEnabled(true);
        // The fade length is in pixels, so 40dp is multiplied by density; at density 3.0 it
        // becomes 120px.
        setFadingEdgeLength((int) (40 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
