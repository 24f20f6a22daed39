/*
 * Supplies one row per Shouyewenhuaquan entry to a list widget: the first name as title, the
 * comment and traffic counts as text, and a cover image loaded asynchronously by the ImageLoader
 * singleton. The field holds the caller's list itself, so getCount, getItem and getView all index
 * that same list.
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

import com.net.weishibao.redirect.resolverA.getset.Shouyewenhuaquan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_Shouye_item3 extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    public Context context;
    public List<Shouyewenhuaquan> bean_shouye_item1;

    public Adapter_Shouye_item3(Context context, List<Shouyewenhuaquan> bean_shouyechannel) {

        this.context = context;
        this.bean_shouye_item1 = bean_shouyechannel;
        layoutInflater = LayoutInflater.from(context);

        // Built once and shared by every row, so all cover loads use the memory and disk caches;
        // RGB_565 stores 2 bytes per pixel instead of 4, halving bitmap memory but dropping
        // transparency.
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

        // A new row is inflated on every call and convertView is ignored, so each bind costs an
        // inflation plus four lookups; the tag set below is not read back in this method.
        convertView = layoutInflater.inflate(R.layout.item_shouye_item3, null);
        viewholder.img = (ImageView) convertView.findViewById(R.id.img);
        // The title id comes from com.wsb.common.R rather than this module's R, so
        // item_shouye_item3 has to declare that id or the lookup returns null.
        viewholder.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
        viewholder.tv_pinglunliang = (TextView) convertView.findViewById(R.id.tv_pinglunliang);
        viewholder.tv_bofangliang = (TextView) convertView.findViewById(R.id.tv_bofangliang);

        convertView.setTag(viewholder);

        viewholder.tv_title.setText(bean_shouye_item1.get(position).getFirstname());
        viewholder.tv_pinglunliang.setText(bean_shouye_item1.get(position).getCommentnumber()+"");
        viewholder.tv_bofangliang.setText(bean_shouye_item1.get(position).getTrafficnumber()+"");

        // A cover containing "http" anywhere is used as a full URL; anything else is a file name
        // appended to HttpUrlUtils.appUrlHead + "img/imgheadpic/", so "a.jpg" is fetched from that
        // prefix followed by a.jpg.
        if (bean_shouye_item1.get(position).getCover().contains("http")) {
            ImageLoader.getInstance().displayImage(bean_shouye_item1.get(position).getCover(), viewholder.img, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.get(position).getCover(), viewholder.img, options);

        }

        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView tv_title,tv_pinglunliang,tv_bofangliang,shijian;
    }
}
