// Stand-in for RecyclerView-FlexibleDivider (com.yqritc, not served by Maven): dividers right of
// the items of a horizontal list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    VerticalDividerItemDecoration(Builder builder) {
        // The stub always uses zero margins and no divider after the last item. The library's
        // vertical builder also offers margins and showLastDivider.
        super(builder.color, builder.size, 0, 0, false);
    }

    @Override
    void getDividerBound(RecyclerView parent, View child, Rect bound) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + lp.rightMargin + (int) child.getTranslationX();
        bound.set(left, parent.getPaddingTop() + marginStart, left + size,
                parent.getHeight() - parent.getPaddingBottom() - marginEnd);
    }

    @Override
    void setOffset(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder {
        private final Context context;
        private int color = 0xffdddddd;
        private int size = 2;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorId) {
            color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public Builder sizeResId(int sizeId) {
            size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
