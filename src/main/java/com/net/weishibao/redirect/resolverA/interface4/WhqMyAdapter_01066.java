/*
 * Drives a mixed home feed in a RecyclerView, where each row's layout is picked from the fields of
 * the Wenhuaquanlist entry at that position. getItemViewType maps an entry to a view type id,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it with titles,
 * counters and images loaded through the Universal Image Loader singleton. Row 0 is always a
 * header with a poster Banner fed by the first entry's guanggao list, a horizontal RecyclerView
 * over erjilist, and a TextSwitcher. The TextSwitcher's lines arrive from a background request and
 * then rotate on a timer thread through handler11. On a GridLayoutManager,
 * onAttachedToRecyclerView sets how many columns each row spans, using the same field order as
 * getItemViewType.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WenhuaquangengduoActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * getItemViewType, the span lookup and onBindViewHolder read articles in the same position space,
 * so one entry must exist per row except in the empty case handled by getItemCount.
 */
public class WhqMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<String> datas;
        private Context context;
        /**
         * Feed entries, one per row; entry 0 also carries the header banner's ads, so its own
         * article fields are not shown as a normal row.
         */
        private List<Wenhuaquanlist> articles;
    /**
     * Passed to a fresh inner adapter each time the header row binds, so setData2 reaches the
     * horizontal list through a rebind of row 0.
     */
    private List<Member_01215A> erjilist;
        /**
         * Default image options: memory and disk cache, RGB_565 bitmaps, and corners rounded with
         * radius 20 by the loader.
         */
        private DisplayImageOptions options;
    /**
     * Same caching as options but with no rounding displayer; only the SevenNormalHolder cover
     * uses it.
     */
    private  DisplayImageOptions options1;
    /**
     * A radius of 360 rounds small avatar images into circles; used for the user photos in types 5
     * and 15.
     */
    private  DisplayImageOptions yuanoptions;
        /**
         * Text-ad entries from the last 0x4d message; the TextSwitcher click handler reads it with
         * the same index as news, so the two must stay the same length.
         */
        private ArrayList<Member_01215A> list4;
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder; each
         * value must differ from every other id here, including footType and headType.
         */
        private int onenormalType = 1;
        private int twonormalType = 2;
        private int threenormalType = 3;
        private int fournormalType = 4;
        private int fivenormalType = 5;

        /**
         * footType has no branch of its own in onCreateViewHolder: it falls to the final else,
         * which builds FootHolder.
         */
        private int footType = 10;
        private int headType = 11;


        private int sixnormalType = 6;
    private int sevennormalType = 7;
    /**
     * Ids for model types 6 through 12 and the fallback type jump to 18–25, which keeps them clear
     * of 10 and 11.
     */
    private int eightnormalType= 18;
    private int ninenormalType= 19;
    private int tennormalType= 20;
    private int elevennormalType= 21;
    private int twelvenormalType= 22;
    private int thirteennormalType= 23;
    private int fourteennormalType= 24;
    private int fifteennormalType= 25;
      private int pos = 0;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Handler mHandler;
    /**
     * The running rotation thread compares itself with this field to decide whether to keep going,
     * so assigning a new thread stops the old one at its next check; volatile makes that
     * assignment visible across threads.
     */
    private volatile Thread newsThread;

    public static final int NEWS_MESSAGE_TEXTVIEW = 0x64;//消息文本
