/*
 * Fills grid cells for one page of short-video entries and, when a cell's picture is tapped, opens
 * VideoPlay_01066 on the full video list. The page index and page total given at construction
 * decide whether the final cell reveals its bottom tip. The page index also turns a cell position
 * into an index within the full list. getView reuses cell views through HolderView tags, formats
 * each entry's photo URL, signature and counts, and attaches the tap listener. The static
 * lastClickTime is shared by every instance, so the two-second tap guard spans all grids of this
 * type.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;

public class Weishipin_gridview_tuijian_Adapter_01182 extends BaseAdapter {


    private Context context;
    /**
     * Entries of the page on screen; getCount and getView read it, so its size fixes how many
     * cells the grid asks for.
     */
    private List<Member_01182A> list;
    /**
     * The full list that is converted and handed to the player on tap, so playback can move past
     * the entries of this page.
     */
    private List<Member_01182A> list_zong;
    private DisplayImageOptions options;
    /**
     * Holder of the cell being bound; getView reassigns it on every call.
     */
    private HolderView holderView = null;
    private rencaiku_tuijian_01182 rencaiku_list;
    private Weishipin_gridview_tuijian_Adapter_01182 rencai_gridview;
    private View headview = null;
    private View headview_er = null;
    private PopupWindow popupWindow;
    private List<String> datas;
    private List<Fenlei> fenlei;
    private Intent intent;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Context activity;
    private List<Member> list_s;
    /**
     * Current page index and page count; a cell at the end of the page shows rel_below only when
     * the two are equal.
     */
    private int weizhi, totlepage;
    /**
     * 上次点击的时间
     */
    private static long lastClickTime;
    protected Handler requesetHandler;

    /**
     * Keeps references to both lists rather than copies, so later changes the caller makes to
     * either list show on the next bind or tap.
     */
    public Weishipin_gridview_tuijian_Adapter_01182(int position, int total, List<Member_01182A> ercilist, Context context, List<Member_01182A> list_zong) {


        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", ercilist);

        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");

        this.weizhi = position;
        this.totlepage = total;
        this.context = context;
        this.list = ercilist;
        this.list_zong = list_zong;
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", list);


        // Images are cached in memory and on disk and decoded as RGB_565, two bytes per pixel
        // instead of four for ARGB_8888.
        options = new DisplayImageOptions.Builder()


                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    /**
     * Counts only the page list; the size of list_zong plays no part in how many cells appear.
     */
    @Override
    public int getCount() {
        int count = 0;

        count = list.size();

        return count;
    }

    /**
     * Returns the position itself, not the entry, so getItem(3) gives the Integer 3.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup view_next) {

        // A new cell is inflated and its views looked up once; later binds of a recycled cell take
        // the holder from its tag instead.
        if (convertView == null) {

            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01182, null);

            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holderView.content = (TextView) convertView.findViewById(R.id.content);
            holderView.dianzan = (TextView) convertView.findViewById(R.id.dianzan);
            holderView.bofang = (TextView) convertView.findViewById(R.id.bofang);
            holderView.zhuanfa = (TextView) convertView.findViewById(R.id.zhuanfa);
            holderView.rel_below = (RelativeLayout) convertView.findViewById(R.id.rel_below);
            holderView.rel_video = (RelativeLayout) convertView.findViewById(R.id.rel_video);
            convertView.setTag(holderView);

        } else {
            if (convertView.getTag() instanceof HolderView) {

                holderView = (HolderView) convertView.getTag();
            }
        }

        LogDetect.send(LogDetect.DataType.specialType, "getUser_photo", list.get(position).getBofang());

        // 最后一页的最后一项显示底部提示
        if (position == list.size() - 1 && weizhi == totlepage) {
            // Example: with totlepage 3, the last entry of page 3 reveals rel_below, while the
            // same position on page 2 leaves the view as it is.
            holderView.rel_below.setVisibility(View.VISIBLE);
        }


        //----------------------------------------------------------------------------
        if (!list.get(position).getUser_photo().contains("http")) {

            // A photo value without "http" is treated as a file name under appUrlHead plus
            // "img/imgheadpic/", so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg"; a value
            // containing "http" is loaded as given.
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + list.get(position).getUser_photo(), holderView.img1, options);
        } else {
            ImageLoader.getInstance().displayImage(list.get(position).getUser_photo(), holderView.img1, options);
        }

        // A signature longer than 8 characters is cut to its first 8, so "abcdefghij" shows
        // "abcdefgh"; an empty signature shows the loading placeholder instead.
        if (!"".equals(list.get(position).getSignature().toString())) {
            if (list.get(position).getSignature().toString().length() > 8) {

                String con = list.get(position).getSignature().toString().substring(0, 8);
                holderView.content.setText(con);
            } else {
                holderView.content.setText(list.get(position).getSignature().toString());
            }

        } else {
            holderView.content.setText("加载中...");
        }

        // Each of the three counts shows "0" when its value is an empty string.
        if (!"".equals(list.get(position).getDianzan().toString())) {

            holderView.dianzan.setText(list.get(position).getDianzan().toString());
        } else {
            holderView.dianzan.setText("0");
        }
        if (!"".equals(list.get(position).getBofang().toString())) {

            holderView.bofang.setText(list.get(position).getBofang().toString());
        } else {
            holderView.bofang.setText("0");
        }
        if (!"".equals(list.get(position).getZhuanfa().toString())) {
            holderView.zhuanfa.setText(list.get(position).getZhuanfa().toString());
        } else {
            holderView.zhuanfa.setText("0");
        }


        // A new listener replaces the previous one on each bind, so a recycled cell opens the
        // entry it now shows, not the one it showed before.
        holderView.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogDetect.send(LogDetect.DataType.specialType, "jsonArray2---Handler later","点击事件");
                // A tap within two seconds of the previous tap does nothing.
                if (!isFastClick()) {
                    Intent intent = new Intent();


                    intent.setClass(context, VideoPlay_01066.class);
                    List<ShortVideoInfo_01182> list_new = new ArrayList<>();

                    // Entries of list_zong are converted in order; Integer.parseInt throws
                    // NumberFormatException if an id is not a decimal integer, and then the player
                    // is not started.
                    for (Member_01182A m : list_zong) {
                        ShortVideoInfo_01182 s = new ShortVideoInfo_01182();
                        s.setVideoID(Integer.parseInt(m.getId()));
                        s.setVideoURL(m.getVideoid());
                        s.setIs_preview_time(m.getIs_preview_time());
                        s.setPublisherID(m.getUser_id());
                        s.setLikeCount(m.getDianzan());
                        s.setVisitCount(m.getBofang());
                        s.setTransmitCount(m.getZhuanfa());
                        s.setSignature(m.getSignature());
                        s.setIspay(m.getIspay());
                        LogDetect.send_er(LogDetect.DataType.specialType, "m.getISpay()", m.getIspay().toString());
                        LogDetect.send_er(LogDetect.DataType.specialType, "m.getVideoprice()", m.getVideoprice());
                        s.setVideoprice(m.getVideoprice());
                        s.setVideoPhoto(m.getUser_photo());
                        list_new.add(s);

                    }

                    // 在完整列表中的位置，每页 10 条
                    int weizhi_bo = 0;
                    // Example: page 0, position 4 gives 4; page 2, position 3 gives 2 * 10 + 3 =
                    // 23. A negative page leaves the index at 0.
                    if (Weishipin_gridview_tuijian_Adapter_01182.this.weizhi == 0) {
                        weizhi_bo = position;
                    }

                    if (Weishipin_gridview_tuijian_Adapter_01182.this.weizhi > 0) {
                        weizhi_bo = Weishipin_gridview_tuijian_Adapter_01182.this.weizhi * 10 + position;

                    }

                    // The player receives the start index under "id" and the converted list under
                    // "vlist"; the cast holds because list_new is an ArrayList.
                    Bundle bu = new Bundle();
                    bu.putInt("id", weizhi_bo);
                    bu.putSerializable("vlist", (Serializable) list_new);
                    intent.putExtras(bu);
                    context.startActivity(intent);

                }

            }
        });


        return convertView;

    }


    /**
     * Reports whether less than 2000 ms passed since the previous call, and records this call's
     * time either way. Because a rejected tap also resets the clock, with taps 1500 ms apart the
     * first passes and every later one fails.
     */
    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isflag;
        if (time - lastClickTime < 2000) {
            isflag = true;
        } else {
            isflag = false;
        }
        lastClickTime = time;
        return isflag;
    }


    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * Caches the cell's views so a recycled cell skips findViewById.
     */
    class HolderView {

        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;
        private TextView zhuanfa;
        private RelativeLayout rel_below;
        private RelativeLayout rel_video;

    }

    class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public HeadHolder(View itemView) {

            super(itemView);

        }

    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {

            super(itemView);

        }


    }

}
