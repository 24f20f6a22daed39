/*
 * Shows Bean_weijiaoyu_zhongjian entries in a plain list with no footer row. Each row has a
 * rounded image, a title, a label and a release time. getView inflates a new row and a new holder
 * on every call and fills them at once, so convertView is never reused and each row reflects only
 * the entry at its position.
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

import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class Adapter_weijiaoyu02 extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<Bean_weijiaoyu_zhongjian> list;
    private Context context;


    private DisplayImageOptions yuanoptions;
    private DisplayImageOptions options;

    /**
     * Keeps the caller's list by reference and builds two option sets. Both cache in memory and on
     * disk and decode as RGB_565; yuanoptions also rounds corners with radius 20 and is the set
     * getView uses.
     */
    public  Adapter_weijiaoyu02(List<Bean_weijiaoyu_zhongjian> list, Context c){
        this.list = list;
        context = c;
        layoutInflater = LayoutInflater.from(context);
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Groups the four views of one row; it is stored as the tag, but each call builds a new one.
     */
    class ViewHolder {

        ImageView img;
        TextView tv_title;
        TextView tv_content;
        TextView shijian;
    }

    /**
     * The count is the list size with no extra slot; an empty list shows no rows.
     */
    @Override
    public int getCount( ) {
        return list.size();
    }

    @Override
    public Object getItem(int p) {
        return list.get(p);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Adapter_weijiaoyu02.ViewHolder holder;

            // A new holder and a freshly inflated row on every call, replacing convertView, so no
            // text or image from an earlier entry can remain.
            holder = new Adapter_weijiaoyu02.ViewHolder();

            convertView = layoutInflater.inflate(R.layout.item_shouye_item1, null);

            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holder.shijian = (TextView) convertView.findViewById(R.id.shijian);
            convertView.setTag(holder);
            // The title shows getMicroExplain, the content line shows getLabel and the time line
            // shows getReleaseTime, matching the RecyclerView adapter's rows.
            holder.tv_title.setText(list.get(position).getMicroExplain());
            holder.tv_content.setText(list.get(position).getLabel());
            holder.shijian.setText(list.get(position).getReleaseTime());

            // A value containing "http" is loaded as it is. Any other value, such as "c.jpg",
            // becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/c.jpg". The value must be
            // non-null, as contains is called on it.
            if (list.get(position).getMicroPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(list.get(position).getMicroPhoto(), holder.img, yuanoptions);
            } else {

                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getMicroPhoto(), holder.img, yuanoptions);
            }

        return convertView;

    }

}
