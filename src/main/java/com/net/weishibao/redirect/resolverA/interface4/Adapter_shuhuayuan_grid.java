/*
 * Fills a grid with ProductionItem entries, each cell showing an image, a title and three counts.
 * Every getView call inflates a fresh cell and a fresh holder, so no cell state carries over
 * between positions. The image address is either taken whole or built from the app's base address
 * and a file name. Count, item and id come directly from the caller's list.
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

import com.net.weishibao.redirect.resolverA.getset.ProductionItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 书画院
 */
public class Adapter_shuhuayuan_grid extends  BaseAdapter{
    private LayoutInflater layoutInflater;
    private List<ProductionItem> list;
    private Context context;

    private DisplayImageOptions options;

    /**
     * Builds one option set for all cells: images are cached in memory and on disk and decoded as
     * RGB_565, which uses two bytes per pixel instead of four.
     */
    public  Adapter_shuhuayuan_grid(List<ProductionItem> list, Context c){
        this.list = list;
        context = c;
        layoutInflater = LayoutInflater.from(context);
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Groups the five views of one cell; getView sets it as the tag but fills it fresh each time
     * rather than reading it back.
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

        // A new holder and a new inflated cell on every call: the convertView argument is
        // overwritten, so each cell is built from the layout and filled only from the entry at
        // position.
        Adapter_shuhuayuan_grid.ViewHolder holder =new Adapter_shuhuayuan_grid.ViewHolder();

            convertView = layoutInflater.inflate(R.layout.c_shufa_item_01182, null);

            holder.img_shuhua = (ImageView) convertView.findViewById(R.id.img_shuhua);
            holder.tv_dianzanshuliang_shuhua = (TextView) convertView.findViewById(R.id.tv_dianzanshuliang_shuhua);
            holder.demand_management_text = (TextView) convertView.findViewById(R.id.demand_management_text);
            holder.skill_management_text = (TextView) convertView.findViewById(R.id.skill_management_text);
            holder.tv_title_shuhua = (TextView) convertView.findViewById(R.id.tv_title_shuhua);

            convertView.setTag(holder);
        // Logs the raw photo value at error level on every bind, which helps when an image fails
        // to appear.
        Log.e("dsdafasdf112",""+list.get(position).getProductionphoto());
        // A value containing "http" is used as a full address. Any other value, such as "p1.jpg",
        // becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/p1.jpg". The value must be non-null
        // since contains is called on it directly.
        if (list.get(position).getProductionphoto().contains("http")) {
            ImageLoader.getInstance().displayImage(list.get(position).getProductionphoto(), holder.img_shuhua, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getProductionphoto(), holder.img_shuhua, options);
        }



        // Appending "" turns each value into text, so a count of 0 shows as "0" and a null
        // reference shows as "null".
        holder.tv_title_shuhua.setText(list.get(position).getProductionname()+"");
        holder.tv_dianzanshuliang_shuhua.setText(list.get(position).getLikenumber()+"");
        // The comment count goes to skill_management_text and the traffic count to
        // demand_management_text. The view ids do not follow the field names, so go by these lines
        // when changing the layout.
        holder.skill_management_text.setText(list.get(position).getCommentnumber()+"");
        holder.demand_management_text.setText(list.get(position).getTrafficnumber()+"");

        return convertView;
    }



}
