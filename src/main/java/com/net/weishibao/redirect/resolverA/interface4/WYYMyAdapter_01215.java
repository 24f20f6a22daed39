/*
 * Builds a home feed in a RecyclerView from a list of Wenhuaquanlist entries, picking a row layout
 * for each entry from its isguanggaohead flag first and its modletype second. Position 0 is always
 * a header row: an image banner, a horizontal sub-list fed by erjilist, and a rotating text-ad
 * line. The text ads load on a worker thread through UserThread_01215, come back to handler as
 * message 77, and are then cycled every 4 seconds by a ticker thread that posts to handler11. When
 * the host uses a GridLayoutManager, the adapter also sets how many spans each row takes.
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
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WeijiaoyugengduoActivity_01215;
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
 * 首页Adapter
 */
public class WYYMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder matches. Only their
     * distinctness matters. Any code that none of the if-branches match falls to the FootHolder
     * branch.
     */
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    /**
     * Footer type, returned for entries whose isguanggaohead is 2. Its value also matches no
     * earlier branch in onCreateViewHolder, so that method's final else builds its FootHolder.
     */
    private int footType = 10;
    private int headType = 11;
    private int sixnormalType = 6;
    private int sevennormalType = 7;
    /**
     * Types 18 to 25 follow 7 with a gap. Nothing relies on the numbers being consecutive, only on
     * their not clashing with the other codes here.
     */
    private int eightnormalType = 18;
    private int ninenormalType = 19;
    private int tennormalType = 20;
    private int elevennormalType = 21;
    private int twelvenormalType = 22;
    private int thirteennormalType = 23;
    private int fourteennormalType = 24;
    private int fifteennormalType = 25;
    private int pos = 0;

    /**
     * One entry per row, where the row position is the list index. It must not be null, because
     * getItemCount and every bind call size() or get(position) on it.
     */
    private List<Wenhuaquanlist> articles;
    /**
     * Sub-list for the horizontal RecyclerView inside the position-0 header. A null or empty list
     * leaves that inner list without a new adapter.
     */
    private List<Bean_01196> erjilist;

    /**
     * Shared across the adapter rather than held per holder. Each OneNormalHolder constructor
     * overwrites it, so the most recently built header owns the rotating text. newsMessage and
     * handler11 write into whichever view is stored here.
     */
    private TextSwitcher textbanner;

    private Context context;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> datas;
    /**
     * Rounded-corner options with radius 20, used for most cover images. RGB_565 uses two bytes
     * per pixel instead of four and drops alpha.
     */
    private DisplayImageOptions options;
    /**
     * Same caching as options but with no displayer, so images keep square corners. Only the
     * SevenNormalHolder cover uses it.
     */
    private DisplayImageOptions options1;
    /**
     * Radius 360 rounds any image up to 720 px across into a circle. It is used for the user
     * avatar in FiveNormalHolder.
     */
    private DisplayImageOptions yuanoptions;

    /**
     * Stores the lists by reference, without copying. Later changes to the caller's lists show up
     * only after a notify call such as setData1, setData2 or updateList.
     */
    public WYYMyAdapter_01215(List<String> datas, Context context, boolean hasMore, List<Wenhuaquanlist> articles, List<Bean_01196> erjilist) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;
        this.erjilist = erjilist;
        //网络图片的显示---，设置圆角，不设置的为直角
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        yuanoptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    /**
     * Swaps in a new article list and redraws every row, so view types are recomputed from the new
     * entries.
     */
    public void setData1(List<Wenhuaquanlist> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    /**
     * Swaps the header sub-list and redraws all rows. The rebind of position 0 builds a fresh
     * WYYErLMyAdapter_01066 around the new list.
     */
    public void setData2(List<Bean_01196> erjilist) {
        this.erjilist = erjilist;
        notifyDataSetChanged();
    }

    /**
     * Maps each type code from getItemViewType to its layout and holder. Layouts are inflated with
     * a null parent, so their root layout_* attributes are not applied and RecyclerView supplies
     * default layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == onenormalType) {
            // Building this holder also starts a text-ad request (see OneNormalHolder), so every
            // header holder RecyclerView creates triggers one network fetch.
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner, null));
        } else if (viewType == twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye, null));
        } else if (viewType == headType) {
            return new HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle, null));
        } else if (viewType == threenormalType) {
            return new ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null));
        } else if (viewType == fournormalType) {
            return new FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2, null));
        } else if (viewType == fivenormalType) {
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182, null));
        } else if (viewType == sixnormalType) {
            return new SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4, null));
        } else if (viewType == sevennormalType) {
            return new SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5, null));
        } else if (viewType == eightnormalType) {
            return new EightNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));
        } else if (viewType == ninenormalType) {
            return new NineNormalHolder(LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215, null));
        } else if (viewType == tennormalType) {
            return new TenNormalHolder(LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198, null));
        } else if (viewType == elevennormalType) {
            return new ElevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7, null));
        } else if (viewType == twelvenormalType) {
            return new TwelveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null));
        } else if (viewType == thirteennormalType) {
            return new ThirteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_expert_iteam_01198, null));
        } else if (viewType == fourteennormalType) {
            return new FourteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182, null));
        } else if (viewType == fifteennormalType) {
            return new FifteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182, null));
        } else {
            // Reached for footType and for any code no branch above matches.
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more, null));
        }

    }

    /**
     * Callback for taps on the content rows. Each holder type that registers a click passes its
     * current adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called. The holders call it without a null check, so it
     * must be set before the first tap on a content row.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch reads
     * articles.get(position), except the header branch when articles is empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header row. It is the only branch that tolerates an empty articles list, because
        // getItemCount reports 1 row in that case and that row is position 0.
        if (holder instanceof OneNormalHolder) {
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> list1 = new ArrayList<>();
            final ArrayList<String> p_url = new ArrayList<>();
            // With no articles the banner is hidden, but the horizontal sub-list below is still
            // set up from erjilist.
            if (articles.size() > 0) {
                if (articles.get(position).getGuanggao().size() == 0) {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                } else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    // Fills three parallel lists by the same index j. Banner slide i therefore
                    // shows photo i and links to URL i; for example, a third ad at j=2 puts its
                    // URL at p_url.get(2).
                    for (int j = 0; j < articles.get(position).getGuanggao().size(); j++) {
                        list.add(articles.get(position).getGuanggao().get(j).getPhoto());
                        list1.add(articles.get(position).getGuanggao().get(j).getId());
                        p_url.add(articles.get(position).getGuanggao().get(j).getUrl());
                    }
                    ((OneNormalHolder) holder).mbanner.setImages(list);
                    // 设置图片显示加载器
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    //设置轮播间隔时间
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    //设置指示器位置
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    ((OneNormalHolder) holder).mbanner.start();
                    ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                        // The position parameter here is the banner slide index and shadows the
                        // adapter position captured by the outer method.
                        @Override
                        public void OnBannerClick(int position) {
                            int i = position;
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            // Opens the URL tied to the tapped slide in WebActivity_01215 with an
                            // empty title. It relies on p_url having one entry per image passed to
                            // setImages.
                            intent.putExtra("url", "" + p_url.get(i).toString());
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }
            // A new horizontal manager is made on every bind of the header, so each rebind
            // replaces the inner list's layout manager.
            LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
            layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((OneNormalHolder) holder).hengrecycleview.setLayoutManager(layoutmanager);
            // Without sub-list data, no adapter is set and any adapter from an earlier bind stays
            // attached to the recycled view.
            if (erjilist != null && erjilist.size() != 0) {

                // The inner adapter is created with null for its first list and false for its
                // third argument, so its content comes only from erjilist.
                WYYErLMyAdapter_01066 mAdapter = new WYYErLMyAdapter_01066(null, context, false, erjilist);
                ((OneNormalHolder) holder).hengrecycleview.setAdapter(mAdapter);
            }

        } else if (holder instanceof TwoNormalHolder) {
            // Extra banner row, chosen for entries with isguanggaohead 1. It needs no size check
            // because only positions above 0 reach it, and those exist only when articles has
            // entries.
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> list1 = new ArrayList<>();
            final ArrayList<String> p_url = new ArrayList<>();
            // An entry with an empty ad list hides the banner but keeps the row. The row still
            // takes its full span in the grid.
            if (articles.get(position).getGuanggao().size() == 0) {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int j = 0; j < articles.get(position).getGuanggao().size(); j++) {
                    list.add(articles.get(position).getGuanggao().get(j).getPhoto());
                    list1.add(articles.get(position).getGuanggao().get(j).getId());
                    p_url.add(articles.get(position).getGuanggao().get(j).getUrl());
                }
                ((TwoNormalHolder) holder).mbanner.setImages(list);
                // 设置图片显示加载器
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                //设置轮播间隔时间
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                //设置指示器位置
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        int i = position;
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", "" + p_url.get(i).toString());
                        context.startActivity(intent);
                    }
                });
            }

        } else if (holder instanceof HeadNormalHolder) {
            ((HeadNormalHolder) holder).headtitle.setText(articles.get(position).getFirstname());

        } else if (holder instanceof ThreeNormalHolder) {
            ((ThreeNormalHolder) holder).tv_title.setText(articles.get(position).getMicro_name());
            ((ThreeNormalHolder) holder).tv_yuedu2.setText(articles.get(position).getTrafficnumber() + "阅读");
            ((ThreeNormalHolder) holder).tv_pinglunliang2.setText(articles.get(position).getCommentnumber() + "评论");
            ((ThreeNormalHolder) holder).tv_dianzan2.setText(articles.get(position).getLikenumber() + "点赞");
            ((ThreeNormalHolder) holder).date2.setVisibility(View.GONE);
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                // A photo path containing "http" is loaded as is. Any other value is treated as a
                // file name under the server image folder, for example "a.jpg" becomes
                // HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg". Every image branch below uses
                // the same rule.
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((ThreeNormalHolder) holder).img, options);
            } else {
                // Relies on appUrlHead ending where "img/imgheadpic/" can be appended directly. A
                // null photo field would fail at the contains call above.
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((ThreeNormalHolder) holder).img, options);
            }

        } else if (holder instanceof FourNormalHolder) {

            ((FourNormalHolder) holder).tv_title.setText(articles.get(position).getMicro_name());
            ((FourNormalHolder) holder).tv_content.setText(articles.get(position).getTrafficnumber() + "阅读  " + articles.get(position).getCommentnumber() + "评论  " + articles.get(position).getLikenumber() + "点赞");
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((FourNormalHolder) holder).img, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((FourNormalHolder) holder).img, options);
            }

        } else if (holder instanceof FiveNormalHolder) {

            ((FiveNormalHolder) holder).nickname.setText(articles.get(position).getNickname());
            ((FiveNormalHolder) holder).content.setText(articles.get(position).getMicro_name());

            if (articles.get(position).getUserphoto().contains("http")) {
                // The avatar uses yuanoptions so it shows as a circle, while the cover beneath
                // uses the rounded-corner options.
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FiveNormalHolder) holder).user_photo, yuanoptions);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getUserphoto(), ((FiveNormalHolder) holder).user_photo, yuanoptions);
            }
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((FiveNormalHolder) holder).img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((FiveNormalHolder) holder).img_cover, options);
            }


        } else if (holder instanceof SixNormalHolder) {

            ((SixNormalHolder) holder).tv_nickname.setText(articles.get(position).getMicro_name());

            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((SixNormalHolder) holder).img_photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((SixNormalHolder) holder).img_photo, options);
            }
        } else if (holder instanceof SevenNormalHolder) {

            ((SevenNormalHolder) holder).nicheng.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                // Uses options1, so this cover keeps square corners, unlike the other content
                // rows.
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((SevenNormalHolder) holder).img_photo, options1);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((SevenNormalHolder) holder).img_photo, options1);

            }

        } else if (holder instanceof EightNormalHolder) {

            ((EightNormalHolder) holder).nickname.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((EightNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((EightNormalHolder) holder).img1, options);

            }

        } else if (holder instanceof NineNormalHolder) {

            ((NineNormalHolder) holder).mingcheng.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((NineNormalHolder) holder).photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((NineNormalHolder) holder).photo, options);
            }

        } else if (holder instanceof TenNormalHolder) {
            ((TenNormalHolder) holder).nickname.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((TenNormalHolder) holder).back_pic, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((TenNormalHolder) holder).back_pic, options);

            }

        } else if (holder instanceof ElevenNormalHolder) {

            ((ElevenNormalHolder) holder).tv_title1.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((ElevenNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((ElevenNormalHolder) holder).img1, options);

            }

        } else if (holder instanceof TwelveNormalHolder) {

            ((TwelveNormalHolder) holder).content.setText(articles.get(position).getMicro_name());
            ((TwelveNormalHolder) holder).bofang.setText(articles.get(position).getTrafficnumber() + "");
            ((TwelveNormalHolder) holder).dianzan.setText(articles.get(position).getLikenumber() + "");
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((TwelveNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((TwelveNormalHolder) holder).img1, options);

            }

        } else if (holder instanceof ThirteenNormalHolder) {
            // 该类型不绑定数据

        } else if (holder instanceof FourteenNormalHolder) {

            ((FourteenNormalHolder) holder).tv_title_shuhua.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((FourteenNormalHolder) holder).img_shuhua, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((FourteenNormalHolder) holder).img_shuhua, options);

            }

        } else if (holder instanceof FifteenNormalHolder) {

            ((FifteenNormalHolder) holder).content.setText(articles.get(position).getMicro_name());
            //判断图片路径是否正确，若包含http则是正确的路径，采用网络加载
            if (articles.get(position).getMicro_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((FifteenNormalHolder) holder).img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getMicro_photo(), ((FifteenNormalHolder) holder).img_cover, options);
            }

        } else if (holder instanceof FootHolder) {
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the entry at the position captured when the row was bound. If rows
                    // shift after that without a rebind, the tap uses that earlier index.
                    String s = "" + articles.get(position).getFirstid();
                    Intent intent = new Intent(context, WeijiaoyugengduoActivity_01215.class);
                    intent.putExtra("firstid", s);
                    intent.putExtra("firstname", "" + articles.get(position).getFirstname());
                    // Passes a fixed dataType of "2" along with the section id and name, both
                    // turned into strings by concatenation with "".
                    intent.putExtra("dataType", "2");
                    context.startActivity(intent);
                }
            });
        }



    }



    /**
     * Span sizes are set only when the host uses a GridLayoutManager. Under any other layout
     * manager each row keeps its normal full width.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        if (mLayoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header, banner, footer and section-title rows, plus modletype 5, take 6
                    // spans. Position 0 is checked first, so the empty-list case never calls
                    // articles.get.
                    if (position == 0 || articles.get(position).getIsguanggaohead() == 1 || articles.get(position).getIsguanggaohead() == 2 || articles.get(position).getIsguanggaohead() == 3 || articles.get(position).getModletype() == 5) {
                        return 6;
                    } else if (articles.get(position).getModletype() == 12 || articles.get(position).getModletype() == 10
                            || articles.get(position).getModletype() == 6|| articles.get(position).getModletype() == 4|| articles.get(position).getModletype() == 1) {
                        // Modletypes 12, 10, 6, 4 and 1 take 3 spans, so two of them share the
                        // width one 6-span row uses. For example, two adjacent modletype 4 entries
                        // sit side by side.
                        return 3;
                    } else if (articles.get(position).getModletype() == 2 || articles.get(position).getModletype() == 9) {
                        // Modletypes 2 and 9 take 2 spans, so three fit in the width of one 6-span
                        // row.
                        return 2;
                    } else {
                        // Every other modletype, including 3, 7, 8, 11 and unknown values, spans 6
                        // like the header rows.
                        return 6;
                    }

                }

            });
        }
    }

    // 请求获取广告滚动文字的数据
    private void ad_word_list() {
        // Sends the single parameter "5" with the request name "ad_word_list". The reply arrives
        // at handler.
        String p[] = {"5"};
        // UserThread_01215 is given handler, and its runnable runs on a new plain thread, so the
        // network work stays off the UI thread.
        UserThread_01215 ue = new UserThread_01215("ad_word_list", p, handler);
        new Thread(ue.runnable).start();
    }

    //文字广告数据处理
    private ArrayList<Member_01215A> list4;
    private LinearLayout wenziguanggao;
    /**
     * Built with the no-argument Handler constructor, so it delivers on the Looper of the thread
     * that creates the adapter. For the list views to be touched safely, that should be the main
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 77 is the only message code acted on. Any other message is ignored.
            if (msg.what == 77) {
                // The reply is cast straight to ArrayList<Member_01215A>, so the sender must post
                // that type for what 77.
                list4 = (ArrayList<Member_01215A>) msg.obj;
                if (list4.size() > 0 && list4 != null) {
                    // Copies each ad's content text into news by index. For example, 3 ads give
                    // news[0..2], and list4.get(i) stays paired with news[i] for the click
                    // handler.
                    news = new String[list4.size()];
                    for (int i = 0; i < list4.size(); i++) {
                        news[i] = list4.get(i).getContent();
                    }
                    // Called once per reply. Each call starts a new ticker thread, and that thread
                    // takes over from the previous one.
                    newsMessage();

                } else {
                    // An empty reply hides the whole text-ad area. This needs wenziguanggao to
                    // have been set by a header holder first.
                    wenziguanggao.setVisibility(View.GONE);
                }
            }
        }
    };
    // 文字滚动
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    /**
     * Counter shared by handler11, the ticker loop and the text click handler. The shown item and
     * the tapped ad are both news[index % news.length].
     */
    private int index = 0;
    private String[] news;
    /**
     * Volatile so the old ticker thread sees a replacement. Its loop condition compares this field
     * with itself and ends once a newer thread is stored.
     */
    private volatile Thread newsTicker;
    private Typeface tf;

    /**
     * Must run after news is filled and textbanner is set. It shows one item right away and then
     * starts a thread that advances the text every 4 seconds.
     */
    private void newsMessage() {
        // ViewSwitcher.setFactory adds two child views, and a ViewSwitcher accepts no more than
        // two, so the factory is set only on a TextSwitcher without children. The factory has to
        // be set before setText, which switches between these two views.
        if (textbanner.getChildCount() == 0) {
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setSingleLine();
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(params);
                return textView;
            }
        });
        }
        // The first tick is posted at once, so the first item appears without waiting for the
        // first 4-second sleep.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // A fresh thread is made per call, and storing it in newsTicker before start() is what
        // ends the loop of any earlier ticker.
        newsTicker = new Thread() {
            public void run() {
                // handler11 resets index to 0 whenever it reaches news.length, so between ticks
                // index stays below news.length. The loop posts one tick every 4000 ms until a newer
                // ticker replaces it or the activity is finishing.
                while (newsTicker == this && index < news.length && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                    // Locks this thread object itself, so the lock does not coordinate with
                    // handler11, which runs on another thread.
                    synchronized (this) {
                        // SystemClock.sleep ignores interrupts, so the ticker cannot be woken
                        // early. It only notices a stop condition after the full 4000 ms.
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }

        };
        // After this, two threads touch index: the ticker reads it in its loop test, and handler11
        // changes it on its own Looper.
        newsTicker.start();
    }

    /**
     * Advances the rotating text on the thread whose Looper it was created on, since it too uses
     * the no-argument Handler constructor.
     */
    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    // Increments before display, so the first item shown is news[1], not news[0].
                    // With 3 items the order is news[1], news[2], news[0], and then it repeats.
                    index++;

                    if (news.length > 0) {
                        // The modulo keeps the lookup in range even when index equals news.length.
                        // For example, with length 3 and index 3 it shows news[0].
                        textbanner.setText(news[index % news.length]);
                        // Resetting at news.length keeps index in 0..length-1 between ticks. This
                        // is what the ticker loop's index < news.length test depends on.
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

    @Override
    public int getItemCount() {
        // An empty list still yields one row, so the header (position 0) renders and can show
        // erjilist and the text ads.
        if (articles.size() <= 0) {
            return 1;
        }
        return articles.size();
    }

    /**
     * 刷新指定位置的条目
     */
    public void updateList(int position) {
        // Rebinds only the row at this position. Any change to its isguanggaohead or modletype
        // also changes its view type on the rebind.
        notifyItemChanged(position);
    }

    /**
     * Simple flag kept for callers. No shown binding code reads it.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }


    /**
     * Position 0 always maps to the header type, whatever entry 0 holds. For other rows,
     * isguanggaohead values 1 to 3 win over modletype; for example, isguanggaohead 3 with
     * modletype 7 gives headType, not ninenormalType.
     */
    @Override
    public int getItemViewType(int position) {
        // Must agree with onBindViewHolder, which relies on only position 0 being reachable when
        // articles is empty.
        if (position == 0) {
            return onenormalType;
        } else if (articles.get(position).getIsguanggaohead() == 1) {
            return twonormalType;
        } else if (articles.get(position).getIsguanggaohead() == 2) {
            // Returns footType, which onCreateViewHolder turns into a FootHolder through its final
            // else.
            return footType;
        } else if (articles.get(position).getIsguanggaohead() == 3) {
            return headType;
        } else if (articles.get(position).getModletype() == 1) {
            return threenormalType;
        } else if (articles.get(position).getModletype() == 2) {
            return fournormalType;
        } else if (articles.get(position).getModletype() == 3) {
            return fivenormalType;
        } else if (articles.get(position).getModletype() == 4) {
            return sixnormalType;
        } else if (articles.get(position).getModletype() == 5) {
            return sevennormalType;
        } else if (articles.get(position).getModletype() == 6) {
            return eightnormalType;
        } else if (articles.get(position).getModletype() == 7) {
            return ninenormalType;
        } else if (articles.get(position).getModletype() == 8) {
            return tennormalType;
        } else if (articles.get(position).getModletype() == 9) {
            return elevennormalType;
        } else if (articles.get(position).getModletype() == 10) {
            return twelvenormalType;
        } else if (articles.get(position).getModletype() == 11) {
            return thirteennormalType;
        } else if (articles.get(position).getModletype() == 12) {
            return fourteennormalType;
        } else{
            // Any modletype outside 1 to 12, for example 0 or 13, ends here and renders with the
            // FifteenNormalHolder layout.
            return fifteennormalType;
        }


    }

    @Override
    public long getItemId(int position) {
        // Returns the row index as the id. Ids therefore follow positions, not entries, when the
        // list shifts.
        return position;
    }

    /**
     * 底部FooterView Holder
     */
    class FootHolder extends RecyclerView.ViewHolder {

        private TextView t1;
        private TextView tips;

        /**
         * Only t1 is looked up. Its click handler is attached in onBindViewHolder so it can
         * capture the bound position.
         */
        public FootHolder(View itemView) {
            super(itemView);
            t1 = (TextView) itemView.findViewById(R.id.t1);
        }
    }

    /**
     * Section-title row. It has no click listener, so taps on it never reach mOnItemClickListener.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder {

        private TextView headtitle;


        public HeadNormalHolder(View itemView) {
            super(itemView);
            headtitle = (TextView) itemView.findViewById(R.id.headtitle);
        }
    }

    /**
     * Catch-all content row. Only content and img_cover are filled on bind, and the other
     * looked-up views keep whatever the layout holds.
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder {

        private TextView tv_dianzan;
        private TextView tv_pinglunliang;
        private TextView tv_yuedu;
        private TextView content;
        private TextView nickname;
        private ImageView img_cover;
        private ImageView user_photo;
        private TextView date3;


        public FifteenNormalHolder(View itemView) {
            super(itemView);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) itemView. findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu =  (TextView) itemView.findViewById(R.id.tv_yuedu);
            date3 =  (TextView) itemView.findViewById(R.id.date3);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position at tap time, not at bind time. That stays correct after
                    // inserts or removals that RecyclerView has already applied.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Grid tile for modletype 12, which the span lookup sizes at 3.
     */
    class FourteenNormalHolder extends RecyclerView.ViewHolder {

        private TextView tv_title_shuhua;
        private ImageView img_shuhua;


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
     * Holds no views and binds nothing, so a modletype 11 row shows its layout unchanged, yet it
     * still takes a full 6-span width.
     */
    class ThirteenNormalHolder extends RecyclerView.ViewHolder {

        public ThirteenNormalHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Modletype 10 row. Its play and like counts come from trafficnumber and likenumber joined
     * with "", so 0 shows as "0".
     */
    class TwelveNormalHolder extends RecyclerView.ViewHolder {

        private TextView content;
        private TextView bofang;
        private TextView dianzan;
        private ImageView img1;


        public TwelveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            content = (TextView) itemView. findViewById(com.lxj.xpopup.R.id.content);
            dianzan =  (TextView) itemView.findViewById(R.id.dianzan);
            bofang =  (TextView) itemView.findViewById(R.id.bofang);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Modletype 9 row, sized at 2 spans in a grid, so three fit per six-span row.
     */
    class ElevenNormalHolder extends RecyclerView.ViewHolder {

        private TextView tv_title1;
        private ImageView img1;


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
     * Modletype 8 row. Only nickname and back_pic are filled on bind.
     */
    class TenNormalHolder extends RecyclerView.ViewHolder {

        private ImageView user_photo;
        private TextView nickname;
        private TextView content;
        private ImageView back_pic;


        public TenNormalHolder(View itemView) {
            super(itemView);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            back_pic = (ImageView) itemView.findViewById(R.id.back_pic);
            nickname = (TextView) itemView. findViewById(R.id.nickname);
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
     * Modletype 7 row. Only mingcheng and photo are filled on bind.
     */
    class NineNormalHolder extends RecyclerView.ViewHolder {

        private TextView mingcheng;
        private TextView media_statement;
        private ImageView photo;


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
     * Modletype 6 row, sized at 3 spans in a grid.
     */
    class EightNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img1;
        private TextView nickname;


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
     * Modletype 5 row. It is full width in a grid, and its cover uses square-cornered options1.
     */
    class SevenNormalHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_bofangliang;
        private TextView tv_pinglunliang;
        private TextView nicheng;
        private TextView jieshao;
        private ImageView img_photo;


        public SevenNormalHolder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            nicheng = (TextView) itemView.findViewById(R.id.nicheng);
            jieshao = (TextView) itemView.findViewById(R.id.jieshao);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Modletype 4 row, sized at 3 spans in a grid.
     */
    class SixNormalHolder extends RecyclerView.ViewHolder {
        private TextView tv_nickname;
        private TextView tv_bofangliang;
        private TextView tv_pinglunliang;
        private ImageView img_photo;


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
     * Modletype 3 row. It is the only one binding two images: a round avatar and a rounded cover.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {

        private TextView tv_dianzan;
        private TextView tv_pinglunliang;
        private TextView tv_yuedu;
        private TextView content;
        private TextView date;
        private TextView nickname;
        private ImageView img_cover;
        private ImageView user_photo;


        public FiveNormalHolder(View itemView) {
            super(itemView);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            date = (TextView) itemView.findViewById(R.id.date);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) itemView. findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu =  (TextView) itemView.findViewById(R.id.tv_yuedu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Modletype 2 row. Its text is a single line built from reads, comments and likes, and it is
     * sized at 2 spans in a grid.
     */
    class FourNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private TextView tv_title;
        private TextView tv_content;
        private ImageView img;
        private TextView shijian;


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
     * Modletype 1 row. Each count goes into its own view, and date2 is hidden on every bind.
     */
    class ThreeNormalHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_yuedu2;
        private TextView tv_pinglunliang2;
        private TextView tv_dianzan2;
        private ImageView img;
        private TextView date2;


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
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Banner-only row for entries with isguanggaohead 1. It reuses the header's banner id but has
     * no sub-list or text ads.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
        }
    }

    /**
     * The header holder also wires the adapter-wide text-ad views and starts their data request,
     * so building one has side effects beyond its own fields.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        private RecyclerView hengrecycleview;

        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            hengrecycleview = (RecyclerView) itemView.findViewById(R.id.hengrecycleview);
            // Writes the adapter fields, not holder fields, so a later header holder redirects the
            // rotating text to its own views.
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);
            // Stored so handler can hide the whole text-ad area when the reply holds no ads.
            wenziguanggao = (LinearLayout) itemView.findViewById(R.id.wenziguanggao);

            // Fires a request each time a header holder is built. The reply later restarts the
            // ticker through handler and newsMessage.
            ad_word_list();

            // A single listener serves every ad, and the tapped item is worked out from index when
            // the tap happens.
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before the first reply arrives, or when it is empty, there is nothing to
                    // open, and without this guard news.length would be read on null.
                    if (list4 == null || list4.isEmpty() || news == null) {
                        return;
                    }
                    // index % news.length is the item on screen, because handler11 shows that same
                    // expression. A type of "0" opens a server page for the ad id, and any other
                    // type opens the ad's own URL.
                    if ("0".equals(""+list4.get(index%news.length).getType())){
                        String s = ""+list4.get(index%news.length).getId();
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        // Builds the page address from appUrlHead plus fixed p0 and p1 values,
                        // with the ad id as p2.
                        intent.putExtra("url", HttpUrlUtils.appUrlHead+"uiface/qqa?p0=" + "A-user-search" +"&p1=" + "word_ad_H5" +"&p2=" + s);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        // Opens the ad's stored URL as is, turned into a string by concatenation
                        // with "", so a null URL becomes the text "null".
                        intent.putExtra("url",""+list4.get(index%news.length).getUrl());
                        context.startActivity(intent);
                    }
                }
            });

        }
    }


}
