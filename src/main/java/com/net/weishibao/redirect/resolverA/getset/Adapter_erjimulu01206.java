/*
 * Feeds a list view with one row per Bean_erjilanmu: each row shows the item's first_name and
 * loads its first_photo through the shared ImageLoader, reusing inflated rows through a ViewHolder
 * kept as the view's tag. Tapping a row starts weijiaoyu_erji_item_01152 with the constructor's
 * parent id, the tapped item's id and its name as extras. The list reference is held, not copied,
 * so later changes to it appear once the adapter is refreshed.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.interface2.YuanjiaoImageView;
import com.net.weishibao.redirect.resolverA.uiface.weijiaoyu_erji_item_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 二级列表
 */
public class Adapter_erjimulu01206 extends BaseAdapter {
    private Activity getActivity;
    private List<Bean_erjilanmu> list_bean_erjimulu;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    // 前一页面跳转过来的栏目的id
    private String pindao_id = "";

    public Adapter_erjimulu01206(String pindao_id, Activity getActivity,
                                 List<Bean_erjilanmu> list_bean_erjimulu) {
        super();
        this.getActivity = getActivity;
        this.list_bean_erjimulu = list_bean_erjimulu;
        this.pindao_id = pindao_id;
        this.layoutInflater = LayoutInflater.from(getActivity);
        // Built once and shared by all rows: images are cached in memory and on disk and decoded
        // as RGB_565, which uses two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public int getCount() {
        return list_bean_erjimulu.size();
    }

    public Object getItem(int position) {
        return list_bean_erjimulu.get(position);
    }

    public long getItemId(int position) {
        // The row id is just the position, so it changes when items are inserted or removed.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup group) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated row looks up its child views; a recycled row gets them back from
        // its tag, so every view passed in must have been made by this method.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_erjimulu, null);
            viewHolder.img_erjimulu = (YuanjiaoImageView) convertView
                    .findViewById(R.id.img_erjimulu);
            viewHolder.tv_erjimulu = (TextView) convertView
                    .findViewById(R.id.tv_erjimulu);
            viewHolder.kecheng_item = (LinearLayout) convertView
                    .findViewById(R.id.kecheng_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_erjimulu
                .setText(list_bean_erjimulu.get(position).getFirst_name());
        // A photo value containing "http" anywhere is loaded as is; otherwise it is treated as a
        // file name, so "a.png" becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/a.png".
        if (list_bean_erjimulu.get(position).getFirst_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(
                    list_bean_erjimulu.get(position).getFirst_photo(),
                    viewHolder.img_erjimulu, options);
        } else {
            ImageLoader.getInstance().displayImage(
                    HttpUrlUtils.appUrlHead + "img/imgheadpic/"
                            + list_bean_erjimulu.get(position).getFirst_photo(),
                    viewHolder.img_erjimulu, options);

        }

        // The listener is replaced on every call, so a recycled row always opens the item at its
        // current position rather than the one it showed before.
        viewHolder.kecheng_item.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String item_id = list_bean_erjimulu.get(position).getId();
                intent = new Intent();
                intent.setClass(getActivity, weijiaoyu_erji_item_01152.class);
                intent.putExtra("fenlei_id", pindao_id);
                intent.putExtra("item_id", item_id);
                intent.putExtra("channelname", list_bean_erjimulu.get(position)
                        .getFirst_name());
                getActivity.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private YuanjiaoImageView img_erjimulu;
        private TextView tv_erjimulu;
        private LinearLayout kecheng_item;
    }

    private Intent intent;
}
