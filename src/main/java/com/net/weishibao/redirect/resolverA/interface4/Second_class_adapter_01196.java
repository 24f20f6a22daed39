/*
 * Binds a list of Bean_01196 categories to a horizontal list, and each cell shows the category's
 * name and picture. The three constructors differ only in whether they store an activity and a
 * handler; each one keeps the list and builds the same image options. getView reuses the holder
 * kept in a recycled view's tag, sets the name from getFirstname, and loads getFirst_photo as
 * given when it contains "http", otherwise under appUrlHead + "img/imgheadpic/".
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 微电影 二级分类
 * <p/>
 */
public class Second_class_adapter_01196  extends BaseAdapter {

    private Intent intent;
    private HolderView holderView = null;
    private Context context;
    private Activity activity;
    private HorizontalListView listview;
    private List<Bean_01196> articles;
    /**
     * Memory and disc caching with RGB_565 bitmaps, built the same way in every constructor.
     */
    private DisplayImageOptions options;
    /**
     * Set only by the two constructors that take a handler; the first constructor leaves it null.
     */
    protected Handler requesetHandler;




    /**
     * Stores no handler, so requesetHandler stays null after this constructor.
     */
    public Second_class_adapter_01196(Context context, HorizontalListView listview, Activity activity, List<Bean_01196> articles) {
        LogDetect.send(LogDetect.DataType.specialType,"微电影二级分类_01196--适配器: ", "Second_class_adapter_01196()");


        this.context = context;
        this.activity = activity;
        this.listview = listview;
        this.articles = articles;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * The only constructor that stores both the activity and the handler.
     */
    public Second_class_adapter_01196(Context context, HorizontalListView listview, Activity activity, List<Bean_01196> articles, Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType,"微电影二级分类_01196--适配器: ", "Second_class_adapter_01196()");


        this.context = context;
        this.activity = activity;
        this.listview = listview;
        this.articles = articles;
        this.requesetHandler = requesetHandler;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Stores no activity, so the activity field stays null after this constructor.
     */
    public Second_class_adapter_01196(Context context, HorizontalListView listview,  List<Bean_01196> articles, Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType,"微电影二级分类_01196--适配器: ", "Second_class_adapter_01196()");


        this.context = context;
        this.listview = listview;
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
        // One cell per category; an empty list shows no cells.
        return articles.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the Bean_01196 at that position, while getItemId returns only the index.
        return articles.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when no recycled view is offered; its three child views are
        // looked up once and stored in the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.a_microfilm_second_class_01196, null);

            holderView.classification_photo = (ImageView) convertView.findViewById(R.id.classification_photo);
            holderView.classification_name = (TextView) convertView.findViewById(R.id.classification_name);
            holderView.second_classification = (LinearLayout) convertView.findViewById(R.id.second_classification);

            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }


        LogDetect.send(LogDetect.DataType.specialType,"微电影二级分类名",articles.get(position).getFirstname());

        // The name is set on every bind, so a recycled cell does not keep the previous category's
        // text.
        holderView.classification_name.setText(articles.get(position).getFirstname());


        // For example, a value of "cat.png" becomes appUrlHead + "img/imgheadpic/cat.png", while a
        // value containing "http" is passed through unchanged.
        if(articles.get(position).getFirst_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(articles.get(position).getFirst_photo(), holderView.classification_photo, options);
        }else{
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getFirst_photo(), holderView.classification_photo, options);
        }


        return convertView;
    }


    private class HolderView {
        private LinearLayout second_classification;
        private ImageView classification_photo;

        private TextView classification_name;

    }

}
