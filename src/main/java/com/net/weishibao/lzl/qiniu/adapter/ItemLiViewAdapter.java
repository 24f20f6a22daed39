/*
 * Shows one page of gift items from a shared list, eight items per page, each row with an image, a
 * name and a price. The adapter is given the whole list plus a page index, and every position it
 * receives is shifted by pageIndex * pageSize to reach the list. getCount, getItem and getItemId
 * all use that same offset, so they always agree on which slice is shown. Images load through the
 * Universal Image Loader singleton, using options built once in the constructor.
 */
package com.net.weishibao.lzl.qiniu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ItemLiViewAdapter extends BaseAdapter {

    /**
     * Holds the holder for the row being bound; getView overwrites it on each call, so it is only
     * meaningful inside that call.
     */
    HolderView holderView = null;
    List<LiWuBean> list = new ArrayList<>();
    Context context;
    /**
     * Page size and page index together pick the slice of list at [pageIndex * pageSize, pageIndex
     * * pageSize + pageSize).
     */
    private int pageSize = 8;
    private int pageIndex = 0;
    private DisplayImageOptions options;


    public ItemLiViewAdapter(Context context, List<LiWuBean> list, int pageIndex) {
        this.list = list;
        this.context = context;
        this.pageIndex = pageIndex;
        // Images are cached in memory and on disc and decoded as RGB_565, which uses less memory
        // per pixel than ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheOnDisc(true).cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        // A full page gives 8 items, and the last page gives what remains. With 20 items, page 0
        // gives 8 because 20 > 8, and page 2 gives 20 - 16 = 4 because 20 > 24 is false. With
        // exactly 16 items, page 1 gives 16 - 8 = 8.
        return list.size() > (pageIndex + 1)*pageSize ? pageSize : list.size() - pageIndex*pageSize;
    }

    @Override
    public LiWuBean getItem(int position) {
        // Turns a page position into a list index, so position 3 on page 2 reads list index 19.
        return list.get(position + pageIndex*pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex*pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            holderView = new HolderView();
            convertView = layoutInflater.inflate(R.layout.a1_reward_gift_item_01196, null);
            holderView.jiage = (TextView) convertView.findViewById(R.id.jiage);
            holderView.mingzi = (TextView) convertView.findViewById(com.jiangdg.libusbcamera.R.id.name);
            holderView.meigui = (ImageView) convertView.findViewById(R.id.img);

            // The holder is stored on the row view so a recycled row can skip the findViewById
            // lookups.
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        LiWuBean bean = getItem(position);
        ImageLoader.getInstance().displayImage(bean.getImg(), holderView.meigui, options);
        holderView.mingzi.setText(bean.getName());
        holderView.jiage.setText(bean.getPrice());
        return convertView;
    }

    class HolderView {
        private TextView jiage;
        private TextView mingzi;
        private ImageView meigui;
        private RelativeLayout heimage;

    }
}
