/*
 * Caches an inflated list item layout and its child views for adapter reuse. get inflates a new
 * holder when the adapter passes no recycled view; otherwise it returns the holder stored in the
 * view's tag and updates its position. getView looks up each id once with findViewById and then
 * serves it from a SparseArray.
 */
package com.hz.general.mvp.model.entity;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position)
    {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Tagging the root with the holder is what lets get recover it from a recycled view; a
        // view inflated elsewhere, with another tag, would fail the cast.
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position)
    {
        if (convertView == null)
        {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

/**
 * 通过viewId获取控件
 */

    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        // A child id that is not found is stored as null, so it is looked up again on every call.
        if (view == null)
        {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView()
    {
        return mConvertView;
    }

}
