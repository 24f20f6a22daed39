/*
 * Binds a list of User_01198 entries to tiles of a horizontal list, each showing a second-level
 * category name and picture. getView follows the holder pattern: it inflates
 * homepage_voise_horize_iteam_01198 once per tile and reuses the views cached in its tag. The
 * holder sits in one shared field that each call reassigns. Every bind logs the category name
 * through LogDetect before showing it, and pictures load through the universal image loader using
 * the constructor's options.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 功能：展示微讲堂二级分类
 */
public class Classroom_second_Adapter_01198 extends BaseAdapter{
    private Context context;
    private Context activity;
    private List<User_01198> articles;
    private DisplayImageOptions options;
    private Intent intent;
    private HolderView holderView = null;
    private HorizontalListView listview;
    protected Handler requesetHandler;

    public Classroom_second_Adapter_01198(Context context, HorizontalListView listview, Context activity, List<User_01198> articles, Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType, "Classroom_second_Adapter_01198----Adapter适配器: ","Bills_ListAdapter_01198()");
        this.context = context;
        this.activity = activity;
        this.listview = listview;
        this.articles = articles;
        this.requesetHandler = requesetHandler;

        // Pictures are cached in memory and on disk and decoded as RGB_565, two bytes per pixel
        // with no alpha channel.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
    @Override
    public int getCount() {
        return articles.size();
    }
    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The tile position doubles as its id.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A null convertView means a new tile is inflated and its three views are looked up once.
        // A recycled tile's cached holder is reused instead.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.homepage_voise_horize_iteam_01198, null);
            holderView.classification_photo = (ImageView) convertView.findViewById((R.id.classification_photo));
            holderView.classification_name = (TextView) convertView.findViewById((R.id.classification_name));
            holderView.second_classification = (LinearLayout) convertView.findViewById((R.id.second_classification));

            convertView.setTag(holderView);
        } else {
            // The instanceof check guards the cast against a tag of some other type.
            if (convertView.getTag() instanceof HolderView) {

                holderView = (HolderView) convertView.getTag();
            }
        }

        //设置二级分类名称
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂二级分类名", articles.get(position).getClassification_name());
        holderView.classification_name.setText(articles.get(position).getClassification_name());
        //设置二级分类图像
        String photo = articles.get(position).getClassification_photo();
        // A photo containing "http" is used as a full URL. Anything else is a file name, so
        // "cat.png" loads appUrlHead + "img/imgheadpic/cat.png". getClassification_photo() must
        // not be null, since contains is called on it.
        if (photo.contains("http")) {
            ImageLoader.getInstance().displayImage(articles.get(position).getClassification_photo(), holderView.classification_photo, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getClassification_photo(), holderView.classification_photo, options);
        }
        return convertView;
    }
    private class HolderView {
        private ImageView classification_photo;
        private TextView classification_name;
        private LinearLayout second_classification;
    }

}
