/*
 * Supplies one row per Shouyeshufayuan entry: the nickname as title, the typejob value as content
 * text, and the user photo loaded asynchronously by the ImageLoader singleton. The caller's list
 * is held by reference, so getCount, getItem and getView all read the same list.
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

import com.net.weishibao.redirect.resolverA.getset.Shouyeshufayuan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_Shouye_weizhibo extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    public Context context;
    public List<Shouyeshufayuan> bean_shouye_item1;

    public Adapter_Shouye_weizhibo(Context context, List<Shouyeshufayuan> bean_shouyechannel) {

        this.context = context;
        this.bean_shouye_item1 = bean_shouyechannel;
        layoutInflater = LayoutInflater.from(context);

        // Built once so every row's photo load shares memory and disk caching, with RGB_565
        // decoding that halves bitmap memory against ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return bean_shouye_item1.size();
    }

    @Override
    public Object getItem(int position) {
        return bean_shouye_item1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = new ViewHolder();

        // A new row is inflated per call and convertView is not reused, so scrolling repeats the
        // inflation and three lookups for each visible row.
        convertView = layoutInflater.inflate(R.layout.item_shouye_weizhibo, null);
        // Both text ids are resolved through com.wsb.common.R, so item_shouye_weizhibo must
        // declare them under that class or findViewById returns null.
        viewholder.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
        viewholder.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
        viewholder.img_userphoto = (ImageView) convertView.findViewById(R.id.img_userphoto);

        convertView.setTag(viewholder);

       viewholder.tv_title.setText(bean_shouye_item1.get(position).getNickname());
        viewholder.tv_content.setText(bean_shouye_item1.get(position).getTypejob());

        // Photos containing "http" load as given; other values are file names placed after
        // HttpUrlUtils.appUrlHead + "img/imgheadpic/".
        if (bean_shouye_item1.get(position).getUserphoto().contains("http")) {
            ImageLoader.getInstance().displayImage(bean_shouye_item1.get(position).getUserphoto(), viewholder.img_userphoto, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.get(position).getUserphoto(), viewholder.img_userphoto, options);

        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_title,tv_content;
        ImageView img_userphoto;
    }

}
