/*
 * Fills the same grid cell layout as the ProductionItem grid, but with Bean_Shuhuayuan_home_01225
 * entries: an image, a name and an attention count. Every getView call inflates a fresh cell and
 * holder, then sets the image from a full address or a file name joined to the app's base image
 * path. Count, item and id all come straight from the caller's list.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_01225;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 书画院
 */
public class Adapter_shuhuayuan_grid_01225 extends  BaseAdapter{
    private LayoutInflater layoutInflater;
    private List<Bean_Shuhuayuan_home_01225> list;
    private Context context;

    private DisplayImageOptions options;

    /**
     * Keeps the caller's list by reference and builds one option set that caches images in memory
     * and on disk and decodes them as RGB_565.
     */
    public  Adapter_shuhuayuan_grid_01225(List<Bean_Shuhuayuan_home_01225> list, Context c){
        this.list = list;
        context = c;
        layoutInflater = LayoutInflater.from(context);
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Mirrors the layout's five views, though getView writes to only three of them.
     */
    class ViewHolder {
        ImageView img_shuhua;
        TextView tv_dianzanshuliang_shuhua;
        TextView demand_management_text;
        TextView skill_management_text;
        TextView tv_title_shuhua;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call makes a new holder and inflates a new cell, replacing convertView, so nothing
        // from a previously shown entry can remain in the cell.
        Adapter_shuhuayuan_grid_01225.ViewHolder holder =new Adapter_shuhuayuan_grid_01225.ViewHolder();

            convertView = layoutInflater.inflate(R.layout.c_shufa_item_01182, null);

            holder.img_shuhua = (ImageView) convertView.findViewById(R.id.img_shuhua);
            holder.tv_dianzanshuliang_shuhua = (TextView) convertView.findViewById(R.id.tv_dianzanshuliang_shuhua);
            holder.demand_management_text = (TextView) convertView.findViewById(R.id.demand_management_text);
            holder.skill_management_text = (TextView) convertView.findViewById(R.id.skill_management_text);
            holder.tv_title_shuhua = (TextView) convertView.findViewById(R.id.tv_title_shuhua);

            convertView.setTag(holder);
        // Logs the raw photo value at error level on every bind.
        Log.e("dsdafasdf112",""+list.get(position).getB_photo());
        // A value containing "http" is loaded as it is. Any other value, such as "b.jpg", becomes
        // HttpUrlUtils.appUrlHead + "img/imgheadpic/b.jpg". The value must be non-null, as
        // contains is called on it.
        if (list.get(position).getB_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(list.get(position).getB_photo(), holder.img_shuhua, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getB_photo(), holder.img_shuhua, options);
        }



        // Appending "" turns the name into text; a null reference shows as "null".
        holder.tv_title_shuhua.setText(list.get(position).getB_name()+"");
        // Only the title and attention count are written. Because each cell is freshly inflated,
        // demand_management_text and skill_management_text keep whatever text the layout defines.
        holder.tv_dianzanshuliang_shuhua.setText(list.get(position).getAttention_num()+"");
        return convertView;
    }



}
