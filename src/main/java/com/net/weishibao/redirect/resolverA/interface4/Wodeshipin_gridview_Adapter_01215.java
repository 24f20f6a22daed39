/*
 * Backs a grid of short-video entries from a list of Member_01182A records, filling each row with
 * the poster's photo, a signature cut to eight characters and the like, play and forward counts.
 * getView keeps a row's child views in a HolderView stored as the view's tag, so a recycled row
 * skips the lookups. Tapping a photo, unless it comes within two seconds of the previous tap,
 * turns every record of list_zong into a ShortVideoInfo_01182. It then starts VideoPlay_01066 with
 * that list and the tapped position. The tap timestamp is static, so all instances of this adapter
 * share one throttle.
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

public class Wodeshipin_gridview_Adapter_01215 extends BaseAdapter {
    /**
     * Time in milliseconds of the most recent tap seen by isFastClick; it is updated on every tap,
     * blocked or not.
     */
    private static long lastClickTime;

    private Context activity;

    private Wodeshipin_gridview_Adapter_01215 rencai_gridview;

    protected Handler requesetHandler;

    private Context context;

    private List<String> datas;

    private rencaiku_tuijian_01182 rencaiku_list;

    /**
     * Rows shown by the grid; getCount and getView index into it by position.
     */
    private List<Member_01182A> list;

    private Intent intent;
    private PopupWindow popupWindow;

    /**
     * Built once in the constructor; images are cached in memory and on disk and decoded as
     * RGB_565, which uses 2 bytes per pixel instead of 4.
     */
    private DisplayImageOptions options;


    private HolderView holderView = null;

    private int totlepage;
    private List<Fenlei> fenlei;
    private View headview = null;


    /**
     * Converted in full into the player's list on each accepted tap, whatever the size of list.
     */
    private List<Member_01182A> list_zong;

    /**
     * 头尾部相关设定---------------------------------------------------------
     */
    // 判断拖动状态 默认为:true
    private boolean hasMore = true;

    // 判断布局的状态 默认为:false
    private boolean fadeTips = false;

    private View headview_er = null;
    private List<Member> list_s;

    /**
     * Stores the caller's list references as given, so later changes to those lists show on the
     * next getCount or getView; totlepage is only stored.
     */
    public Wodeshipin_gridview_Adapter_01215(int totlepage, List<Member_01182A> list,  Context
            context, List<Member_01182A> list_zong) {

        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", list);

        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.totlepage = totlepage;
        this.context = context;
        this.list = list;
        this.list_zong = list_zong;

        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", this.list);
        // ImageLoader
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型//
                .build();
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the record, so callers read the data from list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // A null convertView means a fresh row: inflate it, look up its children once and tag it;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {

            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01182, null);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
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

        // 图片的加载--是否为extranal的情况
        if (list.get(position).getUser_photo().contains("http")) {
            // 将是http外网的图片加载出来
            ImageLoader.getInstance().displayImage(
                    list.get(position).getUser_photo(), holderView.img1, options);
        } else {
            // 直接加载自己的图片
            ImageLoader.getInstance().displayImage(
                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getUser_photo(),
                    holderView.img1, options);
        }

        // 设置签名信息
        if (!"".equals(list.get(position).getSignature().toString())) {
            // Signatures longer than 8 characters are cut to the first 8, e.g. "abcdefghij" shows
            // "abcdefgh"; one of exactly 8 shows whole, and an empty one shows the loading text.
            if (list.get(position).getSignature().toString().length() > 8) {
                String PlusString = list.get(position).getSignature().toString().substring(0,
                        8);
                holderView.content.setText(PlusString);
            } else {
                holderView.content.setText(list.get(position).getSignature().toString());
            }

        } else {
            holderView.content.setText("加载中...");
        }

        // An empty count string shows as "0"; the play and forward counts below follow the same
        // rule.
        if (!"".equals(list.get(position).getDianzan().toString())) {
            holderView.dianzan.setText(list.get(position).getDianzan().toString());
        } else {
            holderView.dianzan.setText("0");
        }
        // 播放
        if (!"".equals(list.get(position).getBofang().toString())) {
            holderView.bofang.setText(list.get(position).getBofang().toString());
        } else {
            holderView.bofang.setText("0");
        }
        // 转发
        if (!"".equals(list.get(position).getZhuanfa().toString())) {
            holderView.zhuanfa.setText(list.get(position).getZhuanfa().toString());
        } else {
            holderView.zhuanfa.setText("0");
        }


        // Item的点击事件
        holderView.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                LogDetect.send(LogDetect.DataType.specialType, "jsonArray2---Handler later",
                        "点击事件");

                // 屏蔽连续点击事件
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, VideoPlay_01066.class);

                // 为了写入List<ShortVideoInfo>--先创建
                List<ShortVideoInfo_01182> vlist = new ArrayList<ShortVideoInfo_01182>();

                // 将list转化为list_zong去做数据检索
                for (Member_01182A m : list_zong) {

                    ShortVideoInfo_01182 video = new ShortVideoInfo_01182();
                    video.setVideoID(Integer.parseInt(m.getId()));
                    video.setVideoURL(m.getVideoid());
                    video.setPublisherID(m.getUser_id());

                    // 点赞,播放,转发
                    video.setLikeCount(m.getDianzan());
                    video.setVisitCount(m.getBofang());
                    video.setTransmitCount(m.getZhuanfa());
                    // 签名信息
                    video.setSignature(m.getSignature());
                    // 设置是否支付
                    video.setIspay(m.getIspay());

                    LogDetect.send_er(LogDetect.DataType.specialType, "m.getISpay()",
                            m.getIspay().toString());
                    LogDetect.send_er(LogDetect.DataType.specialType, "m.getVideoprice()",
                            m.getVideoprice());

                    video.setVideoprice(m.getVideoprice());

                    // 视频的头像
                    video.setVideoPhoto(m.getUser_photo());

                    vlist.add(video);
                }

                Bundle bundle = new Bundle();
                // The player receives the grid position under "id" and the converted list under
                // "vlist"; the cast works because the list is an ArrayList, which is Serializable.
                bundle.putInt("id", position);
                bundle.putSerializable("vlist", (Serializable) vlist);
                intent.putExtras(bundle);
                context
                        .startActivity(intent);


            }
        });
        return convertView;
    }

    /**
     * 判断是否为快速点击
     */
    private boolean isFastClick() {
        // E.g. a tap at 10000 ms after one at 9000 ms gives 1000 < 2000, so it is blocked; the
        // time is stored anyway, so each tap within two seconds of the last one stays blocked.
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < 2000;
        lastClickTime = time;
        return flag;
    }


    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * fadeTips is only stored and returned here.
     */
    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }


    /**
     * holderview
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


    /**
     * RecyclerView holders that wrap a given row view; getView creates neither of them.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 尾部布局
     */

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
        }
    }

}
