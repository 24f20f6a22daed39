/*
 * Fills list rows with entries that each show an image, a title from getMicroExplain, label text
 * and a release time. getView inflates item_shouye_item1 anew on every call and then loads the
 * picture with Picasso.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_weidianying_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Weidianying_adapter_01196 extends BaseAdapter {
    private List<Bean_weidianying_01196> list;
    private Context context;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    public Weidianying_adapter_01196(List<Bean_weidianying_01196> list, Context context) {
        this.list = list;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Ignores convertView and inflates a new row each time, so every call finds its views
        // again; the tag is set but never read in this class.
        ViewHolder holder = new ViewHolder();
        convertView = layoutInflater.inflate(R.layout.item_shouye_item1,null);
        holder.img = (ImageView) convertView.findViewById(R.id.img);
        // The title and content ids come from the common module's R, while the image and time ids
        // come from this module's R.
        holder.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
        holder.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
        holder.shijian = convertView.findViewById(R.id.shijian);
        convertView.setTag(holder);
        holder.tv_title.setText(list.get(i).getMicroExplain());
        holder.tv_content.setText(list.get(i).getLabel());
        holder.shijian.setText(list.get(i).getReleaseTime());

        // A photo value containing http loads as a full URL; any other value gets appUrlHead +
        // img/imgheadpic/ in front, e.g. m.jpg becomes that prefix plus m.jpg.
        if(list.get(i).getMicroPhoto().contains("http")){
            Picasso.with(context).load(list.get(i).getMicroPhoto()).into(holder.img);
        }else{
            Picasso.with(context).load(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list.get(i).getMicroPhoto()).into(holder.img);
        }
        return convertView;
    }
    class ViewHolder {
        TextView tv_title, tv_content,shijian;
        ImageView img;
    }
}
