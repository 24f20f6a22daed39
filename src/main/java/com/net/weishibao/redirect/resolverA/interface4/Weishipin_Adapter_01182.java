/*
 * Feeds a RecyclerView grid of short-video cards, each showing the publisher photo, a signature
 * trimmed to eight characters, and like, play and share counts, with an optional header view in
 * slot 0. When a header is set, getItemCount adds one slot and onBindViewHolder shifts each
 * adapter position down by one to reach the list index, so getItemCount, getItemViewType and
 * onBindViewHolder must agree on the header. Tapping a card converts the whole member list into
 * ShortVideoInfo_01182 objects and starts VideoPlay_01066 with that list and the tapped index. If
 * the adapter is attached to a GridLayoutManager, position 0 spans two columns.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Weishipin_Adapter_01182 extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> datas;
    private List<Member_01182A> list;
    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部的提示View
    private int pos = 0;
    private int headType = 2; // 第三种ViewType，头部View
    private View mHeaderView = null;
    private boolean hasMore = true;
    private DisplayImageOptions options;
    private boolean fadeTips = false;
    /**
     * This Handler is bound to the main thread's looper, so anything posted through it runs on the
     * UI thread.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper());
    protected boolean isScrolling=false;//设置滚动事件触发
    public Weishipin_Adapter_01182(List<String> datas, Context context,
                                   boolean hasMore, List<Member_01182A> list) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.list = list;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .build();
    }
    /**
     * Only stores the view and does not notify the RecyclerView. If a header is set after items
     * are displayed, the counts and offsets change only when the caller refreshes the adapter.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Only normalType inflates a card; any other view type wraps mHeaderView in a HeadHolder.
        // Inflating with a null parent means the layout_* attributes of the item's XML root are
        // not applied.
        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context).inflate(
                    R.layout.c_weishipin_tuijian_item_01182,
                    null));
        } else {
            return new HeadHolder(mHeaderView);
        }
    }
    public void setScrolling(boolean isScrolling){
        this.isScrolling=isScrolling;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeadHolder) {

        }else if(holder instanceof NormalHolder){
            // 有头部View时，数据位置需减去头部占用的一项
            final int pos ;
            // With a header, position 0 is the header, so adapter position 3 maps to list index 2.
            if (mHeaderView == null) {
                pos = position;
            }else{
                pos = position -1;
            }


            LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(pos).getBofang());
            if(list.get(pos).getUser_photo().contains("http")){
                ImageLoader.getInstance().displayImage(list.get(pos).getUser_photo(),
                        ((NormalHolder) holder).img1, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list.get(pos).getUser_photo(),
                        ((NormalHolder)holder).img1, options);
            }
            // An empty signature shows a loading placeholder. A longer one keeps only its first
            // eight characters, so a twelve-character signature shows characters 0 to 7.
            if(!"".equals(list.get(pos).getSignature().toString())){
                if(list.get(pos).getSignature().toString().length()>8){
                    String notify=list.get(pos).getSignature().toString().substring(0, 8);
                    ((NormalHolder) holder).content.setText(notify);
                }else{
                    ((NormalHolder) holder).content.setText(list.get(pos).getSignature().toString());
                }
            }else{
                ((NormalHolder) holder).content.setText("加载中...");
            }

            // Each counter falls back to "0" when its value is an empty string, so a card shows no
            // blank count.
            if(!"".equals(list.get(pos).getDianzan().toString())){
                ((NormalHolder) holder).dianzan.setText(list.get(pos).getDianzan().toString());
                LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(pos).getDianzan());
            }else{
                ((NormalHolder) holder).dianzan.setText("0");
            }
            if(!"".equals(list.get(pos).getBofang().toString())){
                ((NormalHolder) holder).bofang.setText(list.get(pos).getBofang().toString());
                LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(pos).getBofang());
            }else{
                ((NormalHolder) holder).bofang.setText("0");
            }
            if(!"".equals(list.get(pos).getZhuanfa().toString())){
                ((NormalHolder) holder).zhuanfa.setText(list.get(pos).getZhuanfa().toString());
                LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(pos).getZhuanfa());
            }else{
                ((NormalHolder) holder).zhuanfa.setText("0");
            }
            // Only the card for the last list entry makes rel_below visible.
            if(pos == list.size()-1){
                ((NormalHolder) holder).rel_below.setVisibility(View.VISIBLE);
            }
            ((NormalHolder) holder).rel_video.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context,
                            VideoPlay_01066.class);
                    List<ShortVideoInfo_01182> vlist = new ArrayList<ShortVideoInfo_01182>();

                    // Rebuilds the player list from the adapter's entire current list on every
                    // tap, so the player receives all entries in list order, not just the tapped
                    // one.
                    for(Member_01182A bean:Weishipin_Adapter_01182.this.list){
                        ShortVideoInfo_01182 info = new ShortVideoInfo_01182();
                        // The id must parse as an int. A non-numeric id throws
                        // NumberFormatException and the player is not started.
                        info.setVideoID(Integer.parseInt(bean.getId()));
                        info.setVideoURL(bean.getVideoid());
                        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview",bean.getVideoid().toString());
                        info.setPublisherID(bean.getUser_id());
                        info.setLikeCount(bean.getLike_number());
                        info.setVisitCount(bean.getTrafficnumber());
                        info.setTransmitCount(bean.getSharenumber());
                        info.setSignature(bean.getSignature());
                        info.setIspay(bean.getIspay());
                        info.setVideoprice(bean.getVideoprice());
                        info.setVideoexplain(bean.getVideoexplain());
                        info.setVideoPhoto(bean.getUser_photo());
                        vlist.add(info);
                    }

                    Bundle bundle = new Bundle();
                    // pos is the list index, not the adapter position, so it lines up with the
                    // vlist order even when a header occupies slot 0.
                    bundle.putInt("id", pos);
                    // The cast succeeds because ArrayList implements Serializable.
                    bundle.putSerializable("vlist",
                            (Serializable) vlist);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        } else{
            // Reached for holders that are neither header nor card. The tip is made visible, and
            // its text changes to the end-of-list line only when fadeTips is true.
            FootHolder footHolder = (FootHolder) holder;
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                footHolder.tips.setText("——我也是有底线的——");
            }
        }


    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Runs when the adapter is attached. If the layout manager is not a GridLayoutManager at
        // that moment, every item keeps the default span of 1.
        if (layoutManager instanceof GridLayoutManager) {
            // 第一项占满两列，其余各占一列
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 takes two spans whether or not a header is set, so without a
                    // header the first card is the wide one.
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        // For example, 10 entries plus a header give 11 items, and 10 entries alone give 10.
        if (mHeaderView == null) {
            return list.size();
        }
        return list.size() + 1;
    }
    /**
     * fadeTips selects the bottom tip text used in the footer branch of onBindViewHolder.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }
    @Override
    public int getItemViewType(int position) {
        // Without a header, every position is a list entry of normalType. With a header, only
        // position 0 is headType.
        if (mHeaderView == null) {
            if (position == getItemCount() - 1) {
                return normalType;
            }
            return normalType;
        } else {
            // With a header, every position after 0 falls through to normalType.
            if (position == 0) {
                return headType;
            }
        }
        return normalType;

    }


    /*
     * normalType
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private  RelativeLayout rel_video;
        private  RelativeLayout rel_below;
        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;
        private TextView zhuanfa;
        public NormalHolder(View view) {
            super(view);
            rel_video = (RelativeLayout) view.findViewById(R.id.rel_video);
            rel_below = (RelativeLayout) view.findViewById(R.id.rel_below);
            img1 = (ImageView) view.findViewById(R.id.img1);
            content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);
            dianzan = (TextView) view.findViewById(R.id.dianzan);
            bofang = (TextView) view.findViewById(R.id.bofang);
            zhuanfa = (TextView) view.findViewById(R.id.zhuanfa);
        }
    }

    /*
     * footType
     */
    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View view) {
            super(view);
        }
    }
    class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public HeadHolder(View view) {
            super(view);
        }
    }

    /**
     * Ids are positions, so adding or removing the header shifts every card's id by one.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
