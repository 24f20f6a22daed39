/*
 * Supplies one row per Shouyerencaiku entry: the actor name in a text view and the micro photo
 * loaded asynchronously into an image view by the ImageLoader singleton. The caller's list is held
 * by reference, so the row count and positions follow it directly.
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

import com.net.weishibao.redirect.resolverA.getset.Shouyerencaiku;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_Shouye_item4 extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    public Context context;
    public List<Shouyerencaiku> bean_shouye_item1;

    public Adapter_Shouye_item4(Context context, List<Shouyerencaiku> bean_shouyechannel) {

        this.context = context;
        this.bean_shouye_item1 = bean_shouyechannel;
        layoutInflater = LayoutInflater.from(context);

        // Shared by all rows so photo loads hit the memory and disk caches; RGB_565 halves
        // per-pixel memory compared with ARGB_8888.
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

        // Inflates a new row on each call instead of reusing convertView, so every bind repeats
        // the inflation and both id lookups.
        convertView = layoutInflater.inflate(R.layout.item_shouye_item4, null);
        viewholder.img_photo = (ImageView) convertView.findViewById(R.id.img_photo);
        viewholder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);


        convertView.setTag(viewholder);

        viewholder.tv_nickname.setText(bean_shouye_item1.get(position).getActorname());

        // Photos whose string contains "http" are loaded as given; others are treated as file
        // names, so "p.png" becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/p.png".
        if (bean_shouye_item1.get(position).getMicrophoto().contains("http")) {
            ImageLoader.getInstance().displayImage(bean_shouye_item1.get(position).getMicrophoto(), viewholder.img_photo, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.get(position).getMicrophoto(), viewholder.img_photo, options);

        }

        return convertView;
    }

    class ViewHolder {
        ImageView img_photo;
        TextView tv_nickname;
    }
}
