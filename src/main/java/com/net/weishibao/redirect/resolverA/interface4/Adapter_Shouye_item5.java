/*
 * Supplies one image-only row per Shouyeweizhibo entry and loads each entry's user photo
 * asynchronously through the ImageLoader singleton; no text is bound. The list passed in is used
 * directly, so getCount equals its size and each position indexes it.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.net.weishibao.redirect.resolverA.getset.Shouyeweizhibo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_Shouye_item5 extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    public Context context;
    public List<Shouyeweizhibo> bean_shouye_item1;

    public Adapter_Shouye_item5(Context context, List<Shouyeweizhibo> bean_shouyechannel) {

        this.context = context;
        this.bean_shouye_item1 = bean_shouyechannel;
        layoutInflater = LayoutInflater.from(context);

        // One options object serves all rows: bitmaps are cached in memory and on disk and decoded
        // as RGB_565, at 2 bytes per pixel instead of 4.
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

        // Each call inflates a fresh row and ignores convertView, so the holder set as the tag is
        // only stored and never reused here.
        convertView = layoutInflater.inflate(R.layout.item_shouye_item5, null);
        viewholder.img_photo = (ImageView) convertView.findViewById(R.id.img_photo);


        convertView.setTag(viewholder);


        // A photo string containing "http" is a complete URL; otherwise it is appended to
        // HttpUrlUtils.appUrlHead + "img/imgheadpic/", so "u.jpg" yields that prefix plus u.jpg.
        if (bean_shouye_item1.get(position).getUserphoto().contains("http")) {
            ImageLoader.getInstance().displayImage(bean_shouye_item1.get(position).getUserphoto(), viewholder.img_photo, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.get(position).getUserphoto(), viewholder.img_photo, options);

        }

        return convertView;
    }

    class ViewHolder {
        ImageView img_photo;
    }
}