//增减器  设置数字在 0-索引 数组大小之间轮换
    private int index = 0;
    //消息文本
    private TextSwitcher textbanner;
    //消息数组
    private String[] news;
    //添加布局
    private LinearLayout wenziguanggao;
    private Typeface tf;
    /**
     * hasMore is only stored here; the lists are kept by reference, not copied, so outside changes
     * to them show up at the next bind.
     */
    public WhqMyAdapter_01066(List<String> datas,Context context,boolean hasMore,List<Wenhuaquanlist> articles,List<Member_01215A> erjilist) {
            this.datas=datas;
            this.context=context;
        this.hasMore=hasMore;
            this.articles=articles;
        this.erjilist=erjilist;
        mHandler = new Handler(Looper.getMainLooper());
        // The three option sets are built once and shared by every bind, so each displayImage call
        // reuses the same cache settings.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        options1 = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//app图片圆角设置
    }

    /**
     * Replaces the feed and redraws every row; row 0 is rebuilt too, which restarts its banner
     * with the new first entry's ads.
     */
    public void setData1(List<Wenhuaquanlist> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }
    /**
     * Only takes effect through a rebind of row 0, which is what notifyDataSetChanged triggers
     * here.
     */
    public void setData2(List<Member_01215A> erjilist) {
        this.erjilist = erjilist;
        notifyDataSetChanged();
    }
    /**
     * Inflating with a null parent means the item root's own layout_* attributes are not applied
     * by the inflater. Any id not matched here, footType included, yields a FootHolder, so a new
     * type needs its own branch before the else.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType==onenormalType){//首页轮播顶部的广告部分布局
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner,null,false));
        }else if(headType==viewType){//文字
            return new WhqMyAdapter_01066.HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle,null,false));
        }else if(twonormalType==viewType){//轮播海报
            return new WhqMyAdapter_01066.TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye,null,false));
        }else if(threenormalType==viewType){//文 C
            return new WhqMyAdapter_01066.ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1,null,false));
        }else if(fournormalType==viewType){//文 D
            return new WhqMyAdapter_01066.FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2,null,false));
        }else if(fivenormalType==viewType){//文 E
            return new WhqMyAdapter_01066.FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182,null,false));
        }else if(sixnormalType==viewType){//文 F
            return new WhqMyAdapter_01066.SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4,null,false));
        }else if(sevennormalType==viewType){//文 G
            return new WhqMyAdapter_01066.SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5,null,false));
        }else if(eightnormalType==viewType){//文 H
            return new WhqMyAdapter_01066.EightNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182,null,false));
        }else if(ninenormalType==viewType){//文 I
            return new WhqMyAdapter_01066.NineNormalHolder(LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215,null,false));
        }else if(tennormalType==viewType){//文 J
            return new WhqMyAdapter_01066.TenNormalHolder(LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198,null,false));
        }else if(elevennormalType==viewType){//文 K
            return new WhqMyAdapter_01066.ElevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7,null,false));
        }else if(twelvenormalType==viewType){//文 L
            return new WhqMyAdapter_01066.TwelveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066,null,false));
        }else if(thirteennormalType==viewType){//文 M
            return new WhqMyAdapter_01066.ThirteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_expert_iteam_01198,null,false));
        }else if(fourteennormalType==viewType){//文 N
            return new WhqMyAdapter_01066.FourteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182,null,false));
        }else if(fifteennormalType==viewType){//文 O
            return new WhqMyAdapter_01066.FifteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182,null,false));
        }  else{
            return new WhqMyAdapter_01066.FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more,null,false));
        }

    }
    /**
     * Receives the tapped item view and its adapter position; only holder types 3, 4, 5, 6, 7 and
     * 15 register a click that calls it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Must be set through setOnItemClickListener before the user taps one of those rows, because
     * their click handlers call it without a null check.
     */
    public WhqMyAdapter_01066.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(WhqMyAdapter_01066.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
        /**
         * Dispatches on the holder's class rather than on the view type id, so the instanceof
         * chain must stay in step with onCreateViewHolder; every branch reads
         * articles.get(position), with row 0 the only one that checks the list size first.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Header row: builds the poster banner from entry 0, then wires the horizontal list;
            // it is also the only row bound when articles is empty.
            if(holder instanceof OneNormalHolder) {
                // The photo, id and link lists are filled in the same loop, so index i in each
                // refers to the same ad.
                ArrayList<String> list = new ArrayList<>();
                ArrayList<Object> list1 = new ArrayList<>();
                ArrayList<String> p_url = new ArrayList<>();
                // Guards the empty feed, where getItemCount still reports one row and position 0
                // has no entry to read.
                if (articles.size() > 0){
                // An entry with no ads hides the banner instead of starting it with zero images.
                if (articles.get(position).getGuanggao().size() == 0) {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                } else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    // With three ads the loop leaves list = three photo URLs and p_url = the three
                    // matching links, in server order.
                    for (int i = 0; i < articles.get(position).getGuanggao().size(); i++) {
                        list.add(articles.get(position).getGuanggao().get(i).getPhoto());
                        list1.add(articles.get(position).getGuanggao().get(i).getId());
                        p_url.add(articles.get(position).getGuanggao().get(i).getUrl());
                    }
                    ((OneNormalHolder) holder).mbanner.setImages(list);
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);

                    ((OneNormalHolder) holder).mbanner.start();

                    ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                        // The position parameter here is the banner page index, which shadows the
                        // adapter position; it indexes p_url, so page 2 opens the third ad's link.
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            // The title extra is empty and the url extra is the ad's link as
                            // given, with no host prefix added.
                            intent.putExtra("url", "" + p_url.get(position).toString());
                            context.startActivity(intent);
                        }
                    });
                }
                }else{
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                }
                // A new horizontal layout manager and adapter are created on every bind of row 0,
                // so rebinding always shows the current erjilist.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((OneNormalHolder) holder).hengrecycleview.setLayoutManager(mLayoutManager);
                // The first three arguments are fixed (null, this context, false); only erjilist
                // varies between binds.
                WspErLMyAdapter_01066 adapter=new WspErLMyAdapter_01066(null,context,false,erjilist);
                ((OneNormalHolder) holder).hengrecycleview.setAdapter(adapter);
            }else if((holder instanceof TwoNormalHolder)){//轮播海报
            ArrayList<String> list = new ArrayList<>();
            ArrayList<Object> list1 = new ArrayList<>();
            ArrayList<String> p_url = new ArrayList<>();
            // Same build as the header banner but for this entry's own ad list; clicks open the
            // link at the tapped page index.
            if (articles.get(position).getGuanggao().size() == 0) {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int i = 0; i < articles.get(position).getGuanggao().size(); i++) {
                    list.add(articles.get(position).getGuanggao().get(i).getPhoto());
                    list1.add(articles.get(position).getGuanggao().get(i).getId());
                    p_url.add(articles.get(position).getGuanggao().get(i).getUrl());
                }
                ((TwoNormalHolder) holder).mbanner.setImages(list);
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);

                ((TwoNormalHolder) holder).mbanner.start();
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", "" + p_url.get(position).toString());
                        context.startActivity(intent);
                    }
                });
            }

            }
        else if (holder instanceof HeadNormalHolder) {
            ((WhqMyAdapter_01066.HeadNormalHolder) holder).headtitle.setText(articles.get(position).getFirstname());
        }
        else if (holder instanceof ThreeNormalHolder) { //文  C
                    // Type 3 row: title, three counters each followed by a fixed label, publish
                    // time, and cover.
                    ThreeNormalHolder holder1 = (ThreeNormalHolder) holder;
                    holder1.tv_title.setText(articles.get(position).getArticletitle());
        // Counters are joined to their labels by string concatenation, so a null count would show
        // as the text "null".
        holder1.tv_yuedu2.setText(articles.get(position).getTrafficnumber() + "阅读");
        holder1.tv_pinglunliang2.setText(articles.get(position).getCommentnumber() + "评论");
        holder1.tv_dianzan2.setText(articles.get(position).getLikenumber() + "点赞");
                    holder1.date2.setText(articles.get(position).getPublishtime());//发布时间
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img, options);
                    } else {
                        // For a cover of "a.jpg" the loader requests HttpUrlUtils.appUrlHead +
                        // "img/imgheadpic/a.jpg"; the rows below repeat this rule for their own
                        // image views.
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getCover(), holder1.img, options);
                    }
        } else if (holder instanceof FourNormalHolder) {         //文 D
                    // Type 4 row: title and cover only; tv_content and shijian are found in the
                    // holder but not filled here.
                    FourNormalHolder holder1 = (FourNormalHolder) holder;
                    holder1.tv_title.setText(articles.get(position).getArticletitle());
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img, options);
                    } else {
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getCover(), holder1.img, options);
                    }
        }else if (holder instanceof FiveNormalHolder) { //文 E
            // Type 5 row: author nickname, title as content, three counters, publish time, a round
            // avatar and a rounded cover.
            FiveNormalHolder holder1 = (FiveNormalHolder) holder;

            holder1.nickname.setText(articles.get(position).getNickname());
            holder1.content.setText(articles.get(position).getArticletitle());
            holder1.tv_yuedu.setText(articles.get(position).getTrafficnumber() + "阅读");
            holder1.tv_pinglunliang.setText(articles.get(position).getCommentnumber() + "评论");
            holder1.tv_dianzan.setText(articles.get(position).getLikenumber() + "点赞");
            holder1.date.setText(articles.get(position).getPublishtime());//发布时间

            // The avatar goes through the same absolute-or-relative URL rule as the cover, but
            // with yuanoptions so it displays round.
            if (articles.get(position).getUserphoto().contains("http") == true) {
                // 图片经过圆角处理；
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), holder1.user_photo, yuanoptions);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getUserphoto(), holder1.user_photo, yuanoptions);
            }

            if (articles.get(position).getCover().contains("http") == true) {
                ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+ articles.get(position).getCover(), holder1.img_cover, options);
            }
        } else if (holder instanceof SixNormalHolder) {//文 F
                    // Type 6 row: the article title goes into the view named tv_nickname, plus a
                    // rounded cover.
                    SixNormalHolder holder1 = (SixNormalHolder) holder;
                    holder1.tv_nickname.setText(articles.get(position).getArticletitle());
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img_photo, options);
                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getCover(), holder1.img_photo, options);
                    }
        }else if (holder instanceof SevenNormalHolder) {//文 G
                    // Type 7 row: title and an unrounded cover drawn into a RoundImageView.
                    SevenNormalHolder holder1 = (SevenNormalHolder) holder;
                    holder1.nicheng.setText(articles.get(position).getArticletitle());
                    // Clears jieshao on every bind so a recycled view never keeps text from an
                    // earlier row.
                    holder1.jieshao.setText("");
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img_photo, options1);
                    } else {
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+  articles.get(position).getCover(), holder1.img_photo, options1);
                    }
        }else if (holder instanceof EightNormalHolder) {//文 H
                    // Type 8 row: title and rounded cover; this holder registers no click
                    // listener, so taps do nothing.
                    EightNormalHolder holder1 = (EightNormalHolder) holder;
                    holder1.nickname.setText(articles.get(position).getArticletitle());
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img1, options);

                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getCover(), holder1.img1, options);
                    }
        }else if (holder instanceof NineNormalHolder) {//文 I
                    // Type 9 row: title and rounded cover; media_statement is located but left as
                    // inflated.
                    NineNormalHolder holder1 = (NineNormalHolder) holder;
                    holder1.mingcheng.setText(articles.get(position).getArticletitle());
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.photo, options);
                    } else {
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+  articles.get(position).getCover(), holder1.photo, options);
                    }
        } else if (holder instanceof TenNormalHolder) {//文 J
                    // Type 10 row: title over a background image; the user_photo and content views
                    // in this holder are not filled.
                    TenNormalHolder holder1 = (TenNormalHolder) holder;
                    holder1.nickname.setText(articles.get(position).getArticletitle());
                    //背景图
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.back_pic, options);
                    } else {
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+  articles.get(position).getCover(), holder1.back_pic, options);
                    }
        } else if (holder instanceof ElevenNormalHolder) {//文 K
                    // Type 11 row: one title and one rounded image, no click handling.
                    ElevenNormalHolder holder1 = (ElevenNormalHolder) holder;
                    holder1.tv_title1.setText(articles.get(position).getArticletitle());
            if (articles.get(position).getCover().contains("http") == true) {
                ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img1, options);
            } else {
                ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+  articles.get(position).getCover(), holder1.img1, options);
            }
        } else if (holder instanceof TwelveNormalHolder) {//文 L
                    // Type 12 row: title into the content view and a rounded image, no click
                    // handling.
                    TwelveNormalHolder holder1 = (TwelveNormalHolder) holder;
                    holder1.content.setText(articles.get(position).getArticletitle());
                    if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img1, options);
                    } else {
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+  articles.get(position).getCover(), holder1.img1, options);
                    }
        }else if (holder instanceof ThirteenNormalHolder) {//文 M ，不绑定数据
        } else if (holder instanceof FourteenNormalHolder) {//文 N
                    // Type 14 row: title and rounded image in the dedicated views of its layout.
                    FourteenNormalHolder holder1 = (FourteenNormalHolder) holder;
                    holder1.tv_title_shuhua.setText(articles.get(position).getArticletitle());
            if (articles.get(position).getCover().contains("http") == true) {
                ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img_shuhua, options);
            } else {
                ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+  articles.get(position).getCover(), holder1.img_shuhua, options);
            }
        }else if (holder instanceof FifteenNormalHolder) {//文 O
                    // Type 15 row, also the fallback for any model type above 12 or below 1:
                    // mirrors type 5 but shows the article authors instead of the nickname.
                    FifteenNormalHolder holder1 = (FifteenNormalHolder) holder;
                    // Uses getArticleauthors, not getNickname as type 5 does, so the two layouts
                    // label the same slot differently.
                    holder1.nickname.setText(articles.get(position).getArticleauthors());
                    holder1.content.setText(articles.get(position).getArticletitle());
                    holder1.tv_yuedu.setText(articles.get(position).getTrafficnumber() + "阅读");
                    holder1.tv_pinglunliang.setText(articles.get(position).getCommentnumber() + "评论");
                    holder1.tv_dianzan.setText(articles.get(position).getLikenumber() + "点赞");
                    holder1.date3.setText(articles.get(position).getPublishtime());//发布时间

                    if (articles.get(position).getUserphoto().contains("http") == true) {
                        // 图片经过圆角处理；
                        ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), holder1.user_photo, yuanoptions);
                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getUserphoto(), holder1.user_photo, yuanoptions);
                    }

                     if (articles.get(position).getCover().contains("http") == true) {
                        ImageLoader.getInstance().displayImage(articles.get(position).getCover(), holder1.img_cover, options);
                    } else {
                        ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+ articles.get(position).getCover(), holder1.img_cover, options);
                    }
        }else{
        ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Footer tap: the entry's first id and first name are turned into strings and
                // passed to WenhuaquangengduoActivity_01215 as "firstid" and "firstname"; position
                // is the final parameter captured at bind time.
                String firstId= ""+ articles.get(position).getFirstid();
                Intent intent = new Intent(context, WenhuaquangengduoActivity_01215.class);
                intent.putExtra("firstid", firstId);
                intent.putExtra("firstname", ""+ articles.get(position).getFirstname());
                context.startActivity(intent);
            }
        });

                }

        }
        /**
         * An empty feed still reports one row, so the header (with its text ads and horizontal
         * list) is shown with the banner hidden.
         */
        @Override
        public int getItemCount() {
            if(articles.size()>0){
                return  articles.size();
            }else{
                return 1;
        }
    }

    /**
     * Besides its own views, this holder assigns the adapter-wide textbanner and wenziguanggao
     * fields and starts a text-ad request, so every creation of a header holder triggers one
     * fetch.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {
        //轮播文字消息部分
        private Banner mbanner;
        private RecyclerView hengrecycleview;

        public OneNormalHolder(View view) {
            super(view);
            // The banner shares the view id header with the poster layout, but lives in the header
            // layout.
            mbanner = (Banner) view.findViewById(R.id.header);
            hengrecycleview = (RecyclerView)view.findViewById(R.id.hengrecycleview);
            // Storing these in adapter fields lets the handlers reach them later; a second header
            // holder replaces the references held by the first.
            textbanner = (TextSwitcher)view.findViewById(R.id.textbanner);
            wenziguanggao = (LinearLayout)view.findViewById(R.id.wenziguanggao);
            // The request runs on a new thread; its result is expected back as a 0x4d message on
            // handler.
            ad_word_list();
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before the ad list has arrived, or after an empty list, are ignored.
                    if (list4 == null || news == null || news.length == 0) {
                        return;
                    }

                    // index % news.length picks the entry whose text handler11 set last; with
                    // three ads and index 1, it is list4[1], the line on screen. The type is
                    // compared as a string, so a numeric 0 and the text "0" behave the same.
                    if("0".equals(""+list4.get(index % news.length).getType())){
                        String id = ""+list4.get(index % news.length).getId();
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        // For type "0" the page URL is built on the app server with the ad's id as
                        // the p2 query value.
                        intent.putExtra("url",HttpUrlUtils.appUrlHead+ "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+id);
                        context.startActivity(intent);
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        // Any other type opens the ad's own url field unchanged.
                        intent.putExtra("url", "" + list4.get(index % news.length).getUrl());
                        context.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Poster banner row; its content is set entirely in onBindViewHolder.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        //轮播海报
        private Banner mbanner;
        public TwoNormalHolder(View view) {
            super(view);
            //轮播海报
           mbanner= (com.youth.banner.Banner) view.findViewById(R.id.header);
        }
    }

    /**
     * Type 3 holder; tv_content is located but never filled in the shown binding.
     */
    class ThreeNormalHolder extends RecyclerView.ViewHolder {//  文 C
        private TextView tv_yuedu2, tv_pinglunliang2, tv_dianzan2, date2;
        private ImageView img;
        private TextView tv_title, tv_content;

        public ThreeNormalHolder(View view) {
            super(view);
            tv_dianzan2  = (TextView) view.findViewById(R.id.tv_dianzan2);
            tv_pinglunliang2 = (TextView) view.findViewById(R.id.tv_pinglunliang2);
            tv_yuedu2 = (TextView) view.findViewById(R.id.tv_yuedu2);
            img = (ImageView) view.findViewById(R.id.img);
            tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);//标题
            tv_content = (TextView) view.findViewById(com.wsb.common.R.id.tv_content);
            date2 = (TextView) view.findViewById(R.id.date2);

            // getAdapterPosition is read at tap time, so the position reported reflects inserts or
            // removals made after binding.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }


    }

    /**
     * Type 4 holder; user_photo is declared but never looked up.
     */
    class FourNormalHolder extends RecyclerView.ViewHolder {//  文 D

        private ImageView user_photo, img;
        private TextView tv_title, tv_content, shijian;

        public FourNormalHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);//标题
            tv_content = (TextView) view.findViewById(com.wsb.common.R.id.tv_content);//内容
            shijian = (TextView) view.findViewById(R.id.shijian);//时间

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }


    }

    /**
     * Type 5 holder; content comes from an id defined in the popup library's resources, as do the
     * content views of types 10, 12 and 15.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {//  文 E
        private TextView tv_yuedu, tv_pinglunliang, tv_dianzan, date;
        private ImageView img_cover;
        private ImageView user_photo;

        private TextView nickname, content;

        public FiveNormalHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(R.id.img_cover);

            user_photo = (ImageView) view.findViewById(R.id.user_photo);//头像
            date = (TextView) view.findViewById(R.id.date);
            tv_dianzan  = (TextView) view.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) view.findViewById(R.id.tv_pinglunliang);
            tv_yuedu = (TextView) view.findViewById(R.id.tv_yuedu);
            nickname = (TextView) view.findViewById(R.id.nickname);//名称
            content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);//内容

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }


    }

    /**
     * Type 6 holder; the two counter views are declared but never looked up or set.
     */
    class SixNormalHolder extends RecyclerView.ViewHolder {//  文 F
        private TextView tv_bofangliang, tv_pinglunliang;
        private ImageView img_photo;
        private TextView tv_nickname;

        public SixNormalHolder(View view) {
            super(view);

            img_photo = (ImageView) view.findViewById(R.id.img_photo);//图片
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }


    }

    /**
     * Type 7 holder; uses a RoundImageView for the cover.
     */
    class SevenNormalHolder extends RecyclerView.ViewHolder {//  文 G
        private TextView tv_bofangliang, tv_pinglunliang, tv_title;
        private RoundImageView img_photo;

        private TextView nicheng, jieshao;

        public SevenNormalHolder(View view) {
            super(view);

            img_photo = (RoundImageView) view.findViewById(R.id.img_photo);
            nicheng = (TextView) view.findViewById(R.id.nicheng);
            jieshao = (TextView) view.findViewById(R.id.jieshao);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }


    }

    /**
     * Type 8 holder; no click listener is set, unlike types 3–7 and 15.
     */
    class EightNormalHolder extends RecyclerView.ViewHolder {//  文 H

        private ImageView img1;
        private TextView nickname;

        public EightNormalHolder(View view) {
            super(view);

            img1 = (ImageView) view.findViewById(R.id.img1);
            nickname = (TextView) view.findViewById(R.id.nickname);//标题 ,名称
        }

    }

    /**
     * Type 9 holder; only photo and mingcheng are written by the binding.
     */
    class NineNormalHolder extends RecyclerView.ViewHolder {//  文 I
        private TextView mingcheng, media_statement;
        private ImageView photo;

        public NineNormalHolder(View view) {
            super(view);

            photo = (ImageView) view.findViewById(R.id.photo);//背景图
            mingcheng = (TextView) view.findViewById(R.id.mingcheng);//标题
            media_statement = (TextView) view.findViewById(R.id.media_statement);
        }

    }

    /**
     * Type 10 holder; without a click listener its rows are display-only.
     */
    class TenNormalHolder extends RecyclerView.ViewHolder {//  文 J
        private ImageView user_photo;
        private ImageView back_pic;

        private TextView nickname, content;

        public TenNormalHolder(View view) {
            super(view);
            user_photo = (ImageView) view.findViewById(R.id.user_photo);//头像
            back_pic = (ImageView) view.findViewById(R.id.back_pic);//背景图

            nickname = (TextView) view.findViewById(R.id.nickname);//名称
            content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);//内容
       }


    }

    //文 K
    class ElevenNormalHolder extends RecyclerView.ViewHolder {
        /**
         * Bound in the type 11 branch of onBindViewHolder.
         */
        private TextView tv_title1;
        private ImageView img1;//图片及标题

        public ElevenNormalHolder(View view) {
            super(view);

            img1 = (ImageView) view.findViewById(R.id.img1);
            tv_title1 = (TextView) view.findViewById(R.id.tv_title1);


        }

    }

    /**
     * Type 12 holder; content and img1 are the only views it touches.
     */
    class TwelveNormalHolder extends RecyclerView.ViewHolder {

        private TextView content;
        private ImageView img1;

        public TwelveNormalHolder(View view) {
            super(view);
                img1 = (ImageView) view.findViewById(R.id.img1);
                content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);

        }

    }

    /**
     * Type 13 holder; its layout is shown as inflated, with nothing bound and no click handling.
     */
    class ThirteenNormalHolder extends RecyclerView.ViewHolder {//文 M
        public ThirteenNormalHolder(View view) {
            super(view);
        }
    }

    /**
     * Type 14 holder; both views are filled on every bind.
     */
    class FourteenNormalHolder extends RecyclerView.ViewHolder {//文 N
        private TextView tv_title_shuhua ;
        private ImageView img_shuhua;
        public FourteenNormalHolder(View view) {
            super(view);
                img_shuhua = (ImageView) view.findViewById(R.id.img_shuhua);
                tv_title_shuhua = (TextView) view.findViewById(R.id.tv_title_shuhua);//标题
        }
    }

    /**
     * Type 15 holder, also used for any model type outside 1–12.
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder {//  文 O
        private TextView tv_yuedu, tv_pinglunliang, tv_dianzan, date3;
        private ImageView img_cover;
        private ImageView user_photo;

        private TextView nickname, content;

        public FifteenNormalHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(R.id.img_cover);

            user_photo = (ImageView) view.findViewById(R.id.user_photo);//头像
            date3 = (TextView) view.findViewById(R.id.date3);
            tv_dianzan  = (TextView) view.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) view.findViewById(R.id.tv_pinglunliang);
            tv_yuedu = (TextView) view.findViewById(R.id.tv_yuedu);
            nickname = (TextView) view.findViewById(R.id.nickname);//名称
            content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);//内容

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }


    }


    /**
     * Section title row, chosen when isguanggaohead is 3; its text is the entry's first name.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder {
        private TextView headtitle;

        public HeadNormalHolder(View view) {
            super(view);
            headtitle = (TextView) view.findViewById(R.id.headtitle);

        }
    }
    /**
     * Rebinds only the given row, which for row 0 also rebuilds the banner and inner adapter.
     */
    public void updateList(int position) {
        notifyItemChanged(position);
    }

    /**
     * fadeTips is only read and written through this pair; nothing else in the adapter reads it.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

        /**
         * Precedence is position first, then isguanggaohead, then modletype; the span lookup
         * follows the same order, so both must change together.
         */
        @Override
        public int getItemViewType(int position) {
            // Row 0 never reads articles, which is what lets an empty feed report one row safely.
            if (position==0) {//顶部索引为0
                return onenormalType;
            } else {
                // isguanggaohead values 1, 2 and 3 override modletype entirely; an entry with
                // isguanggaohead 2 becomes a footer whatever its model type.
                if (articles.get(position).getIsguanggaohead() ==1) {
                    return twonormalType;
                }else if (articles.get(position).getIsguanggaohead() ==2) {
                    return footType;
                }  else if (articles.get(position).getIsguanggaohead() ==3) {
                    return headType;
                }
                // modletype 1 maps to type id 3, 2 to 4, and so on up to 12 mapping to 24;
                // anything else, such as 0 or 13, falls to 25.
                int type = articles.get(position).getModletype();
                if (type == 1) {
                    return threenormalType;
                } else if (type == 2) {
                    return fournormalType;
                }
                else if (type == 3) {
                    return fivenormalType;
                }
                else if (type == 4) {
                    return sixnormalType;
                }else if (type == 5) {
                    return sevennormalType;
                }else if (type == 6) {
                    return eightnormalType;
                }else if (type == 7) {
                    return ninenormalType;
                }else if (type == 8) {
                    return tennormalType;
                }else if (type == 9) {
                    return elevennormalType;
                }else if(type == 10){
                    return twelvenormalType;
                }else if(type == 11){
                    return thirteennormalType;
                }else if(type == 12){
                    return fourteennormalType;
                }else {
                    return fifteennormalType;
                }
            }


        }

    //获取当前item Id
        @Override
        public long getItemId(int position) {
            // The id is just the position, so it follows the row's place in the list rather than
            // the entry shown there.
            return position;
        }

        /**
         * Footer row: only t1 is looked up, and its click is set during each bind; tips is never
         * assigned.
         */
        class FootHolder extends RecyclerView.ViewHolder {

            private TextView tips;
            private TextView t1;

            public FootHolder(View view) {
                super(view);
                t1 = (TextView) view.findViewById(R.id.t1);
            }
        }

        /**
         * gridview设置
         */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Spans are set only if the RecyclerView already holds a GridLayoutManager when the
            // adapter attaches; a manager set afterwards keeps its default spans.
            super.onAttachedToRecyclerView(recyclerView);

            // The lookup reads articles at call time, so it tracks setData1 without being
            // reinstalled.
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                // A span of 6 fills a row; 3 puts two items per row and 2 puts three, so two type
                // 2 entries and one type 9 entry side by side fill one row of 6.
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                    //首项、广告、页脚、标题及模块5占满一行（6格）
                        if(!(position == 0||articles.get(position).getIsguanggaohead() ==1||articles.get(position).getIsguanggaohead() == 2||articles.get(position).getIsguanggaohead() == 3||articles.get(position).getModletype()==5)){
                            // Model types 1, 4, 6, 10 and 12 take half a row.
                            if (articles.get(position).getModletype() ==12 ||articles.get(position).getModletype() ==10 ||articles.get(position).getModletype() ==6||articles.get(position).getModletype() ==4||articles.get(position).getModletype() ==1 ){
                                // Two consecutive half-width entries, for example types 1 and 4,
                                // share one row.
                                return 3;
                            }else if (articles.get(position).getModletype() ==2 ||articles.get(position).getModletype() ==9 ){
                                // Model types 2 and 9 take a third of a row.
                                return 2;
                            }else{
                                // Every other model type outside the full-width list above still
                                // takes the whole row.
                                return 6;

                            }
                        }else{
                            // Position 0, every isguanggaohead row and model type 5 take the full
                            // width; position 0 is tested first, so an empty feed never reaches
                            // articles here.
                            return 6;
                        }

                    }
                });

            }
        }
    /**
     * Starts the text-ad request with the single argument "1"; the reply is handled by handler's
     * 0x4d case.
     */
    private void ad_word_list() {
        String[] p_Args = {"1"};
        // handler must be initialized before this runs; field initializers run before the
        // constructor body, and holders are created only after construction, so it is.
        UserThread_01215 thread = new UserThread_01215("ad_word_list", p_Args, handler);

        // UserThread_01215's runnable runs on a plain new Thread, off the UI thread.
        new Thread(thread.runnable).start();
    }

    /**
     * 数据处理
     */
    private Handler handler = new Handler() {
        // This Handler uses the looper of the thread that constructs the adapter, and it touches
        // views, so the adapter has to be built on the main thread.
        @Override
        public void handleMessage(Message msg) {
            // Only the 0x4d code is handled; any other message is ignored.
            switch (msg.what) {


                case 0x4d:
                    // msg.obj is cast without checking its type, so the sender must put an
                    // ArrayList<Member_01215A> (or null) in it.
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    if(list4 != null && list4.size() > 0){
                        // news gets one string per ad, in list order, taken from each ad's content
                        // field.
                        news =  new String[list4.size()];
                        for (int i = 0; i < list4.size(); i++) {
                            news[i] = list4.get(i).getContent();
                        }
                        // Starts or restarts the rotation each time a non-empty list arrives.
                        newsMessage();
                    }else{
                        // A null or empty list hides the whole text-ad area instead of showing a
                        // blank switcher.
                        wenziguanggao.setVisibility(View.GONE);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Sends one tick straight away, then starts a worker that posts another tick every four
     * seconds; a newer call replaces newsThread, which makes any earlier worker exit.
     */
    private void newsMessage() {
        // The factory must be set before the first setText, because a TextSwitcher needs its child
        // views to exist first. A switcher that has them already keeps them, since a ViewSwitcher
        // takes no third view.
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            // Every line view is single-line, 16sp, black, ellipsized at the end, and centered
            // vertically in the switcher.
            public View makeView() {
                TextView t = new TextView(context);
                t.setSingleLine();
                t.setTextSize(16);
                t.setTextColor(Color.parseColor("#000000"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                t.setLayoutParams(params);
                return t;
            }
        });
        // This first tick shows text immediately instead of after the first four-second sleep.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        //分段显示视图
        newsThread = new Thread() {
            // The loop ends when newsThread points to another thread, when the context is an
            // Activity that is finishing, or when index is not below news.length.
            public void run() {
                // A context that is not an Activity never stops the loop through the second test,
                // so for it only the other two conditions end the thread.
                while (newsThread == this && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                    // handler11 resets index to 0 once it reaches news.length, so this normally
                    // stays true; if a new, shorter list leaves index at or past its length, the
                    // worker stops.
                    if (index < news.length) {
                        synchronized (this) {
                            // The four-second sleep sets the rotation interval.
                            SystemClock.sleep(4000);
                            // Re-checked after the sleep, so a worker replaced while it slept
                            // posts no extra tick.
                            if (newsThread == this) {
                                handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                            }
                        }
                    } else {
                        break;
                    }

                }
            }
        };
        // Runs independently of the RecyclerView, so it keeps ticking even while the header row is
        // scrolled off screen.
        newsThread.start();

    }
    /**
     * Like handler, it takes the constructing thread's looper, and it must be the main one because
     * it calls setText.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                //  消息文本
                case NEWS_MESSAGE_TEXTVIEW:
                    // Steps first and then shows, so the first line displayed is news[1 % length]:
                    // with three ads the order is 1, 2, 0, 1, and for a single ad it stays at
                    // news[0].
                    index++;
                    if (news.length>0){
                        // The modulo keeps the index in range even if it has run past the end of a
                        // shorter list.
                        textbanner.setText(news[index % news.length]);
                        // With three ads, index goes 1, 2, 3; at 3 it shows news[0] and resets to
                        // 0, which keeps the worker's index < news.length test true.
                        if (index == news.length) {
                            index = 0;
                        }
                    }


                    break;
                default:
                    break;

            }
        }
    };
    }
