// Stand-in for RecyclerView-FlexibleDivider (com.yqritc, not served by Maven): a solid-colour
// divider of a given size after each item of a RecyclerView (none after the last unless asked).
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    final Paint paint = new Paint();
    final int size;
    final int marginStart;
    final int marginEnd;
    final boolean showLastDivider;

    FlexibleDividerDecoration(int color, int size, int marginStart, int marginEnd, boolean showLastDivider) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.size = size;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.showLastDivider = showLastDivider;
    }

    boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    /** The divider rectangle next to the child. */
    abstract void getDividerBound(RecyclerView parent, View child, Rect bound);

    /** The space the divider takes next to the child. */
    abstract void setOffset(Rect outRect);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            setOffset(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bound = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            getDividerBound(parent, child, bound);
            c.drawRect(bound, paint);
        }
    }
}
