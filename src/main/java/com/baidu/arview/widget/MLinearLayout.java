package com.baidu.arview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * 由布局填充的 LinearLayout 基类：构造时调用 initializeLayout，把 getLayoutResId 的布局填充进来，
 * 再依次回调 onFindView、onApplyData。T 为该控件展示的数据类型。
 */
public abstract class MLinearLayout<T> extends LinearLayout {

    public MLinearLayout(Context context) {
        super(context);
        initializeLayout(context);
    }

    public MLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeLayout(context);
    }

    public MLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeLayout(context);
    }

    protected abstract int getLayoutResId();

    protected void initializeLayout(Context context) {
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        }
        onFindView();
        onApplyData();
    }

    /** 查找控件 */
    protected void onFindView() {
    }

    /** 填充数据 */
    protected void onApplyData() {
    }
}
