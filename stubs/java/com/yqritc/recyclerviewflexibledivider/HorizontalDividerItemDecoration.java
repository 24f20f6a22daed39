// Stand-in for RecyclerView-FlexibleDivider (com.yqritc, not served by Maven): dividers below the
// items of a vertical list, inset by left / right margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    HorizontalDividerItemDecoration(Builder builder) {
        super(builder.color, builder.size, builder.leftMargin, builder.rightMargin, builder.showLastDivider);
    }

    @Override
    void getDividerBound(RecyclerView parent, View child, Rect bound) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + lp.bottomMargin + (int) child.getTranslationY();
        bound.set(parent.getPaddingLeft() + marginStart, top,
                parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size);
    }

    @Override
    void setOffset(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder {
        private final Context context;
        /**
         * Without colorResId the stub draws a solid light grey bar. The library's builder falls
         * back to the theme's list divider drawable when no colour, paint or drawable is given.
         */
        private int color = 0xffdddddd;
        private int size = 2;
        private int leftMargin;
        private int rightMargin;
        private boolean showLastDivider;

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

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
