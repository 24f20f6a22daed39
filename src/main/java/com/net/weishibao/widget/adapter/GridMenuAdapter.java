/*
 * Adapter that shows each menu entry as a single-line, centered TextView holding its navigation
 * name. setData swaps the list and redraws. getView reuses a recycled TextView when one is offered
 * and otherwise builds and styles a new one.
 */
package com.net.weishibao.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.net.weishibao.widget.bean.HomeMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部横向菜单：每个菜单显示它的名字。第一格是城市（名字会被换成当前城市）。
 */
public class GridMenuAdapter extends BaseAdapter {

    private final Context mContext;
    private List<HomeMenuBean.ShowBean> mData;

    public GridMenuAdapter(Context context, List<HomeMenuBean.ShowBean> data) {
        mContext = context;
        // A null list becomes empty so getCount never sees null; a non-null list is kept as given,
        // not copied.
        mData = data == null ? new ArrayList<HomeMenuBean.ShowBean>() : data;
    }

    public void setData(List<HomeMenuBean.ShowBean> data) {
        mData = data == null ? new ArrayList<HomeMenuBean.ShowBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HomeMenuBean.ShowBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Styling is applied only when a view is created; a reused view keeps it, and only its
        // text is replaced below.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            // 12 dp converted to pixels, e.g. 24 px at density 2.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    mContext.getResources().getDisplayMetrics());
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        textView.setText(getItem(position).getNavigation_name());
        return textView;
    }
}
