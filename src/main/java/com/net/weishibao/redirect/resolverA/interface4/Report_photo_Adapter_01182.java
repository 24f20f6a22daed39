/*
 * Binds photo strings for an application form to a GridView, one cell per string, each cell with a
 * delete button. A string containing "http" is loaded as given; any other is appended to a fixed
 * server image folder. Tapping delete posts a message to the handler passed to the constructor;
 * this adapter never changes the list itself.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 报名材料的照片适配器
 * <p>
 */
public class Report_photo_Adapter_01182 extends BaseAdapter {
    private Intent intent;
    private HolderView holderView = null;
    private Context context;
    private Activity activity;
    private GridView gridView;
    /**
     * Kept by reference from the constructor; getCount, getItem and getView all read it directly.
     */
    private List<String> articles;
    private DisplayImageOptions options;
    protected Handler requesetHandler;


    public Report_photo_Adapter_01182(Context context, GridView gridView, Activity activity, List<String> articles, Handler requesetHandler) {
        this.context = context;
        this.activity = activity;
        this.gridView = gridView;
        this.articles = articles;
        this.requesetHandler = requesetHandler;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }


    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int i) {
        return articles.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when no recycled view is offered; its two image views are
        // looked up once and kept in the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.report_photo_iteam_01182, null);
            holderView.report_photo = (ImageView) convertView.findViewById(R.id.report_photo);
            holderView.delete_photo = (ImageView) convertView.findViewById(R.id.delete_photo);

            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }
        // Strings with "http" are full addresses; any other string is a file name placed under the
        // fixed image folder.
        if (articles.get(position).toString().contains("http")) {  //如果是网址
            ImageLoader.getInstance().displayImage(articles.get(position).toString(), holderView.report_photo, options);

        } else {  //如果是照片 图片加载工具
            ImageLoader.getInstance().displayImage("http://203.0.113.10:9810/img/imgheadpic/" + articles.get(position).toString(), holderView.report_photo, options);
        }
        // A new listener is set on every bind, so a recycled cell reports the position it shows
        // now, not the one it was created for.
        holderView.delete_photo.setOnClickListener(new View.OnClickListener() {  //删除照片的监听
            @Override
            public void onClick(View v) {
                            //将请求的位置的消息发送给主UI Thread
                requesetHandler.sendMessage(requesetHandler.obtainMessage(10, position));  //报名照片的增加或减少的消息发送

            }
        });
        return convertView;
    }

    private void tupian(HolderView holderView)        //照片宽高设为屏幕宽度一半减50
    {
        int screenWight = context.getResources().getDisplayMetrics().widthPixels; //屏幕的宽度
        android.view.ViewGroup.LayoutParams linearParams = holderView.report_photo.getLayoutParams();
        // On a screen 1080 pixels wide this gives 1080 / 2 - 50 = 490, and the height copies the
        // width so the photo is square.
        linearParams.width = (screenWight / 2 - 50);
        linearParams.height = linearParams.width;
        holderView.report_photo.setLayoutParams(linearParams);

    }

    class HolderView {
        private ImageView report_photo, delete_photo;
    }
}
