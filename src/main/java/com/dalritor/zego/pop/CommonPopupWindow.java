/*
 * Builds focusable popup windows from a layout resource. The Builder collects a layout id, a size
 * and a callback. create() inflates the layout, wraps it in the window and then hands the inflated
 * view to the callback. Callers therefore wire up the controls before they show the popup
 * themselves.
 */
package com.dalritor.zego.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 通用弹窗：由 Builder 指定布局、宽高和回调；创建时填充布局并交给 ViewInterface.getChildView，
 * 让调用方在弹出前给布局里的控件设置内容和点击。点外部或返回键关闭。
 */
public class CommonPopupWindow extends PopupWindow {

    /** 创建弹窗时回调，view 是填充好的布局，layoutResId 是它的布局 id */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        // The true argument makes the window focusable, so it receives key events such as Back.
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        /**
         * Both sizes default to wrap content when setWidthAndHeight is never called.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // The layout is inflated without a parent, so root layout params from the XML are not
            // applied and the window size comes from the builder instead. mLayoutResId stays 0
            // unless setView was called first.
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(view, mWidth, mHeight);
            if (mListener != null) {
                mListener.getChildView(view, mLayoutResId);
            }
            return window;
        }
    }
}
