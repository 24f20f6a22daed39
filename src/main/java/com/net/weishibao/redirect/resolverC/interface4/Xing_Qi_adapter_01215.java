/*
 * Shows one row per entry of the articles2 list, with the entry's getXingqi text and a highlighted
 * or plain style chosen by getState_xingqi. getCount, getItem and getView all read articles2. Rows
 * are inflated from item_xingqi, and their TextView and LinearLayout are kept in a HolderView
 * stored as the row's tag, so a recycled row can be refilled without looking them up again. The
 * holderView field is overwritten at the start of each getView call and read only within that
 * call.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class Xing_Qi_adapter_01215 extends BaseAdapter {
    /**
     * Drives every row: its size is the row count, and each position indexes straight into it.
     */
    private List<Member_01215A> articles2;
    private List<Member_01215A> articles;

    private HolderView holderView = null;
    protected Handler requestHandler;
    private Intent intent;
    private Activity activity;
    private Context context;
    private int mPosition = -1;
    private DisplayImageOptions options;
    private List<String> mylistview;


    /**
     * Keeps the caller's list by reference, so later edits to it appear once the adapter is told
     * the data changed.
     */
    public Xing_Qi_adapter_01215(Context context, List<Member_01215A> articles2) {
        this.context = context;
        this.articles2 = articles2;
        // Caches images in memory and on disc and decodes them as RGB_565, which uses two bytes
        // per pixel instead of the four of ARGB_8888.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    /**
     * Same as the one-list constructor, but also stores articles alongside articles2.
     */
    public Xing_Qi_adapter_01215(Context context, List<Member_01215A> articles, List<Member_01215A> articles2) {
        this.context = context;
        this.articles = articles;
        this.articles2 = articles2;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public int getCount() {
        return articles2.size();
    }

    @Override
    public Object getItem(int position) {
        return articles2.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes if entries are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holderView = new HolderView();
            // Inflating with a null parent means the layout params on the root of item_xingqi are
            // not applied against the list's parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xingqi, null);
            holderView.textView1 = (TextView) convertView.findViewById(com.jiangdg.libusbcamera.R.id.textView1);
            holderView.L1 = (LinearLayout) convertView.findViewById(R.id.L1);
            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof media_Adapter_01215.HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                // The fallback inflates and tags a fresh row exactly as the null convertView case
                // does.
                holderView = new HolderView();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_xingqi, null);
                holderView.textView1 = (TextView) convertView.findViewById(com.jiangdg.libusbcamera.R.id.textView1);
                holderView.L1 = (LinearLayout) convertView.findViewById(R.id.L1);
                convertView.setTag(holderView);
            }
        }
        holderView.textView1.setText(articles2.get(position).getXingqi());
        // A true state gives white text on lan_se_yuan_jiao_0121502, and false gives colorBlue1
        // text on lan_se_yuan_jiao_01215. Each branch sets both the colour and the background, so
        // a recycled row does not keep the previous entry's style.
        if (articles2.get(position).getState_xingqi() == true) {
            holderView.textView1.setTextColor(context.getResources().getColor(com.wsb.common.R.color.white));
            holderView.L1.setBackground(context.getResources().getDrawable(R.drawable.lan_se_yuan_jiao_0121502));
        } else if (articles2.get(position).getState_xingqi() == false) {
            holderView.textView1.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue1));
            holderView.L1.setBackground(context.getResources().getDrawable(R.drawable.lan_se_yuan_jiao_01215));
        }

        return convertView;
    }

    /**
     * Holds the two child views found in getView so that recycled rows skip findViewById.
     */
    class HolderView {
        private TextView textView1; //日期

        private LinearLayout L1;
    }
}
