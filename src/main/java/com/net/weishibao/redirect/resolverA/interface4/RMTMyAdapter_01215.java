/*
 * Feeds a RecyclerView list in which each position of articles becomes one of many row layouts,
 * chosen by position 0 first, then by getIsguanggaohead, then by getModletype. getItemViewType
 * picks an int code, onCreateViewHolder inflates the matching layout into a holder class, and
 * onBindViewHolder fills that holder from articles.get(position), loading images through the
 * shared ImageLoader. Row 0 also carries an image banner, a horizontal list built from erjilist
 * and a rotating text ad. Its holder constructor starts a background fetch whose result reaches
 * handler; handler fills news and starts a ticker thread that posts to handler11 every four
 * seconds to change the TextSwitcher. When attached to a GridLayoutManager, the adapter installs a
 * span lookup that follows the same type rules. Clicks on most rows go to the listener set with
 * setOnItemClickListener, while banner, text ad and footer clicks start activities directly.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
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

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.RongmeitigengduoActivity_01215;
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
 * Binds live against two list references that setData1 and setData2 can replace at any time. Every
 * bind reads the current lists, so a replacement only shows after the notifyDataSetChanged that
 * those setters call.
 */
public class RMTMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, build the switcher's TextViews and start activities. When it is an
     * Activity, its destroyed state also ends the ticker loop.
     */
    private Context context;
    private  List<String> datas;
    /**
     * Rounded corners of 20 pixels, memory and disk caching, and RGB_565, which stores two bytes
     * per pixel and no alpha. Used for most cover and photo images.
     */
    private DisplayImageOptions options;//全局
    /**
     * Same caching and RGB_565 but no rounding. Only the SevenNormalHolder row uses it.
     */
    private DisplayImageOptions options1;//秀论坛
    /**
     * A 360-pixel corner radius turns small avatars into a circle-like shape. Only the
     * FiveNormalHolder user photo uses it.
     */
    private DisplayImageOptions yuanoptions;//头像
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to differ from each other, so a new code must avoid 1–7, 10, 11 and 18–25.
     */
    private  int onenormalType=1;
    private  int twonormalType=2;
    private  int threenormalType=3;
    private  int fournormalType=4;
    private  int fivenormalType=5;
    /**
     * Also the fallback: onCreateViewHolder builds a FootHolder for this code and for any code it
     * does not match.
     */
    private  int footType=10;
    private  int headType=11;
    private  int sixnormalType=6;
    private  int sevennormalType=7;
    private  int eightnormalType=18;
    private  int ninenormalType=19;
    private  int tennormalType=20;
    private  int elevennormalType=21;
    private  int twelvenormalType=22;
    private  int thirteennormalType=23;
    private  int fourteennormalType=24;
    private  int fifteennormalType=25;
    /**
     * Flag exposed to callers through isFadeTips and setFadeTips.
     */
    private boolean fadeTips = false;
    /**
     * One entry per adapter position. getItemCount, getItemViewType, the span lookup and the binds
     * all index into it by position, so it has to be non-null.
     */
    private List<Wenhuaquanlist> articles;
    /**
     * Source for the horizontal list in row 0. A null or empty list leaves that list without a new
     * adapter.
     */
    private List<Member_01215A> erjilist;
    /**
     * Assigned by the OneNormalHolder constructor and hidden by handler when the fetched ad list
     * is null or empty.
     */
    private LinearLayout wenziguanggao;
    /**
     * Shared across threads' work: OneNormalHolder assigns it, newsMessage installs its view
     * factory, and handler11 changes its text on each tick.
     */
    private TextSwitcher textbanner;

    /**
     * Message code that handler11 acts on. newsMessage and the ticker thread both send it.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;  // 待取值的消息
    /**
     * Tick counter kept within 0..news.length. handler11 increments it before display and wraps it
     * to 0 once it equals news.length. The text click handler reuses index % news.length to find
     * the ad being shown.
     */
    private int index = 0;
    private Typeface tf;
    /**
     * Ad texts, one per entry of list4 and in the same order, so one index addresses both arrays.
     */
    private String[] news;
    /**
     * Background thread that posts ticks. newsMessage starts a new one only when none exists or
     * the previous one has finished.
     */
    private Thread newsTicker;
    /**
     * Ad records delivered to handler. It stays null until the first result arrives, and the text
     * click handler checks for that.
     */
    private ArrayList<Member_01215A> list4;

    /**
     * Stores the lists as passed, without copying them. Builds the three image option sets once,
     * so every bind reuses them.
     */
    public RMTMyAdapter_01215(List<String> datas, Context context, List<Wenhuaquanlist> articles, List<Member_01215A> erjilist) {
        this.datas = datas;
        this.context = context;
        this.articles = articles;
        this.erjilist = erjilist;
        // Caching in memory and on disk lets covers reappear without a new download when rows
        // scroll back into view.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))//图片圆角
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        yuanoptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360))//图片圆角
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Replaces the row source and redraws all rows. Positions, view types and span sizes are all
     * recomputed from the new list.
     */
    public void setData1(List<Wenhuaquanlist> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    /**
     * Replaces the horizontal-list data. Only row 0 reads it, but the whole adapter is refreshed.
     */
    public void setData2(List<Member_01215A> erjilist) {
        this.erjilist = erjilist;
        notifyDataSetChanged();
    }


    /**
     * Maps each code from getItemViewType to its layout and holder. Layouts are inflated with a
     * null parent, so the inflater does not apply the layout params of the XML root.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == onenormalType) {
            // Row 0 layout: it holds the banner, the horizontal list and the text ad views that
            // OneNormalHolder looks up.
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner, null));
        }else if (viewType == twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye, null));
        }else if (viewType == headType) {
            return new HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle, null));
        }else if (viewType == threenormalType) {
            return new ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null));
        }else if (viewType == fournormalType) {
            return new FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2, null));
        }else if (viewType == fivenormalType) {
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182, null));
        }else if (viewType == sixnormalType) {
            return new SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4, null));
        }else if (viewType == sevennormalType) {
            return new SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5, null));
        }else if (viewType == eightnormalType) {
            return new EightNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));
        }else if (viewType == ninenormalType) {
            return new NineNormalHolder(LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215, null));
        }else if (viewType == tennormalType) {
            return new TenNormalHolder(LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198, null));
        }else if (viewType == elevennormalType) {
            return new ElevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7, null));
        }else if (viewType == twelvenormalType) {
            return new TwelveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null));
        }else if (viewType == thirteennormalType) {
            return new ThirteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_expert_iteam_01198, null));
        }else if (viewType == fourteennormalType) {
            return new FourteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182, null));
        }else if (viewType == fifteennormalType) {
            return new FifteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182, null));
        }else {
            // Reached for footType and for any unknown code, so an unmapped type still gets a
            // footer row.
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more, null));
        }
    }

    /**
     * Clickable holders call this directly from their click listeners, so it has to be set before
     * those rows can be clicked.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * The position comes from getAdapterPosition at click time. It is RecyclerView.NO_POSITION
         * (-1) while the row is being removed or right after the data set changed.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Dispatches on holder class rather than on the view type, so each type must map to exactly
     * one holder class in onCreateViewHolder. Most branches read articles.get(position)
     * immediately. Row 0 first checks that the list is non-empty, and the footer reads its item
     * only when clicked.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneNormalHolder) {
            // Three parallel lists are built fresh on every bind: photo URLs to display, ids, and
            // click-target URLs. Index i in each list refers to the same banner page.
            final List<String> list = new ArrayList<>();
            final List<String> list1 = new ArrayList<>();
            final List<String> p_url=new ArrayList<>();

            // getItemCount reports 1 for an empty list so row 0 still appears. This guard then
            // hides the banner instead of indexing into the empty list.
            if (articles.size() > 0) {
                // An item with an empty getGuanggao list hides the banner, but the horizontal list
                // below is still set up.
                if (articles.get(position).getGuanggao().size() == 0) {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                } else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    // Copies each ad's photo, id and URL; banner page i later opens p_url.get(i).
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
                        // This position parameter is the banner page index and shadows the row
                        // position. It selects the URL collected for that page, e.g. tapping the
                        // second page opens p_url.get(1).
                        @Override
                        public void OnBannerClick(int position) {
                            Intent i = new Intent();
                            i.setClass(context, WebActivity_01215.class);
                            i.putExtra("title", "");
                            i.putExtra("url", "" + p_url.get(position).toString());
                            // Started with context as given and no extra intent flags, so context
                            // is expected to be an Activity.
                            context.startActivity(i);
                        }
                    });
                }
            }else{
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }

            // A new horizontal LinearLayoutManager is set on every bind of row 0.
            LinearLayoutManager hengtalinearLayoutManager=new LinearLayoutManager(context);
            hengtalinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((OneNormalHolder)holder).hengrecycleview.setLayoutManager(hengtalinearLayoutManager);
            // With no second-level items, any adapter set on an earlier bind stays on the list.
            if (null!=erjilist&&erjilist.size()!=0){
                // A fresh child adapter, together with the fresh layout manager above, means each
                // rebind of row 0 shows the horizontal list from its start.
                RMTErLMyAdapter_01066 mtTErLMyAdapter=new RMTErLMyAdapter_01066(null,context,false,erjilist);
                ((OneNormalHolder)holder).hengrecycleview.setAdapter(mtTErLMyAdapter);
            }


        }else if (holder instanceof TwoNormalHolder) {
            // Same banner setup as row 0 but without the empty-list guard. This type is only
            // chosen for positions after 0, and those exist only when articles is non-empty.
            final List<String> list = new ArrayList<>();
            final List<String> list1 = new ArrayList<>();
            final List<String> p_url=new ArrayList<>();
            // An ad row whose getGuanggao list is empty sets its banner to GONE, so it takes no
            // space.
            if (articles.get(position).getGuanggao().size() == 0) {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                // Each rebind collects the pages again from the current item.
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
                    // As in row 0, the page index picks the matching p_url entry.
                    @Override
                    public void OnBannerClick(int position) {
                        Intent i = new Intent();
                        i.setClass(context, WebActivity_01215.class);
                        i.putExtra("title", "");
                        i.putExtra("url", "" + p_url.get(position).toString());
                        context.startActivity(i);
                    }
                });
            }
        }else if (holder instanceof HeadNormalHolder) {
            ((HeadNormalHolder)holder).headtitle.setText(articles.get(position).getFirstname());
        }else if (holder instanceof ThreeNormalHolder) {
            ((ThreeNormalHolder) holder).tv_title.setText(articles.get(position).getMedia_name());
            ((ThreeNormalHolder) holder).tv_content.setText(articles.get(position).getMedia_statement());
            // A value containing "http" anywhere is used as a full URL. Anything else is treated
            // as a file name under the app host, e.g. "a.jpg" loads appUrlHead +
            // "img/imgheadpic/a.jpg".
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((ThreeNormalHolder) holder).img,  options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((ThreeNormalHolder) holder).img,  options);
            }
        }else if (holder instanceof FourNormalHolder) {
            ((FourNormalHolder) holder).tv_title.setText(articles.get(position).getMedia_name());
            ((FourNormalHolder) holder).tv_content.setText(articles.get(position).getMedia_statement());
            // Same URL rule as the row above, with the rounded options.
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((FourNormalHolder) holder).img,  options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((FourNormalHolder) holder).img,  options);
            }
        }else if (holder instanceof FiveNormalHolder) {
            ((FiveNormalHolder) holder).nickname.setText(articles.get(position).getNickname());
            ((FiveNormalHolder) holder).content.setText(articles.get(position).getMedia_name());
            // Only the exact string "1" shows the online badge; null or any other value hides it.
            // INVISIBLE keeps the badge's space, so the row layout does not shift.
            if ("1".equals(articles.get(position).getIs_online())) {
                ((FiveNormalHolder) holder).tv_online.setVisibility(View.VISIBLE);
            } else {
                ((FiveNormalHolder) holder).tv_online.setVisibility(View.INVISIBLE);
            }
            // The avatar and the cover follow the same http-or-prefix rule, but the avatar uses
            // the circular yuanoptions.
            if (articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FiveNormalHolder) holder).user_photo,  yuanoptions);

            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getUserphoto(), ((FiveNormalHolder) holder).user_photo,  yuanoptions);
            }
            // The cover uses the 20-pixel rounded options, unlike the avatar above.
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((FiveNormalHolder) holder).img_cover,  options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((FiveNormalHolder) holder).img_cover,  options);

            }
        }else if (holder instanceof SixNormalHolder) {
            ((SixNormalHolder) holder).tv_nickname.setText(articles.get(position).getMedia_name());
            // Same online rule as above: only "1" makes the badge visible.
            if ("1".equals(articles.get(position).getIs_online())) {
                ((SixNormalHolder) holder).tv_online.setVisibility(View.VISIBLE);

            } else {
                ((SixNormalHolder) holder).tv_online.setVisibility(View.INVISIBLE);
            }
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((SixNormalHolder) holder).img_photo,  options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((SixNormalHolder) holder).img_photo,  options);
            }
        }else if (holder instanceof SevenNormalHolder) {
            ((SevenNormalHolder) holder).nicheng.setText(articles.get(position).getMedia_name());
            // This row alone loads its image without rounded corners, through options1.
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((SevenNormalHolder) holder).img_photo,  options1);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((SevenNormalHolder) holder).img_photo,  options1);
            }

        }else if (holder instanceof EightNormalHolder) {
            ((EightNormalHolder) holder).nickname.setText(articles.get(position).getMedia_name());
            // Online badge follows the same exact-"1" rule.
            if ("1".equals(articles.get(position).getIs_online())) {
                ((EightNormalHolder) holder).tv_online.setVisibility(View.VISIBLE);

            } else {
                ((EightNormalHolder) holder).tv_online.setVisibility(View.INVISIBLE);
            }
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((EightNormalHolder) holder).img1,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((EightNormalHolder) holder).img1,  options);

            }
        }else if (holder instanceof NineNormalHolder) {
            ((NineNormalHolder) holder).media_statement.setText(articles.get(position).getMedia_statement());
            ((NineNormalHolder) holder).mingcheng.setText(articles.get(position).getMedia_name());
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((NineNormalHolder) holder).photo,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((NineNormalHolder) holder).photo,  options);

            }

        }else if (holder instanceof TenNormalHolder) {
            ((TenNormalHolder) holder).content.setText(articles.get(position).getMedia_statement());
            ((TenNormalHolder) holder).nickname.setText(articles.get(position).getMedia_name());
            // The media photo fills back_pic. Text fields take the statement and the name.
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((TenNormalHolder) holder).back_pic,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((TenNormalHolder) holder).back_pic,  options);

            }
        }else if (holder instanceof ElevenNormalHolder) {
            ((ElevenNormalHolder) holder).tv_title1.setText(articles.get(position).getMedia_name());
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((ElevenNormalHolder) holder).img1,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((ElevenNormalHolder) holder).img1,  options);

            }
        }else if (holder instanceof TwelveNormalHolder) {
            ((TwelveNormalHolder) holder).content.setText(articles.get(position).getMedia_name());
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((TwelveNormalHolder) holder).img1,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((TwelveNormalHolder) holder).img1,  options);

            }
        }else if (holder instanceof ThirteenNormalHolder) {
            // nothing to bind for this row type
        }else if (holder instanceof FourteenNormalHolder) {
            ((FourteenNormalHolder) holder).tv_title_shuhua.setText(articles.get(position).getMedia_name());
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((FourteenNormalHolder) holder).img_shuhua,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((FourteenNormalHolder) holder).img_shuhua,  options);

            }
        }else if (holder instanceof FifteenNormalHolder) {
            ((FifteenNormalHolder) holder).content.setText(articles.get(position).getMedia_statement());
            ((FifteenNormalHolder) holder).nickname.setText(articles.get(position).getMedia_name());
            if (articles.get(position).getMedia_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMedia_photo(), ((FifteenNormalHolder) holder).img_cover,  options);


            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMedia_photo(), ((FifteenNormalHolder) holder).img_cover,  options);

            }
        }else{//是footview
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                // Reads the row's item only when clicked. It uses the position captured at bind
                // time, not the holder's current adapter position.
                @Override
                public void onClick(View v) {
                    //跳转更多
                    String firstid=""+articles.get(position).getFirstid();
                    // Opens the more-items screen for this section, with firstid and firstname
                    // passed as Strings. The "" + concatenation turns a null value into the text
                    // "null".
                    Intent intent=new Intent(context,RongmeitigengduoActivity_01215.class);
                    intent.putExtra("firstid",firstid);
                    intent.putExtra("firstname",""+articles.get(position).getFirstname());
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Only a GridLayoutManager gets the span lookup below. That lookup is installed when the
     * adapter attaches, so set the grid layout manager before setAdapter. A LinearLayoutManager
     * gets no lookup.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        final RecyclerView.LayoutManager mlayoutManager = recyclerView.getLayoutManager();
        if (mlayoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) mlayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is checked first, as in getItemViewType. The top row is therefore
                    // full width without touching articles, which may be empty.
                    if(position == 0){
                        return 6;
                    }else if(articles.get(position).getIsguanggaohead()==1){
                        return 6;
                    }else if(articles.get(position).getIsguanggaohead()==2){
                        return 6;
                    }else if(articles.get(position).getIsguanggaohead()==3){//头部
                        return 6;
                    }else if(articles.get(position).getModletype() ==5){//左2右4的中间的左
                        return 6;
                    }else if(articles.get(position).getModletype() ==12||articles.get(position).getModletype() ==10||articles.get(position).getModletype() ==6||articles.get(position).getModletype() ==4
                            ||articles.get(position).getModletype() ==1){//gridview
                        return 3;
                    }else if(articles.get(position).getModletype() ==2||articles.get(position).getModletype() ==9){//左右-左gridview
                        return 2;
                    }else{//footview
                        return 6;
                    }
                }
            });
        }
    }




    /**
     * Never returns 0. An empty list still yields one row, position 0, which getItemViewType maps
     * to the banner row.
     */
    @Override
    public int getItemCount() {
        if (articles.size() <= 0) {
            return 1;
        } else {
            return articles.size();
        }
    }

    /**
     * Rebinds one row; position must be below getItemCount.
     */
    public void updateList(int position) {
        notifyItemChanged(position);
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }


    /**
     * Checked in a fixed order: position 0, then isguanggaohead 1/2/3, then modletype 1–12, with
     * anything else becoming fifteennormalType. An item with both fields set is typed by
     * isguanggaohead. Example: an item at position 4 with isguanggaohead 0 and modletype 7 returns
     * 19, which onCreateViewHolder inflates as NineNormalHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return onenormalType;
        }else if (articles.get(position).getIsguanggaohead()==1){
            return twonormalType;
        }else if (articles.get(position).getIsguanggaohead()==2){
            return footType;
        }else if (articles.get(position).getIsguanggaohead()==3){
            return headType;//大标题
        }else if (articles.get(position).getModletype() == 1){
            return threenormalType;
        }else if (articles.get(position).getModletype() == 2){
            return fournormalType;
        }else if (articles.get(position).getModletype() == 3){
            return fivenormalType;//左2右4
        }else if (articles.get(position).getModletype() == 4){
            return sixnormalType;
        }else if (articles.get(position).getModletype() == 5){//左2右4的中间的左
            return sevennormalType;
        }else if (articles.get(position).getModletype() == 6){//左右的左1
            return eightnormalType;
        }else if (articles.get(position).getModletype() == 7){//左右的左1gridview
            return ninenormalType;
        }else if (articles.get(position).getModletype() == 8){//头部微电台
            return tennormalType;
        }else if (articles.get(position).getModletype() == 9){//左右gridview的左1
            return elevennormalType;
        }else if (articles.get(position).getModletype() == 10){//gridview
            return twelvenormalType;
        }else if (articles.get(position).getModletype() == 11){//头部推荐专家
            return thirteennormalType;
        }else if (articles.get(position).getModletype() == 12){//gridview
            return fourteennormalType;
        }else {
            return fifteennormalType;
        }
    }
    /**
     * Ids equal positions, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Besides finding its views, the constructor points the adapter-wide textbanner and
     * wenziguanggao fields at this holder's views and starts the ad text fetch. Creating another
     * row-0 holder repoints both fields and fetches again.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        private RecyclerView hengrecycleview;
        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            hengrecycleview=itemView.findViewById(R.id.hengrecycleview);
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);
            wenziguanggao = (LinearLayout) itemView.findViewById(R.id.wenziguanggao);
            // Must run after textbanner and wenziguanggao are assigned, because the result handler
            // writes to both.
            ad_word_list();

            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing can be opened until a fetch result has filled both list4 and news.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // index % news.length gives the entry handler11 last displayed, since both use
                    // the same expression; e.g. with 3 ads and index 2 it is entry 2. Type "0"
                    // opens a page built from the ad id, and any other type opens the ad's own
                    // URL.
                    if ("0".equals(""+list4.get(index% news.length).getType())){
                        String id=""+list4.get(index% news.length).getId();

                            Intent i = new Intent();
                            i.setClass(context, WebActivity_01215.class);
                            i.putExtra("title", "");
                            // The ad id goes in as the p2 query value of a request on the app
                            // host.
                            i.putExtra("url", HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+id);
                            context.startActivity(i);

                    }else{
                        Intent i = new Intent();
                        i.setClass(context, WebActivity_01215.class);
                        i.putExtra("title", "");
                        // Non-zero types open the ad's stored URL. The "" + concatenation makes a
                        // null URL the text "null".
                        i.putExtra("url", ""+list4.get(index% news.length).getUrl());
                        context.startActivity(i);

                    }

                }
            });

        }
    }

    /**
     * Holds only the banner, with no ad text or horizontal list.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
        }
    }
    /**
     * 秀论坛
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder{
        private  ImageView img_cover;
        private  ImageView user_photo;
        private  TextView date;
        private  TextView tv_dianzan;
        private  TextView tv_pinglunliang;
        private  TextView nickname;
        private  TextView content;
        private  TextView tv_yuedu;
        private  TextView tv_online;
        public FiveNormalHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(R.id.img_cover);
            user_photo = (ImageView) view.findViewById(R.id.user_photo);
            date = (TextView) view.findViewById(R.id.date);
            tv_dianzan = (TextView) view.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) view.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) view.findViewById(R.id.nickname);
            content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu = (TextView) view.findViewById(R.id.tv_yuedu);
            tv_online = (TextView) view.findViewById(R.id.tv_online);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the reported position follows
                    // later inserts and removals.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 专栏
     */
    class ThreeNormalHolder extends RecyclerView.ViewHolder{
        private  TextView tv_dianzan2;
        private  TextView tv_pinglunliang2;
        private  TextView tv_yuedu2;
        private  ImageView img;
        private  TextView tv_title;
        private  TextView tv_content;
        private  TextView date2;
        public ThreeNormalHolder(View view) {
            super(view);
            tv_dianzan2 = (TextView) view.findViewById(R.id.tv_dianzan2);
            tv_pinglunliang2 = (TextView) view.findViewById(R.id.tv_pinglunliang2);
            tv_yuedu2 = (TextView) view.findViewById(R.id.tv_yuedu2);
            img = (ImageView) view.findViewById(R.id.img);
            tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);
            tv_content = (TextView) view.findViewById(com.wsb.common.R.id.tv_content);
            date2 = (TextView) view.findViewById(R.id.date2);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 资讯
     */
    class FourNormalHolder extends RecyclerView.ViewHolder{
        private  ImageView img;
        private  TextView tv_title;
        private  TextView tv_content;
        private  TextView shijian;
        private  ImageView user_photo;
        public FourNormalHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);
            tv_content = (TextView) view.findViewById(com.wsb.common.R.id.tv_content);
            shijian = (TextView) view.findViewById(R.id.shijian);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 更多
     */
    class FootHolder extends RecyclerView.ViewHolder{
        private TextView tips;
        private TextView t1;
        public FootHolder(View view) {
            super(view);
            // Only t1 is clickable. Its listener is attached at bind time because it needs the row
            // position.
            t1= (TextView) view.findViewById(R.id.t1);
        }
    }
    /**
     * Title row; its text comes from getFirstname at bind time.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder{
        private TextView headtitle;
        public HeadNormalHolder(View view) {
            super(view);
            headtitle= (TextView) view.findViewById(R.id.headtitle);
        }
    }
    /**
     * 秀论坛
     */
    class SixNormalHolder extends RecyclerView.ViewHolder{
        private  ImageView img_photo;
        private  TextView tv_bofangliang;
        private  TextView tv_pinglunliang;
        private  TextView tv_nickname;
        private  TextView tv_online;
        public SixNormalHolder(View view) {
            super(view);
            img_photo = (ImageView) view.findViewById(R.id.img_photo);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            tv_online = (TextView) view.findViewById(R.id.tv_online);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 直播间
     */
    class SevenNormalHolder extends RecyclerView.ViewHolder{
        private  ImageView img_photo;
        private  TextView nicheng;
        private  TextView tv_title;
        private  TextView tv_bofangliang;
        private  TextView tv_pinglunliang;
        private  TextView jieshao;

        public SevenNormalHolder(View view) {
            super(view);
            img_photo = (ImageView) view.findViewById(R.id.img_photo);
            nicheng = (TextView) view.findViewById(R.id.nicheng);
            jieshao = (TextView) view.findViewById(R.id.jieshao);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

    }
    /**
     * 左右的左1
     */
    class EightNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img1;
        private TextView nickname;
        private TextView tv_online;
        public EightNormalHolder(View view) {
            super(view);
            img1 = view.findViewById(R.id.img1);
            nickname = view.findViewById(R.id.nickname);
            tv_online = (TextView) view.findViewById(R.id.tv_online);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 微电台
     */
    class TenNormalHolder extends RecyclerView.ViewHolder{
        private ImageView user_photo;
        private ImageView back_pic;
        private TextView nickname;
        private TextView content;
        public TenNormalHolder(View view) {
            super(view);
            user_photo = view.findViewById(R.id.user_photo);
            back_pic = view.findViewById(R.id.back_pic);
            nickname = view.findViewById(R.id.nickname);
            content = view.findViewById(com.lxj.xpopup.R.id.content);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 左右的左1
     */
    class NineNormalHolder extends RecyclerView.ViewHolder{
        private ImageView photo;
        private TextView mingcheng;
        private TextView media_statement;
        public NineNormalHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
            mingcheng = view.findViewById(R.id.mingcheng);
            media_statement = view.findViewById(R.id.media_statement);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * 左右的左1
     */
    class ElevenNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img1;
        private TextView tv_title1;
        public ElevenNormalHolder(View view) {
            super(view);
            img1 = view.findViewById(R.id.img1);
            tv_title1 = view.findViewById(R.id.tv_title1);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     *  gridview
     */
    class TwelveNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img1;
        private TextView content;
        public TwelveNormalHolder(View view) {
            super(view);
            img1 = view.findViewById(R.id.img1);
            content = view.findViewById(com.lxj.xpopup.R.id.content);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     *  推荐专家
     */
    class ThirteenNormalHolder extends RecyclerView.ViewHolder{
        /**
         * Holds no views and sets no click listener. onBindViewHolder binds nothing for it, so the
         * row shows its layout as inflated.
         */
        public ThirteenNormalHolder(View view) {
            super(view);


        }
    }
    /**
     *  书法
     */
    class FourteenNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img_shuhua;
        private TextView tv_title_shuhua;
        public FourteenNormalHolder(View view) {
            super(view);
            img_shuhua = view.findViewById(R.id.img_shuhua);
            tv_title_shuhua = view.findViewById(R.id.tv_title_shuhua);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     *  秀论坛
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder{
        private  ImageView img_cover;
        private  ImageView user_photo;
        private  TextView date3;
        private  TextView tv_dianzan;
        private  TextView tv_pinglunliang;
        private  TextView nickname;
        private  TextView content;
        private  TextView tv_yuedu;
        public FifteenNormalHolder(View view) {
            super(view);
            user_photo = (ImageView) view.findViewById(R.id.user_photo);
            img_cover = (ImageView) view.findViewById(R.id.img_cover);
            tv_dianzan = (TextView) view.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) view.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) view.findViewById(R.id.nickname);
            content = (TextView) view.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu = (TextView) view.findViewById(R.id.tv_yuedu);
            date3 = (TextView) view.findViewById(R.id.date3);
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Each call starts the request on a new plain thread. handler is passed so the result can be
     * delivered to it, and handleMessage expects what 77 carrying an ArrayList<Member_01215A>. The
     * single parameter "6" is passed as given.
     */
    private void ad_word_list(){
        String p0[] = {"6"};
        //("数据接口名字",请求参数数组,handler)
        UserThread_01215 news=new UserThread_01215("ad_word_list",p0,handler);
        Thread thread=new Thread(news.runnable);
        thread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that creates the adapter. That has to be the main thread, because handleMessage changes
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 77 is handled; any other value of what is ignored.
            if (msg.what == 77) {
                // obj must be an ArrayList of Member_01215A or null; any other type throws
                // ClassCastException.
                list4=(ArrayList<Member_01215A>)msg.obj;
                if (list4!=null&& list4.size()>0){
                    // news is rebuilt to the new list's size. index keeps its value, so the next
                    // tick continues from index % news.length.
                    news=new String[list4.size()];
                    for (int i=0;i< list4.size();i++){
                        news[i]=list4.get(i).getContent();
                    }
                    // Called only with a non-empty news, which the modulo in handler11 and the
                    // text click handler rely on.
                    newsMessage();//调用
                }else{
                    // Hides the whole text ad container when the result is null or empty.
                    wenziguanggao.setVisibility(View.GONE);
                }
            }
            }
    };
    /**
     * Installs the view factory on first use, shows the next text at once, then makes sure a
     * ticker thread is running.
     */
    private void newsMessage(){
        // With no braces, this if guards only the setFactory call, and the rest of the method
        // always runs. setFactory adds the switcher's child views, so the child-count test skips
        // it once they exist.
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each switcher child is a one-line black 16sp TextView cut with an ellipsis. It
                // is centered vertically in the FrameLayout that ViewSwitcher extends.
                TextView tv01=new TextView(context);
                tv01.setSingleLine();
                tv01.setTextSize(16);
                tv01.setTextColor(Color.parseColor("#000000"));
                tv01.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                tv01.setLayoutParams(lp);
                return tv01;
            }
        });
        // Posts an immediate tick, so text appears without waiting four seconds. handler11
        // increments index first, so with 3 texts and index 0 the first text shown is news[1];
        // with 1 text it is news[0].
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // A ticker still alive from an earlier result keeps running and reads the replaced news
        // array.
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread(){
            @Override
            public void run() {
                // Runs while index is below news.length and the activity is not destroyed.
                // handler11 keeps index below by wrapping it to 0 on reaching the length.
                while (index < news.length && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
                    synchronized (this) {
                        // Sleeps 4000 ms between ticks on this background thread. The text change
                        // itself happens in handler11, on the handler's thread.
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }
        };
        newsTicker.start();
        }
    }
    /**
     * Also built with the no-argument constructor. Ticks posted from the ticker thread are
     * therefore handled on the adapter's creating thread, where textbanner may be changed.
     */
    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NEWS_MESSAGE_TEXTVIEW) {
                // Example with 3 texts: index 0→1 shows news[1], 1→2 shows news[2], and 2→3 shows
                // news[0] and resets to 0. The texts therefore cycle 1, 2, 0.
                index++;
                // Guards the modulo against a zero-length array.
                if (news.length>0){
                    textbanner.setText(news[index % news.length]);
                    // Resetting at exactly news.length keeps index below the length, which the
                    // ticker's loop condition needs in order to keep running.
                    if(index==news.length){
                        index=0;
                    }
                }
            }
        }
    };
}
