/*
 * Drives a RecyclerView of Bean_weijiaoyu_zhongjian entries followed by one footer row for a
 * load-more tip. The item count is the list size plus one, and getItemViewType marks the last
 * position as the footer. onCreateViewHolder inflates an entry row or the footer by that type, and
 * onBindViewHolder fills a NormalHolder from the list or shows the footer tip. Image taps go to
 * the OnItemClickListener the host sets, and setFadeTips decides whether the footer shows the end
 * marker.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Member;
import java.util.List;

/**
 * 继承recycleview
 */

public class Adapter_weijiaoyu  extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<Bean_weijiaoyu_zhongjian> list;
    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    private List<Fenlei> fenlei;
    private Intent intent;
    private int weizhi;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private rencaiku_tuijian_01182 rencaiku_list;
    private List<Member_01182A> jsonArray2;
    protected Handler requesetHandler;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private int totleage;
    private List<Member> list_s;
    private List<String> datas;
    private DisplayImageOptions options;
    private DisplayImageOptions yuanoptions;

    /**
     * Until a listener is set, image taps do nothing; each call replaces the previous listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private View headview=null;
    private View headview_er=null;

    @Override
    public int getItemCount() {
        // One extra slot holds the footer. For example, 3 entries give 4 positions: 0 to 2 are
        // entries and 3 is the footer. An empty list gives 1, the footer alone.
        return list.size()+1;

    }
    /**
     * Asks the RecyclerView to rebind only the row at this position, for example after that
     * entry's bean changed. Position 0 is the first entry.
     */
    public void updateList(int weijiaoyuFrag) {
        notifyItemChanged(weijiaoyuFrag);
    }

    /**
     * Keeps the caller's list by reference and builds two option sets. Both cache in memory and on
     * disk and decode as RGB_565; yuanoptions also rounds the corners with radius 20 and is the
     * set onBindViewHolder uses for pictures.
     */
    public  Adapter_weijiaoyu(List<Bean_weijiaoyu_zhongjian> list, Context c){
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

    private boolean hasMore = true;
    //上拉加载下拉刷新
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    private boolean fadeTips = false;

        /**
         * getItemViewType returns one of these two values and onCreateViewHolder branches on them,
         * so they must stay different.
         */
        private int normalType = 0;     // 第一种ViewType，正常的item
        private int footType = 1;       // 第二种ViewType，底部FootView


        /**
         * Holds the footer's tip text; baidu_foot_view must contain a view with id tips.
         */
        class FootHolder extends  RecyclerView.ViewHolder {
            private TextView tips;
            public FootHolder(View view) {
                super(view);
                tips = (TextView) view.findViewById(R.id.tips);
            }
        }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, counted with the same plus one as getItemCount,
        // so entry positions run from 0 to list.size() - 1.
        if (position == getItemCount() - 1) {
            // 最后一个item设置为footType
            return footType;
        }
        return normalType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
        // Any type other than normalType gets a footer, so a new view type would need its own
        // branch here.
        if (t == normalType) {
            // Inflating with the parent and false gives the row layout parameters from the
            // RecyclerView without attaching it, since the RecyclerView attaches rows itself.
            return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, p, false));
        }
        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, p, false));
    }

    class NormalHolder extends  RecyclerView.ViewHolder{

        ImageView img;
        TextView tv_title;
        TextView tv_content;
        TextView shijian;

        public NormalHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);

            tv_title = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);

            tv_content = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);

            shijian = (TextView) itemView.findViewById(R.id.shijian);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h,  final int p) {

        // The holder's class, chosen by view type, decides which data it gets; p indexes the list
        // only in the entry branch, where it is always below list.size().
        if(h instanceof  NormalHolder){
            NormalHolder holder = (NormalHolder) h;
            holder.tv_title.setText(list.get(p).getMicroExplain());
            holder.tv_content.setText(list.get(p).getLabel());
            holder.shijian.setText(list.get(p).getReleaseTime());
            // A value containing "http" is loaded whole. Any other value, such as "m.jpg", becomes
            // HttpUrlUtils.appUrlHead + "img/imgheadpic/m.jpg". It must be non-null since contains
            // is called on it.
            if (list.get(p).getMicroPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(list.get(p).getMicroPhoto(), holder.img, yuanoptions);
            } else {

                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(p).getMicroPhoto(), holder.img, yuanoptions);
            }
            // A new listener is set on each bind and captures p from that bind. It passes the
            // position as text, for example "2" for the third entry, and checks for a listener at
            // tap time.
            holder.img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, String.valueOf(p));
                    }
                }
            });

        }else if(h instanceof  FootHolder){
            FootHolder holder= (FootHolder) h;
            // The tip is made visible on every footer bind. The text is written only when fadeTips
            // is true, and no branch writes any other text.
            holder.tips.setVisibility(View.VISIBLE);
            if(fadeTips==true) {
                holder.tips.setText("——END——");
            }
        }

    }

        /**
         * The id equals the adapter position, footer included.
         */
        @Override
        public long getItemId(int p) {
            return p;
        }

    /**
     * Receives the tapped view and the entry's list position as a string of digits, which the
     * receiver has to parse to use as an index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String position);
    }

}
