/*
 * Makes a RecyclerView measure taller than its normal size by adding the top view height reported
 * by its MyNestedScrollParent parent.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.uiface.MyNestedScrollParent;

public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so getMeasuredHeight holds the normal height. The parent
        // is cast to MyNestedScrollParent, so this view must sit directly inside one. For example,
        // 800 px plus a 200 px top view gives 1000 px.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        //设置MyRecycleView的高度为原始高度+父布局顶部视图的高度。
        setMeasuredDimension(getMeasuredWidth(),getMeasuredHeight()+ ((MyNestedScrollParent)getParent()).getTopViewHeight());
    }
}
