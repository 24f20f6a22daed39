/*
 * Fills a grid or list with one cell per Member_01215A entry, showing that member's picture and
 * name. The constructor keeps the caller's list and builds one image option set that caches in
 * memory and on disk and decodes as RGB_565. getView reads the entry at the requested position,
 * loads its picture through the shared ImageLoader and writes the name. Count, item and id all
 * come straight from that list.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_dawutai_01215 extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private   List<Member_01215A> list;
    private Context context;
    private Activity activity;
    private PopupWindow popupWindow;
    public static final String ROOM_ID = "TEST_ROOM_ID_01107";
    private String mima="";
    private String room_id="";
    private String studio_password="";
    private String style="";
    private Intent intent;

    private int time;
    private String[] res;
    private int yukan_jiage;
    private Spinner spinner;
    private int totlepage;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list change what
     * getCount and getView report.
     */
    public  Adapter_dawutai_01215(List<Member_01215A> list, Context c, Activity activity){
        this.list = list;
        context = c;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(context);
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

       /**
        * Holds the two views of one cell; getView attaches it as the cell's tag but never reads it
        * back.
        */
       class ViewHolder {
            ImageView fengmian;//头像
            TextView nickname;//昵称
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
        // The id is just the position index.
        return position;
    }

    private DisplayImageOptions options;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call creates a new holder and inflates a new cell, so the convertView passed in is
        // never reused and the cell always shows the entry at position.
        final ViewHolder holder = new ViewHolder();
        convertView = layoutInflater.inflate(R.layout.gridview_item1_01201, null);
        holder.fengmian = (ImageView) convertView.findViewById(R.id.fengmian);
        holder.nickname = (TextView) convertView.findViewById(R.id.nickname);

        convertView.setTag(holder);

        // A photo value containing "http" is used as a full address. Any other value, such as
        // "a.jpg", becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg". The value must not be
        // null, because contains is called on it directly.
        if (list.get(position).getSinatv_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(list.get(position).getSinatv_photo(), holder.fengmian, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getSinatv_photo(), holder.fengmian, options);
        }
        // Appending "" turns the name into text; a null reference shows as the word null.
        holder.nickname.setText(list.get(position).getSinatv_name()+"");

        // Sends one log entry each time a cell is built, so scrolling sends one entry per cell
        // shown.
        LogDetect.send("01152", "开始进去一对多页面");
        return convertView;
    }

}
