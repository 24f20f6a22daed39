/*
 * Backs a RecyclerView whose rows are Wenhuaquanlist entries, picking a layout for each row from
 * its isguanggaohead and modletype values, then filling a title and an image and sending taps
 * either to a listener or to a web or ad page. Row 0 is always a header with an image banner, a
 * horizontal nested list built from erjilist, and a text ticker. Creating the header holder starts
 * a background fetch. handler receives the fetched entries and calls newsMessage, whose thread
 * posts a step to handler11 every 4000 ms. The ticker's views, texts, entries and counter are
 * adapter fields shared by both handlers and the ticker's click listener. Under a
 * GridLayoutManager the same row fields also set each row's span out of 6.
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

import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.RGuanggaoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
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
 * 文化圈页面 二级分类
 */

@Deprecated
public class RRZMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned by each OneNormalHolder constructor; handler11 and newsMessage write to whichever
     * switcher was assigned last.
     */
    private TextSwitcher textbanner;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. They differ
     * from the row's modletype: modletype 1 maps to 3, modletype 6 maps to 18, and so on. footType
     * has no branch of its own in onCreateViewHolder and reaches the FootHolder default.
     */
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    private int footType = 10;
    private int headType = 11;
    private int sixnormalType = 6;
    private int sevennormalType = 7;
    private int eightnormalType = 18;
    private int ninenormalType = 19;
    private int tennormalType = 20;
    private int elevennormalType = 21;
    private int twelvenormalType = 22;
    private int thirteennormalType = 23;
    private int fourteennormalType = 24;
    private int fifteennormalType = 25;
    /**
     * Strip holding the text ticker, assigned in the OneNormalHolder constructor and hidden by
     * handler when a fetch brings back no entries.
     */
    private LinearLayout wenziguanggao;
    private List<String> datas;
    private Context context;
    private int pos = 0;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Called with no null check by the content holders' item clicks, so it must be set through
     * setOnItemClickListener before the list can be tapped.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Rounds corners with a 20 px radius; used for covers and thumbnails in most content rows.
     */
    private DisplayImageOptions options;
    /**
     * Same caching and bitmap format without rounding; only SevenNormalHolder uses it.
     */
    private DisplayImageOptions options1;
    /**
     * A 360 px corner radius turns any square image up to 720 px wide into a circle; used for the
     * avatar in FiveNormalHolder.
     */
    private DisplayImageOptions yuanoptions;
    /**
     * Drives getItemCount, getItemViewType, the span lookup and every bind, so it must not be
     * null; an empty list still yields the single header row.
     */
    private List<Wenhuaquanlist> articles;
    /**
     * Data for the horizontal list in the header row; null or empty leaves that list without a new
     * adapter.
     */
    private List<Bean_01196> erjilist;
    /**
     * Ticker texts built by handler in the same order as list4, so news[i] is the content of
     * list4.get(i).
     */
    private String news[];
    /**
     * Written only in handler11 and read by the ticker's click listener.
     */
    private volatile int index = 0;
    /**
     * Message code that handler11 treats as one ticker step; newsMessage and its ticker thread
     * send it.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    private Typeface tf;

    /**
     * Each message advances index before showing text, so the first visible entry is news[1 % n].
     * With 3 entries: the next value 1 shows news[1], 2 shows news[2], and 3 shows news[0], and 0 is
     * stored in place of 3. The reset keeps index below news.length. It also keeps
     * index % news.length equal to the entry on screen for the click handler. A Handler
     * built without a Looper runs on the thread that constructs the adapter.
     */
    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    int next = index + 1;
                    // The length check keeps the modulo from dividing by zero, which throws
                    // ArithmeticException for ints; with no entries the counter still advances but
                    // no text is set.
                    if (news.length > 0) {
                        textbanner.setText(news[next % news.length]);
                        // 当遍历完一遍之后重头开始
                        if (next == news.length) {
                            next = 0;
                        }
                    }
                    index = next;

            }
        }
    };

    /**
     * Keeps the given lists by reference and builds the three image option sets. All of them cache
     * in memory and on disk and decode as RGB_565, two bytes per pixel with no alpha.
     */
    public RRZMyAdapter_01215(List<String> datas, Context ctx, boolean hasmore, List<Wenhuaquanlist> articles, List<Bean_01196> list) {
        this.datas = datas;
        this.context = ctx;
        this.hasMore = hasmore;
        this.articles = articles;
        this.erjilist = list;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options1 = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(360)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }


    /**
     * Replaces the row list and redraws every row; rebinding row 0 rebuilds its banner from the
     * new first row.
     */
    public void setData1(List<Wenhuaquanlist> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }


    /**
     * Replaces the header's nested-list data; the full refresh rebinds row 0, which builds a new
     * nested adapter from this list.
     */
    public void setData2(List<Bean_01196> erjilist) {
        this.erjilist = erjilist;
        notifyDataSetChanged();
    }

    /**
     * Inflates one layout for each view-type code from getItemViewType, each without a parent. Any
     * code with no branch here, footType among them, gets the more-link FootHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == onenormalType) {
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner, null));//布局1,轮播
        } else if (viewType == twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye, null));//布局2，轮播，定位
        } else if (viewType == headType) {
            return new HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle, null));//头部
        } else if (viewType == threenormalType) {
            return new ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null));//布局3，图片靠左,视频动态
        } else if (viewType == fournormalType) {
            return new FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2, null));//布局4，图片靠右
        } else if (viewType == fivenormalType) {
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182, null));//布局5，文化圈列表二级页面
        } else if (viewType == sixnormalType) {
            return new SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4, null));//布局6，垂直列表
        } else if (viewType == sevennormalType) {
            return new SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5, null));//布局7，水平列表
        } else if (viewType == eightnormalType) {
            return new EightNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));//布局8，人才库（老师）
        } else if (viewType == ninenormalType) {
            return new NineNormalHolder(LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215, null));//布局9，媒体广场
        } else if (viewType == tennormalType) {
            return new TenNormalHolder(LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198, null));//布局10，微电台
        } else if (viewType == elevennormalType) {
            return new ElevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7, null));//布局11，微电影
        } else if (viewType == twelvenormalType) {
            return new TwelveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null));//布局12，微视频
        } else if (viewType == thirteennormalType) {
            return new ThirteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_expert_iteam_01198, null));//布局13，精彩集锦
        } else if (viewType == fourteennormalType) {
            return new FourteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182, null));//书法家
        } else if (viewType == fifteennormalType) {
            return new FifteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182, null));//文化圈一级列表布局
        }
        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more, null));//更多
    }

    /**
     * 添加事件监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    //必须要有

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Row 0 holds the ad banner and the horizontal nested list; its text ticker is set up in
        // the holder's constructor, not here.
        if (holder instanceof OneNormalHolder) {//广告轮播图
            List<String> imgs = new ArrayList<String>();
            final List<String> imglist = new ArrayList<String>();
            final List<String> p_url = new ArrayList<String>();
            // getItemCount reports one row when articles is empty, so row 0 is bound with no data;
            // the banner is then hidden instead of reading articles.get(0).
            if (articles.size() > 0) {
                if (articles.get(position).getGuanggao().size() == 0) {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                } else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    // Copies each ad's photo, id and url into lists sharing an index, so banner
                    // page i opens p_url.get(i).
                    for (int i = 0; i < articles.get(position).getGuanggao().size(); i++) {
                        imgs.add(articles.get(position).getGuanggao().get(i).getPhoto());
                        imglist.add(articles.get(position).getGuanggao().get(i).getId());
                        p_url.add(articles.get(position).getGuanggao().get(i).getUrl());
                    }
                    ((OneNormalHolder) holder).mbanner.setImages(imgs);
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    ((OneNormalHolder) holder).mbanner.start();
                    ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            // This position is the banner's page index, not the adapter row; it
                            // picks the URL of the tapped image, which WebActivity_01215 receives
                            // with an empty title.
                            intent.putExtra("url", "" + p_url.get(position).toString());
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }

            //设置RecyclerView的横向布局
            LinearLayoutManager ms = new LinearLayoutManager(context);//这个东西是系统的，
            // The horizontal manager is set on every bind, before the data check below, so the
            // nested list has a manager even when it stays empty.
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((OneNormalHolder) holder).hengrecycleview.setLayoutManager(ms);
            // With no second-level entries the bind ends here, and the nested list keeps any
            // adapter set by an earlier bind.
            if (erjilist == null || erjilist.size() == 0) {
                return;
            }
            // A new nested adapter is made on every bind of row 0, using the current erjilist.
            RRZErLMyAdapter_01066 adapter = new RRZErLMyAdapter_01066(null, context, false, erjilist);
            ((OneNormalHolder) holder).hengrecycleview.setAdapter(adapter);

        } else if (holder instanceof TwoNormalHolder) {//快讯的地方的轮播图
            List<String> imgs1 = new ArrayList<String>();
            final List<String> imgsid = new ArrayList<String>();
            final List<String> p_url = new ArrayList<String>();
            // No empty check is needed here: this layout is chosen only for a position above 0,
            // and such a position exists only when articles holds that row.
            if (articles.get(position).getGuanggao().size() == 0) {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int j = 0; j < articles.get(position).getGuanggao().size(); j++) {
                    imgs1.add(articles.get(position).getGuanggao().get(j).getPhoto());
                    imgsid.add(articles.get(position).getGuanggao().get(j).getId());
                    p_url.add(articles.get(position).getGuanggao().get(j).getUrl());
                }
                ((TwoNormalHolder) holder).mbanner.setImages(imgs1);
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
                        // Same page-index lookup as the row-0 banner.
                        intent.putExtra("url", "" + p_url.get(position).toString());
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof HeadNormalHolder) {//头
            ((HeadNormalHolder) holder).headtitle.setText(articles.get(position).getFirstname());
        } else if (holder instanceof ThreeNormalHolder) {//图片靠右视频动态
            ((ThreeNormalHolder) holder).tv_title.setText(articles.get(position).getAd_name());
            // A photo value containing http anywhere is used as a full URL; any other value is
            // treated as a file name under img/imgheadpic/ on the app server. For example, a.jpg
            // becomes HttpUrlUtils.appUrlHead followed by img/imgheadpic/a.jpg. Every image bind
            // below follows this rule.
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((ThreeNormalHolder) holder).img, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((ThreeNormalHolder) holder).img, options);
            }

        } else if (holder instanceof FourNormalHolder) {//图片靠左活动广告报名
            ((FourNormalHolder) holder).tv_title.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((FourNormalHolder) holder).img, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((FourNormalHolder) holder).img, options);
            }

        } else if (holder instanceof FiveNormalHolder) {//最新，热门，精华
            ((FiveNormalHolder) holder).nickname.setText(articles.get(position).getNickname());
            ((FiveNormalHolder) holder).content.setText(articles.get(position).getAd_name());
            // The avatar loads with yuanoptions so it shows as a circle, while the cover below
            // uses the 20 px rounding.
            if (articles.get(position).getUserphoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FiveNormalHolder) holder).user_photo, yuanoptions);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getUserphoto(), ((FiveNormalHolder) holder).user_photo, yuanoptions);
            }

            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((FiveNormalHolder) holder).img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((FiveNormalHolder) holder).img_cover, options);
            }

        } else if (holder instanceof SixNormalHolder) {//垂直列表
            ((SixNormalHolder) holder).tv_nickname.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((SixNormalHolder) holder).img_photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((SixNormalHolder) holder).img_photo, options);
            }
        } else if (holder instanceof SevenNormalHolder) {//水平列表
            ((SevenNormalHolder) holder).nicheng.setText(articles.get(position).getAd_name());
            // This row alone loads with options1, so its image keeps square corners.
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((SevenNormalHolder) holder).img_photo, options1);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((SevenNormalHolder) holder).img_photo, options1);
            }

        } else if (holder instanceof EightNormalHolder) {//人才库
            ((EightNormalHolder) holder).nickname.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((EightNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((EightNormalHolder) holder).img1, options);
            }
        } else if (holder instanceof NineNormalHolder) {//媒体广场
            ((NineNormalHolder) holder).mingcheng.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((NineNormalHolder) holder).photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((NineNormalHolder) holder).photo, options);
            }

        } else if (holder instanceof TenNormalHolder) {//微电台--这里仅仅是广告说明，广告有图片和就无图片，只有文字
            ((TenNormalHolder) holder).nickname.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((TenNormalHolder) holder).back_pic, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((TenNormalHolder) holder).back_pic, options);
            }

        } else if (holder instanceof ElevenNormalHolder) {//微电影
            ((ElevenNormalHolder) holder).tv_title1.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((ElevenNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((ElevenNormalHolder) holder).img1, options);
            }
        } else if (holder instanceof TwelveNormalHolder) {//微视频
            ((TwelveNormalHolder) holder).content.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((TwelveNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((TwelveNormalHolder) holder).img1, options);
            }

        } else if (holder instanceof ThirteenNormalHolder) {//精彩集锦

        } else if (holder instanceof FourteenNormalHolder) {//书法家
            ((FourteenNormalHolder) holder).tv_title_shuhua.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((FourteenNormalHolder) holder).img_shuhua, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((FourteenNormalHolder) holder).img_shuhua, options);
            }

        } else if (holder instanceof FifteenNormalHolder) {//文化圈一级列表布局
            ((FifteenNormalHolder) holder).content.setText(articles.get(position).getAd_name());
            if (articles.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), ((FifteenNormalHolder) holder).img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getPhoto(), ((FifteenNormalHolder) holder).img_cover, options);
            }

        } else {//更多
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The row position is captured when the row is bound. The more link passes
                    // that row's firstid and firstname as text, and string concatenation turns a
                    // null value into the text null.
                    String textid = "" + articles.get(position).getFirstid();
                    Intent intent = new Intent(context, RGuanggaoActivity_01215.class);
                    intent.putExtra("firstid", textid);
                    intent.putExtra("firstname", "" + articles.get(position).getFirstname());
                    context.startActivity(intent);
                }
            });
        }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {//这个方法跟网格布局左右合占有关
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; with a linear manager every row takes the full width.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Spans assume a grid of 6 columns. Row 0 and rows with isguanggaohead 1 or 2 fill a
            // line. Modletype 1, 4, 6, 10 or 12 take 3 spans, two per line; modletype 2 or 9 take
            // 2 spans, three per line. Rows with isguanggaohead 3 fail the first test and fall to
            // the modletype tests. Position 0 is tested first, so the header is sized without
            // reading articles even when it is empty.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //通过判断当前item的类型，设置该Item所占的列数(一共6份)

                    if (position == 0 ||
                            articles.get(position).getIsguanggaohead() == 1 ||
                            articles.get(position).getIsguanggaohead() == 2 ||
                            articles.get(position).getModletype() == 5) {
                        return 6;//自己占6份的宽度，就是独占一排
                    } else if (articles.get(position).getModletype() == 12 ||
                            articles.get(position).getModletype() == 10 ||
                            articles.get(position).getModletype() == 6 ||
                            articles.get(position).getModletype() == 4 ||
                            articles.get(position).getModletype() == 1) {
                        return 3;//自己占3份的宽度
                    } else if (articles.get(position).getModletype() == 2 ||
                            articles.get(position).getModletype() == 9) {
                        return 2;//自己占2份的宽度，就是1行3列
                    } else {
                        // Every other modletype takes the full width, including 3, 7, 8, 11 and
                        // values outside 1 to 12.
                        return 6;//自己占6份的宽度，就是独占一排
                    }
                }
            });
        }
    }


    //轮播图的地方，这里也有一点小小的备注
    class OneNormalHolder extends RecyclerView.ViewHolder {
        /**
         * The banner and nested list belong to this holder; the ticker views found in the
         * constructor go into adapter fields instead.
         */
        private Banner mbanner;
        private RecyclerView hengrecycleview;

        /**
         * Creating this holder points the shared ticker fields at its views and starts a network
         * fetch. Each header holder the list creates therefore starts its own fetch and, once
         * entries arrive, a ticker thread that replaces the previous one.
         */
        public OneNormalHolder(final View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            hengrecycleview = (RecyclerView) itemView.findViewById(R.id.hengrecycleview);
            // These two assignments overwrite adapter fields, so a later header holder takes over
            // the ticker and strip from an earlier one.
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);
            wenziguanggao = (LinearLayout) itemView.findViewById(R.id.wenziguanggao);
            ad_word_list();
            //点击的地方
            textbanner.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Both fields are null until the first fetch returns, and news stays null when
                    // that fetch returns an empty list, so taps before any text is shown do
                    // nothing.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // The entry's type is compared as text. A type that renders as 0 opens a
                    // server ad page built from the entry id; any other type opens the entry's own
                    // URL.
                    if ("0".equals("" + list4.get(index % news.length).getType())) {
                        String wordadid = "" + list4.get(index % news.length).getId();
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        // The entry id is appended as the last query parameter of the server path.
                        intent.putExtra("url", HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + wordadid);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", "" + list4.get(index % news.length).getUrl());
                        context.startActivity(intent);
                    }


                }

            });
        }
    }

    //文字跑马灯文字广告
    private void ad_word_list() {
        // Runs the request on a new thread with the name ad_word_list and a single argument of 10.
        // handler is passed in, and its case 77 takes the result.
        UserThread_01215 r = new UserThread_01215("ad_word_list", new String[]{"10"}, handler);
        new Thread(r.runnable).start();
    }

    /**
     * 传递一个参数，这个参数是获取网络返回的结果
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 77 is handled. obj is cast without a check to an ArrayList of
                // Member_01215A; null or an empty list hides the text ad strip instead of starting
                // the ticker.
                case 77:
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    if (list4 != null && list4.size() > 0) {
                        // list4 is kept after the array is built, since the click listener reads
                        // type, id and url from the entry at the same index as the text shown.
                        news = new String[list4.size()];
                        for (int i = 0; i < list4.size(); i++) {
                            news[i] = list4.get(i).getContent();
                        }
                        //初始化控件
                        newsMessage();
                    } else {
                        wenziguanggao.setVisibility(View.GONE);
                    }
                    break;

            }
        }
    };
    /**
     * Ticker entries from the last fetch, null until then; each supplies a text in news and the
     * type, id and url the click listener uses.
     */
    private ArrayList<Member_01215A> list4;

    /**
     * Thread started by the latest newsMessage call; volatile so a running ticker sees the newer
     * thread written from the handler's thread and leaves its loop.
     */
    private volatile Thread newsTicker;
    /**
     * The TextView factory must be installed before the first setText reaches the switcher. One
     * update is sent at once, then a background thread posts another every 4000 ms. Each call
     * starts its own thread, which stops the one started before.
     */
    private void newsMessage() {
        // 创建了一个TextView实例
        textbanner.removeAllViews();
        // The removeAllViews call above clears the two views made by an earlier call: setFactory
        // asks the factory for two children, and a ViewSwitcher refuses a third child with an
        // exception.
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView tv = new TextView(context);
                // 设置单行
                tv.setSingleLine();
                // Size 16 is in scaled pixels, the unit setTextSize(float) uses.
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                // 设置文字超出部分的效果（学过），这里是以...的形式
                tv.setEllipsize(TextUtils.TruncateAt.END);
                // Wrap-content params with CENTER_VERTICAL center each line vertically in the
                // switcher, which lays out its children as a FrameLayout does.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);

                // 设置垂直居中
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);
                return tv;
            }
        });
        // Sent once here so the first text appears at once rather than after the first 4000 ms
        // sleep.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // newsTicker is assigned before start, so an older ticker fails its newsTicker == this
        // check on its next pass; if it is mid-sleep it still posts one last step before leaving.
        // The destroyed check applies only when context is an Activity.
        newsTicker = new Thread() {
            public void run() {
                // Posts a tick every 4000 ms until a newer call of newsMessage starts its own ticker
                // or the activity is destroyed.
                while (newsTicker == this && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
                    synchronized (this) {
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }

            ;
        };
        newsTicker.start();
    }

    /**
     * Heading row for isguanggaohead 3; bind sets its text from the row's firstname.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder {
        private TextView headtitle;

        public HeadNormalHolder(View itemView) {
            super(itemView);
            headtitle = (TextView) itemView.findViewById(R.id.headtitle);
        }
    }

    /**
     * Only tv_title and img are filled in bind; the other views keep what the layout gives them.
     */
    class ThreeNormalHolder extends RecyclerView.ViewHolder {//图片靠右视频动态
        private TextView tv_dianzan2;
        private TextView tv_pinglunliang2;
        private TextView tv_yuedu2;
        private TextView tv_content;
        private TextView tv_title;
        private TextView date2;
        private ImageView img;

        public ThreeNormalHolder(View itemView) {
            super(itemView);
            tv_dianzan2 = (TextView) itemView.findViewById(R.id.tv_dianzan2);
            tv_pinglunliang2 = (TextView) itemView.findViewById(R.id.tv_pinglunliang2);
            tv_yuedu2 = (TextView) itemView.findViewById(R.id.tv_yuedu2);
            img = (ImageView) itemView.findViewById(R.id.img);
            tv_title = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);
            date2 = (TextView) itemView.findViewById(R.id.date2);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while a
                    // data change is still waiting for layout, and the listener gets that value as
                    // it is. Each content holder below makes the same call.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Used for rows with isguanggaohead 1; it carries the banner only, with no nested list or
     * ticker.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
        }
    }

    class FourNormalHolder extends RecyclerView.ViewHolder {//图片靠左
        private TextView tv_title;
        private TextView tv_content;
        private TextView shijian;
        private ImageView img;
        private ImageView user_photo;

        public FourNormalHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tv_title = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);
            shijian = (TextView) itemView.findViewById(R.id.shijian);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }


    /**
     * Bound with nickname, content, the avatar and the cover. The content view is looked up by an
     * id from the com.lxj.xpopup R class, so the layout has to use that id.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_cover;
        private ImageView user_photo;
        private TextView date;
        private TextView tv_dianzan;
        private TextView tv_pinglunliang;
        private TextView nickname;
        private TextView content;
        private TextView tv_yuedu;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            date = (TextView) itemView.findViewById(R.id.date);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu = (TextView) itemView.findViewById(R.id.tv_yuedu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Row for modletype 4, taking 3 of 6 grid spans; only tv_nickname and img_photo are bound.
     */
    class SixNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_photo;//视频封面
        private TextView tv_bofangliang;//播放量
        private TextView tv_nickname;//标题
        private TextView tv_pinglunliang;//评论量

        public SixNormalHolder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 5, taking a full grid line; only nicheng and img_photo are bound.
     */
    class SevenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_photo;
        private TextView tv_title;
        private TextView tv_pinglunliang;
        private TextView nicheng;
        private TextView tv_bofangliang;

        public SevenNormalHolder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            nicheng = (TextView) itemView.findViewById(R.id.nicheng);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 6, taking 3 of 6 grid spans.
     */
    class EightNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1; //人才库用户的照片
        private TextView nickname; //人才库的用户的文字

        public EightNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 7; mingcheng and photo are bound.
     */
    class NineNormalHolder extends RecyclerView.ViewHolder {
        private ImageView photo;       //媒体广场，媒体的图片
        private TextView mingcheng;    //媒体广场的名称
        private TextView media_statement;  //媒体广场的默认口号

        public NineNormalHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.photo);
            mingcheng = (TextView) itemView.findViewById(R.id.mingcheng);
            media_statement = (TextView) itemView.findViewById(R.id.media_statement);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 8; only nickname and back_pic are bound.
     */
    class TenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private ImageView back_pic;        //微电台，电台的图片
        private TextView nickname;         //微电台的名称
        private TextView content;          //微电台的默认口号

        public TenNormalHolder(View itemView) {
            super(itemView);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            back_pic = (ImageView) itemView.findViewById(R.id.back_pic);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 9, taking 2 of 6 grid spans, so three fit on a line.
     */
    class ElevenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;    //微电影的图片
        private TextView tv_title1; //微电的标题

        public ElevenNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            tv_title1 = (TextView) itemView.findViewById(R.id.tv_title1);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 10, taking 3 of 6 grid spans.
     */
    class TwelveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;    //微视频的图片
        private TextView content; //微视频的标题

        public TwelveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Row for modletype 11; it looks up no views, is bound with nothing and has no click listener.
     */
    class ThirteenNormalHolder extends RecyclerView.ViewHolder {

        public ThirteenNormalHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Row for modletype 12, taking 3 of 6 grid spans.
     */
    class FourteenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_shuhua;//书法家的图片
        private TextView tv_title_shuhua;//书法家的名字

        public FourteenNormalHolder(View itemView) {
            super(itemView);
            img_shuhua = (ImageView) itemView.findViewById(R.id.img_shuhua);
            tv_title_shuhua = (TextView) itemView.findViewById(R.id.tv_title_shuhua);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Default row for any modletype not mapped above; only content and img_cover are bound.
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;      //文化圈一级列表布局    用户头像
        private ImageView img_cover;       //文化圈一级列表布局    文化圈一级列表布局照片
        private TextView tv_dianzan;       //文化圈一级列表布局    点赞量
        private TextView tv_pinglunliang;  //文化圈一级列表布局    评论量
        private TextView date3;            //文化圈一级列表布局    时间
        private TextView nickname;         //文化圈一级列表布局    用户名称
        private TextView content;          //文化圈一级列表布局    默认的一句话
        private TextView tv_yuedu;

        public FifteenNormalHolder(View itemView) {
            super(itemView);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu = (TextView) itemView.findViewById(R.id.tv_yuedu);
            date3 = (TextView) itemView.findViewById(R.id.date3);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //广告更多
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private TextView t1;

        /**
         * Row for isguanggaohead 2. Its click listener is set on t1 at each bind rather than here,
         * because it needs the bound row's firstid and firstname.
         */
        public FootHolder(View itemView) {
            super(itemView);
            t1 = (TextView) itemView.findViewById(R.id.t1);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the header at position 0 is shown; its bind
        // handles the empty case.
        if (articles.size() > 0) {
            return articles.size();
        }
        return 1;
    }

    /**
     * status is used as an adapter position: notifyItemChanged rebinds just that row.
     */
    public void updateList(int status) {//底部用户提示语
        notifyItemChanged(status);
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    //必须要有
    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow positions rather than the rows'
        // data.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        //意思就是把布局1放到第一个
        if (position == 0) {
            // Position 0 takes the header layout whatever its data. This test comes first, so an
            // empty list is never read here.
            return onenormalType;
        } else if (articles.get(position).getIsguanggaohead() == 1) {  //就是快讯的地方的轮播

            // isguanggaohead values 1 to 3 are tested before modletype, so such rows get the
            // banner, more-link or heading layout whatever their modletype.
            return twonormalType;

        } else if (articles.get(position).getIsguanggaohead() == 2) {  //广告更多

            return footType;

        } else if (articles.get(position).getIsguanggaohead() == 3) {  //文化圈 热门、精华、最新

            return headType;

        } else if (articles.get(position).getModletype() == 1) {  // 图片靠右（视频，动态）

            return threenormalType;

        } else if (articles.get(position).getModletype() == 2) {  // 首页界面的活动，广告，报名

            return fournormalType;

        } else if (articles.get(position).getModletype() == 3) { // 最新，热门，精华

            return fivenormalType;

        } else if (articles.get(position).getModletype() == 4) {  // 垂直列表

            return sixnormalType;

        } else if (articles.get(position).getModletype() == 5) {  // 水平列表

            return sevennormalType;

        } else if (articles.get(position).getModletype() == 6) {  // 人才库

            return eightnormalType;

        } else if (articles.get(position).getModletype() == 7) {  // 媒体广场

            return ninenormalType;

        } else if (articles.get(position).getModletype() == 8) {  // 微电台

            return tennormalType;

        } else if (articles.get(position).getModletype() == 9) {  // 微电影

            return elevennormalType;

        } else if (articles.get(position).getModletype() == 10) {  // 厉害的微视频

            return twelvenormalType;

        } else if (articles.get(position).getModletype() == 11) {  // 精彩集锦

            return thirteennormalType;

        } else if (articles.get(position).getModletype() == 12) {  // 书法家

            return fourteennormalType;
        } else {  // 文化圈一级列表布局

            // Any other modletype, such as 0 or a value above 12, falls through to the level-one
            // list layout.
            return fifteennormalType;
        }

    }

    /**
     * 添加事件监听
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * position is the adapter position at the moment of the tap, as read by getAdapterPosition
         * in the holder.
         */
        void onItemClick(View view, int position);
    }

}
