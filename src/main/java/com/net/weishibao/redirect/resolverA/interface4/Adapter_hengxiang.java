/*
 * Lists the episodes of one Bean_bofangxiangqing and marks the currently selected one. getView
 * recycles rows through a tag holder. The row at selectedPosition hides its text and shows the
 * play image, and every other row shows that episode's getVideoPending value. setItem only records
 * the index, which starts at 0, and rows reflect it once getView runs again.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_bofangxiangqing;
import com.net.weishibao.redirect.resolverA.getset.Episode;

import org.song.videoplayer.R;

public class Adapter_hengxiang extends BaseAdapter {

    private Context context;

    private Bean_bofangxiangqing bean_bofangxiangqing;

    /**
     * The bean is kept as given; count and items read getEpisode() on every call, so the bean's
     * episode list must be non-null.
     */
    public Adapter_hengxiang(Context context, Bean_bofangxiangqing bean_bofangxiangqing) {
        this.context = context;
        this.bean_bofangxiangqing=bean_bofangxiangqing;
    }

    @Override
    public int getCount() {
        return bean_bofangxiangqing.getEpisode().size();
    }

    @Override
    public Object getItem(int position) {
        return bean_bofangxiangqing.getEpisode().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the holder comes back from the tag and the view
        // lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shipinxiangqingye, null);

            holder.linear_click = (LinearLayout) convertView.findViewById(R.id.linear_click);
            holder.tv_ji = (TextView) convertView.findViewById(R.id.tv_ji);
            holder.img_bofang = (ImageView) convertView.findViewById(R.id.img_bofang);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 判断position是否是当前的item
         */
        if (position == selectedPosition) {
            holder.tv_ji.setVisibility(View.GONE);
            //显示播放的图片
            holder.img_bofang.setVisibility(View.VISIBLE);
        } else {
            holder.tv_ji.setVisibility(View.VISIBLE);
            holder.img_bofang.setVisibility(View.GONE);
            // Appending "" turns the value into text whatever its type.
            holder.tv_ji.setText(bean_bofangxiangqing.getEpisode().get(position).getVideoPending()+"");
        }

        return convertView;
    }

    /**
     * Index of the highlighted episode. Its starting value of 0 highlights the first row before
     * setItem is called, and an index outside the list highlights no row.
     */
    int selectedPosition = 0;

    /**
     * Stores the index without redrawing; the new highlight appears when the list calls getView
     * again, for example after notifyDataSetChanged.
     */
    public void setItem(int position) {
        selectedPosition = position;
    }


    class ViewHolder {
        LinearLayout linear_click;
        TextView tv_ji;
        ImageView img_bofang;
    }
}
