/*
 * Fills a list view with recommendation rows, each showing one Bean_weijiaoyu_tuijian's photo and
 * name. The caller's list is held by reference and indexed directly by position in getCount,
 * getItem and getView. getView reuses rows through a ViewHodler kept as the view's tag, so each
 * call must rewrite every bound field. Photos go through the shared ImageLoader singleton with one
 * options object built in the constructor.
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

import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 微教育推荐适配器
 */
public class Adapter_weijiaoyu_tuijian extends BaseAdapter {
    ArrayList<Bean_weijiaoyu_tuijian> list_bean_weijiaoyu_tuijian;
    Context context;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;

    public Adapter_weijiaoyu_tuijian(Context context, ArrayList<Bean_weijiaoyu_tuijian> list_bean_weijiaoyu_tuijian) {
        this.context = context;
        this.list_bean_weijiaoyu_tuijian = list_bean_weijiaoyu_tuijian;
        this.layoutInflater = LayoutInflater.from(context);
        // Images are cached in memory and on disk and decoded as RGB_565, two bytes per pixel with
        // no alpha, so a 200x200 photo takes 80,000 bytes instead of 160,000.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public int getCount() {
        return list_bean_weijiaoyu_tuijian.size();
    }

    @Override
    public Object getItem(int i) {
        return list_bean_weijiaoyu_tuijian.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler = null;
        // A null view means there is no row to reuse. Otherwise the view was inflated here
        // earlier, and its tag already holds the looked-up children.
        if (view == null) {
            hodler = new ViewHodler();
            view = layoutInflater.inflate(R.layout.item_weijiaoyu_tuijian, null);
            hodler.tv_ceshi = view.findViewById(R.id.tv_ceshi);
            hodler.tv_content = view.findViewById(com.wsb.common.R.id.tv_content);
            hodler.img_tupian = view.findViewById(R.id.img_tupian);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        //图片
        if (list_bean_weijiaoyu_tuijian.get(i).getMicroPhoto().contains("http")) {
            // A photo string containing "http" anywhere is loaded as given. Any other value, such
            // as "a.jpg", becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg". A null photo
            // throws at the contains check.
            ImageLoader.getInstance().displayImage(list_bean_weijiaoyu_tuijian.get(i).getMicroPhoto(), hodler.img_tupian, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list_bean_weijiaoyu_tuijian.get(i).getMicroPhoto(), hodler.img_tupian, options);
        }
        hodler.tv_ceshi.setText(list_bean_weijiaoyu_tuijian.get(i).getMicroName());
        return view;
    }

    class ViewHodler {
        TextView tv_ceshi;
        TextView tv_content;
        ImageView img_tupian;
    }
}
