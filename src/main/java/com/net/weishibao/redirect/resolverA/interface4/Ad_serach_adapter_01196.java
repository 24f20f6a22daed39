/*
 * Feeds a ListView with rows built from a list of Ad_Pic_01196 items, each showing a picture, a
 * title, a hit count and an audit date. getCount and getItem read straight from the list handed to
 * the constructor. getView turns one item into one row and reuses a recycled row's HolderView when
 * the ListView supplies one. Pictures load through the shared ImageLoader with the options built
 * once in the constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Ad_Pic_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Ad_serach_adapter_01196 extends BaseAdapter {
    private Context context;
    private Context activity;
    private List<Ad_Pic_01196> articles;
    protected Handler requesetHandler;
    private Intent intent;
    private ListView listview;
    private PopupWindow popupWindow;
    private DisplayImageOptions options;
    private HolderView holderView = null;

    public Ad_serach_adapter_01196(Context context, ListView listview, Context activity, List<Ad_Pic_01196> articles, Handler requesetHandler2) {
        LogDetect.send(LogDetect.DataType.specialType,"Adapter适配器: ","微电影搜索，适配器开始");
        this.context = context;
        this.activity = activity;
        this.listview = listview;
        // Only the reference is kept, so the caller's later edits to the list show up after
        // notifyDataSetChanged, and getCount then reports the new size.
        this.articles = articles;
        this.requesetHandler = requesetHandler2;
        // One options object serves every row. Images are cached in memory and on disk, and
        // RGB_565 stores 2 bytes per pixel instead of 4, so a 200x200 picture takes 80,000 bytes
        // rather than 160,000.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public int getCount() {
        return this.articles.size();
    }

    public Object getItem(int position) {
        return this.articles.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The holder keeps the looked-up child views in the row's tag, so a recycled row skips
            // these findViewById calls.
            this.holderView = new HolderView();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_shouye_item3_01196, null);
            this.holderView.img = (ImageView) convertView.findViewById(R.id.img);
            this.holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            this.holderView.tv_bofangliang = (TextView) convertView.findViewById(R.id.tv_bofangliang);
            this.holderView.tv_time =(TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(this.holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            this.holderView = (HolderView) convertView.getTag();
        }

        // A picture value that contains "http" anywhere is used as a full URL. Any other value is
        // a relative path, so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg". A null picture
        // value throws here.
        if (this.articles.get(position).getAdPic().contains("http")) {
            ImageLoader.getInstance().displayImage(this.articles.get(position).getAdPic(), this.holderView.img, this.options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +"img/imgheadpic/" + this.articles.get(position).getAdPic(), this.holderView.img, this.options);
        }
        // holderView is a field shared by all calls, so each call must set it above before these
        // lines read it.
        this.holderView.tv_bofangliang.setText(articles.get(position).getIsCountHit());
        this.holderView.tv_title.setText(articles.get(position).getAdTitle());
        this.holderView.tv_time.setText(articles.get(position).getAuditDate());
        return convertView;
    }

    /**
     * Holds one row's child views and lives as that row's tag for as long as the ListView recycles
     * the row.
     */
    class HolderView {
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_bofangliang;
        private TextView tv_time;

        HolderView() {
        }
    }
}
