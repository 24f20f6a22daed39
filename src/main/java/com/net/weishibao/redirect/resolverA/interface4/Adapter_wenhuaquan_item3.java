/*
 * Supplies simple title, introduction and cover rows for the articles in one
 * Bean_wenhuaquan_liebiao, reusing the item_shouye_item1 layout. Count, item and row data are read
 * through getWenhuaquanlist() by position on each call. getView inflates a fresh row every time
 * and loads the cover through the shared ImageLoader.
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

import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_liebiao;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 文化圈列表适配器
 */
public class Adapter_wenhuaquan_item3 extends BaseAdapter {
    public Bean_wenhuaquan_liebiao bean_shouye_item1;
    public Context context;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;

    public Adapter_wenhuaquan_item3(Context context, Bean_wenhuaquan_liebiao bean_shouye_item1) {
        this.context = context;
        this.bean_shouye_item1 = bean_shouye_item1;
        this.layoutInflater = LayoutInflater.from(context);
        // Covers are cached in memory and on disk and decoded as RGB_565.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return bean_shouye_item1.getWenhuaquanlist().size();
    }

    @Override
    public Object getItem(int i) {
        return bean_shouye_item1.getWenhuaquanlist().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        // The passed view is ignored, and the root is inflated with a null parent, so its layout_
        // attributes are dropped.
        View views = layoutInflater.inflate(R.layout.item_shouye_item1, null);
        holder.img = views.findViewById(R.id.img);
        // The title and content ids come from the com.wsb.common R class, while the image id comes
        // from this module's R.
        holder.tv_title = views.findViewById(com.wsb.common.R.id.tv_title);
        holder.tv_content = views.findViewById(com.wsb.common.R.id.tv_content);
        views.setTag(holder);

        holder.tv_title.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getFirstname());
        holder.tv_content.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getArticleintroduce());
        //图片
        if (bean_shouye_item1.getWenhuaquanlist().get(i).getCover().contains("http")) {
            // Covers containing "http" load as given. A cover like "k.png" becomes appUrlHead +
            // "img/imgheadpic/k.png", and a null cover throws at contains.
            ImageLoader.getInstance().displayImage(bean_shouye_item1.getWenhuaquanlist().get(i).getCover(), holder.img, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.getWenhuaquanlist().get(i).getCover(), holder.img, options);
        }
        return views;
    }

    class ViewHolder {
        ImageView img;
        TextView tv_title;
        TextView tv_content;
    }
}
