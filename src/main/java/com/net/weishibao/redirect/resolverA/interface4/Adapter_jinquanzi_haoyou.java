/*
 * Shows a list of Bean_jinquanzi entries, each row carrying a time, a nickname and an avatar. Rows
 * are recycled through a ViewHolder stored as the view tag, so the three child views are looked up
 * once per row. All three are then rewritten on every call, which keeps a recycled row from
 * showing an earlier entry's data. Avatars load through Picasso, either from a full address or
 * from a file name joined to the app's base image path.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Adapter_jinquanzi_haoyou extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<Bean_jinquanzi> bean_jinquanzi;

    /**
     * Keeps the caller's list by reference, so its current size drives getCount and later
     * additions appear after the host refreshes the list.
     */
    public Adapter_jinquanzi_haoyou(Context context, ArrayList<Bean_jinquanzi> bean_jinquanzi) {
        this.context = context;
        this.bean_jinquanzi = bean_jinquanzi;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean_jinquanzi.size();
    }

    @Override
    public Object getItem(int position) {
        return bean_jinquanzi.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        //时间
        TextView tv_time;
        //昵称
        TextView tv_title;
        //头像
        ImageView img_photo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Adapter_jinquanzi_haoyou.ViewHolder holder;
        // A null convertView is inflated fresh and given a new holder as its tag. A recycled one
        // hands back its holder, so findViewById runs only for new rows.
        if (convertView == null) {
            holder = new Adapter_jinquanzi_haoyou.ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_jinquanzi_haoyou, null);

            holder.img_photo=convertView.findViewById(R.id.img_photo);
            // This id comes from the com.wsb.common resource class, so item_jinquanzi_haoyou must
            // hold a view with that id or the setText below has no view to write to.
            holder.tv_title=convertView.findViewById(com.wsb.common.R.id.tv_title);
            holder.tv_time=convertView.findViewById(R.id.tv_time);

            convertView.setTag(holder);
        } else {
            holder = (Adapter_jinquanzi_haoyou.ViewHolder) convertView.getTag();
        }

        //时间
        holder.tv_time.setText(bean_jinquanzi.get(position).getTime());
        //昵称
        holder.tv_title.setText(bean_jinquanzi.get(position).getNickname());
        //头像
        if (bean_jinquanzi.get(position).getUserPhoto().contains("http")) {
            Picasso.with(context).load(bean_jinquanzi.get(position).getUserPhoto()).into(holder.img_photo);
        }else {
            Picasso.with(context).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_jinquanzi.get(position).getUserPhoto()).into(holder.img_photo);
        }

        return convertView;
    }
}
