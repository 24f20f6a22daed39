/*
 * Feeds a ListView straight from a fastjson JSONArray of ad records, each row showing a picture
 * with a title and a description. getCount and getItem read the array given to the constructor.
 * getView maps one record's "ad_title", "ad_description" and "ad_pic" keys onto the row's views. A
 * recycled row is reused when its tag holds this adapter's HolderView and rebuilt otherwise, so
 * the text setters always find their views. Each call also writes the array size, the record's
 * "remark" value and the picture value to LogDetect.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Ad_video_adapter_01196 extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, but the constructor replaces it with the caller's array, which it keeps by
     * reference.
     */
    private JSONArray listjsonArray = new JSONArray();
    private List<Bean_01196> articles;
    protected Handler requesetHandler;
    private Intent intent;
    private ListView listview;
    private Activity activity;
    private String feileiid;
    private DisplayImageOptions options;
    private HolderView holderView = null;
    private ArrayList<Bean_01196> list = new ArrayList();
    Resources resources;

    public Ad_video_adapter_01196(Context context, JSONArray listjsonArray, Handler requesetHandler2) {
        this.context = context;
        this.listjsonArray = listjsonArray;
        this.requesetHandler = requesetHandler2;
        // Shared by every row: images are cached in memory and on disk, and RGB_565 uses 2 bytes
        // per pixel, half the 4 bytes of ARGB_8888.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public int getCount() {
        return this.listjsonArray.size();
    }

    public Object getItem(int position) {
        // Returns the element as stored in the array, without the getJSONObject step that getView
        // applies.
        return this.listjsonArray.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        JSONObject jsonObject;
        // First show of a row: inflate item_shouye_item1 and look up its three views once.
        if (convertView == null) {
            this.holderView = new HolderView();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_shouye_item1, null);
            this.holderView.img = (ImageView) convertView.findViewById(R.id.img);
            this.holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            this.holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            convertView.setTag(this.holderView);
            jsonObject = this.listjsonArray.getJSONObject(position);
        } else {
            // A recycled row whose tag is not a HolderView came from some other layout. It is
            // dropped, and a fresh row is inflated in its place.
            if (convertView.getTag() instanceof HolderView) {
                this.holderView = (HolderView) convertView.getTag();
            } else {
                this.holderView = new HolderView();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_shouye_item1, null);
                this.holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
                this.holderView.img = (ImageView) convertView.findViewById(R.id.img);
                this.holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
                convertView.setTag(this.holderView);
            }
            // getJSONObject reads the element at position as the JSONObject that the setters below
            // use.
            jsonObject = this.listjsonArray.getJSONObject(position);
        }

        // Logging runs for every row drawn, three entries per call, so drawing 50 rows writes 150
        // entries.
        LogDetect.send(LogDetect.DataType.specialType,"listjsonArray.size()..", this.listjsonArray.size());
        LogDetect.send(LogDetect.DataType.specialType,"jsonObject..", jsonObject.get("remark"));
        // A missing "ad_title" or "ad_description" gives null from getString, and TextView shows
        // null as empty text.
        this.holderView.tv_title.setText(jsonObject.getString("ad_title"));
        this.holderView.tv_content.setText(jsonObject.getString("ad_description"));

        // getString returns null for a missing key, and contains would then throw, so every row
        // needs "ad_pic". Values containing "http" are used as full URLs. Other values are
        // appended to appUrlHead + "img/imgheadpic/".
        if (jsonObject.getString("ad_pic").contains("http")) {
            // Both branches log the raw value before any prefix is added.
            LogDetect.send(LogDetect.DataType.specialType,"Ad_video_adapter_01196_ad_pic", jsonObject.getString("ad_pic"));
            ImageLoader.getInstance().displayImage(jsonObject.getString("ad_pic"), this.holderView.img, this.options);
        } else {
            LogDetect.send(LogDetect.DataType.specialType,"Ad_video_adapter_01196_ad_pic", jsonObject.getString("ad_pic"));

            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonObject.getString("ad_pic"), this.holderView.img, this.options);
        }
        return convertView;
    }

    /**
     * Row view cache stored as the row's tag; getView fills img, tv_title and tv_content.
     */
    private class HolderView {
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private ImageView classification_photo;
        private LinearLayout second_classification;

        HolderView() {
        }
    }
}
