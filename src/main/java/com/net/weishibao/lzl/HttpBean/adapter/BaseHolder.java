/*
 * Caches the child views of one RecyclerView item in a SparseArray, so each id goes through
 * findViewById only once per holder.
 */
package com.net.weishibao.lzl.HttpBean.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder  extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public BaseHolder(View itemView) {
        super(itemView);
        views=new SparseArray<>();
    }

    /**
     * The cast to T is unchecked, so T is whatever the caller assigns to. A null lookup is cached
     * as null, so a missing id is searched again on every call.
     */
    public <T extends View> T  getView(int viewID) {
        View view = views.get(viewID);
        if (view == null) {
            view = itemView.findViewById(viewID);
            views.put(viewID, view);
        }
        return (T) view;
    }

    public View getRootView(){
        return itemView;
    }
}
