/*
 * Generic RecyclerView adapter. It inflates the single layout from getLayoutID for every row and
 * wraps it in a BaseHolder. It then passes each holder, with its list item and position, to the
 * subclass's bindData.
 */
package com.net.weishibao.lzl.HttpBean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    private List<T> baseList;

    public BaseRecycleAdapter(List<T> baseList,Context context) {
        this.mContext=context;
        this.baseList=baseList;
    }

    /**
     * With this constructor the list stays null until setBaseList is called. Until then
     * getItemCount reports 0, so onBindViewHolder is never reached with a null list.
     */
    public BaseRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only replaces the reference and makes no notify call, so callers must refresh the
     * RecyclerView themselves after swapping lists.
     */
    public void setBaseList(List<T> list){
        this.baseList=list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutID(), parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

        bindData(holder,baseList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return baseList==null?0:baseList.size();
    }

    public abstract void bindData(BaseHolder holder, T t, int poistion);

    public abstract int getLayoutID();
}
