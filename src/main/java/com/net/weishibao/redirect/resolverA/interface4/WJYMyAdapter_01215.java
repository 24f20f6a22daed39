/*
 * Fills one RecyclerView with a mixed feed in which each position is drawn from the same index of
 * the articles list, except that position 0 always becomes a header holding an image banner, a
 * horizontal strip of second-level columns and a scrolling text-ad line. getItemViewType chooses a
 * type code from a record's isguanggaohead flag and then its modletype, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it, while
 * onAttachedToRecyclerView gives grid rows span sizes of 6, 3 or 2 from the same fields. Creating
 * the header holder asks UserThread_01215 for text ads on a new thread; its reply reaches handler,
 * which fills news and calls newsMessage. newsMessage starts a thread that posts a tick to
 * handler11 every four seconds, and the shared tickerGen counter lets a newer ticker, or detaching
 * the adapter, stop older threads. Row taps go to one listener set through setOnItemClickListener,
 * while banner, text-ad and footer taps start activities directly.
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

import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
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
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row kind lives in an inner holder class; the holders are non-static so their constructors
 * and click handlers can use the adapter's context, listener and ticker fields.
 */
public class WJYMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> datas;
    private Context context;
    /**
     * Three image display setups are built in the constructor and shared by every bind: options
     * draws rounded corners with radius 20, options1 draws square corners, and yuanoptions uses
     * radius 360 so small avatars come out round. All three cache in memory and on disc and decode
     * as RGB_565, which takes half the memory of ARGB_8888 but has no alpha.
     */
    private DisplayImageOptions options;
    private DisplayImageOptions options1;
    private DisplayImageOptions yuanoptions;

    /**
     * Type codes handed from getItemViewType to onCreateViewHolder; RecyclerView only compares
     * them for equality, so the gaps between 7, 10 and 18 carry no meaning, but every code must
     * stay distinct.
     */
    private int onenormalType = 1;//第一个轮播条目---通知消息
    private int twonormalType = 2;//第二个轮播条目---广告
    private int threenormalType = 3;//第三个级联布局条目---视频
    private int fournormalType = 4;//第四个级联布局条目---直播
    private int fivenormalType = 5;//第五个级联布局条目---专辑
    /**
     * footType has no branch of its own in onCreateViewHolder; it reaches FootHolder through the
     * final else there, as would any code not listed.
     */
    private int footType = 10;//加载更多
    private int headType = 11;//标题
    private int sixnormalType = 6;//果助手新闻
    private int sevennormalType = 7;//机构
    private int eightnormalType = 18;//微资讯
    private int ninenormalType = 19;//推荐订阅
    private int tennormalType = 20;//微站台新闻
    private int elevennormalType = 21;//微视频+观看数量
    private int twelvenormalType = 22;//微视频+播放数量
    private int thirteennormalType = 23;//微书法--原生
    private int fourteennormalType = 24;//一行两个--加载更多
    private int fifteennormalType = 25;//用户原生

    private int pos = 0;
    private List<Bean_erjilanmu> erjilist;//二级栏目数据
    private List<Wenhuaquanlist> articles;
    private boolean hasMore = true;
    private boolean fadeTips = false;

    /**
     * Both are reassigned by every OneNormalHolder constructor, so they always point at the views
     * of the most recently created header; handler and handler11 write to whichever header that
     * is.
     */
    private TextSwitcher textbanner;
    private LinearLayout wenziguanggao;
    private Typeface tf;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Message code that the ticker thread posts to handler11; each such message advances the text
     * ad by one entry.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;

    /**
     * Keeps the caller's lists as given. articles must not be null, since getItemCount and the
     * view-type lookup read it directly; erjilist may be null or empty, and the column strip then
     * gets no new adapter.
     */
    public WJYMyAdapter_01215(List<String> datas, Context context, boolean hasMore,
                              List<Wenhuaquanlist> articles, List<Bean_erjilanmu> erjilist) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;
        this.erjilist = erjilist;
        //初始化Options
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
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
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Replaces articles and redraws all rows; view types, span sizes and the item count are all
     * recomputed from the new list on the next layout.
     */
    public void setData1(List<Wenhuaquanlist> articles){
        this.articles=articles;
        notifyDataSetChanged();
    }

    /**
     * Replaces the second-level column list and redraws; only the header row reads this list,
     * building a fresh horizontal adapter from it on its next bind.
     */
    public void setData2(List<Bean_erjilanmu> articles){
        this.erjilist=articles;
        notifyDataSetChanged();
    }



    /**
     * Each type code gets its own layout and holder class. Layouts are inflated with a null
     * parent, so any layout_ attributes on a layout's root are dropped and the layout manager
     * supplies default params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == onenormalType) {//通知
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner, null));
        }else if (viewType ==twonormalType) {//广告
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye, null));
        }else if (viewType ==headType) {//标题
            return new HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle, null));
        }else if (viewType ==threenormalType) {//视频
            return new ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null));
        } else if (viewType ==fournormalType) {//直播回放
            return new FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2, null));
        }else if (viewType ==fivenormalType) {//专辑
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182, null));
        }else if (viewType ==sixnormalType) {//果助手新闻
            return new SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4, null));
        }else if (viewType ==sevennormalType) {//机构
            return new SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5, null));
        }else if (viewType ==eightnormalType) {//微资讯
            return new EightNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));
        }else if (viewType ==ninenormalType) {//推荐订阅
            return new NineNormalHolder(LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215, null));
        }else if (viewType ==tennormalType) {//微站台文章新闻
            return new TenNormalHolder(LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198, null));
        }else if (viewType ==elevennormalType) {//微视频+观看数量
            return new ElevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7, null));
        }else if (viewType ==twelvenormalType) {//微视频+播放数量
            return new TwelveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null));
        }else if (viewType ==thirteennormalType) {//微书法--原生
            return new ThirteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_expert_iteam_01198, null));
        }else if (viewType ==fourteennormalType) {//一行两个--加载更多
            return new FourteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182, null));
        }else if (viewType ==fifteennormalType) {//用户原生
                return new FifteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182, null));
        }else {
            // Reached by footType and by any other code, so a type code added to getItemViewType
            // without a branch here gets the load-more footer.
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more, null));
        }

    }

    /**
     * Receives item taps, with the adapter position, from every holder that sets an item click
     * handler; those handlers call it directly, so it has to be set before any such row can be
     * tapped.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Chooses the branch by the holder's class, not by the type code; each holder class made by
     * onCreateViewHolder has its own branch, and the final else treats whatever remains as a
     * FootHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneNormalHolder) {//通知
            //设置图片加载地址
            final List[] imgs = new List[]{new ArrayList<>()};
            final List[] imgs1 = new List[]{new ArrayList<>()};
            final List[] imgs2 = new List[]{new ArrayList<>()};


            // Only position 0 reaches this branch, and getItemCount reports one row when articles
            // is empty, so this check is what keeps an empty feed from indexing into articles; in
            // that case the banner is hidden.
            if (articles.size()>0 ){
                if(articles.get(position).getGuanggao().size()==0){//表示不存在轮播图
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                }else{//表示轮播图存在
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);

                    // Builds the parallel lists from the header record's ads. For example, three
                    // ads give imgs [p0, p1, p2] and imgs2 [u0, u1, u2], so a banner click
                    // reporting posi 1 opens u1.
                    for (int i = 0; i <articles.get(position).getGuanggao().size() ; i++) {
                        imgs[0].add(articles.get(position).getGuanggao().get(i).getPhoto());
                        imgs1[0].add(articles.get(position).getGuanggao().get(i).getId());
                        imgs2[0].add(articles.get(position).getGuanggao().get(i).getUrl());
                    }
                    //设置图片集合
                    ((OneNormalHolder) holder).mbanner.setImages(imgs[0]);
                    //设置加载
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    //设置banner动画效果
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    //设置自动轮播时间
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    //设置背景色
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    //设置指示器位置（当banner模式中有指示器时）
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(BannerConfig.CENTER);
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    //banner设置方法全部调用完毕时最后调用
                    ((OneNormalHolder) holder).mbanner.start();

                    //设置监听
                    ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int posi) {
                            // Opens the tapped slide's link in WebActivity_01215 with an empty
                            // title; the link is read from imgs2 at tap time, using the same index
                            // the banner reports.
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title","");
                            intent.putExtra("url",""+((String) imgs2[0].get(posi)).toString());
                            context.startActivity(intent);
                        }
                    });

                }

            }else{//最大的空值集合没值
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }

            // The horizontal layout manager is rebuilt on every bind of the header and replaces
            // the one set by the previous bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((OneNormalHolder) holder).hengrecycleview.setLayoutManager(linearLayoutManager);
            //二级栏目横向列表
            if (erjilist!=null && erjilist.size()!=0){
                // A new WJYErLMyAdapter_01066 wraps the current erjilist on each bind, so the
                // strip shows the list last given to the constructor or setData2. If that list is
                // null or empty, whatever adapter the strip already had stays in place.
                WJYErLMyAdapter_01066 adapter = new WJYErLMyAdapter_01066(null, context, false, erjilist);
                ((OneNormalHolder) holder).hengrecycleview.setAdapter(adapter);
            }


        } else if (holder instanceof TwoNormalHolder){//广告
            //设置图片加载地址
            final List[] imgs = new List[]{new ArrayList<>()};
            final List[] imgs1 = new List[]{new ArrayList<>()};
            final List[] imgs2 = new List[]{new ArrayList<>()};

            // No empty-list check is needed here: this holder only comes from a record whose
            // isguanggaohead is 1, so articles already has an entry at this position.
            if (articles.get(position).getGuanggao().size()==0){//表示不存在轮播图
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }else{//表示轮播图存在
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);

                // Same pairing as the header: the slide at index i shows imgs[0].get(i), and a tap
                // on it opens imgs2[0].get(i).
                for (int i = 0; i <articles.get(position).getGuanggao().size() ; i++) {
                    imgs[0].add(articles.get(position).getGuanggao().get(i).getPhoto());
                    imgs1[0].add(articles.get(position).getGuanggao().get(i).getId());
                    imgs2[0].add(articles.get(position).getGuanggao().get(i).getUrl());
                }
                //设置图片集合
                ((TwoNormalHolder) holder).mbanner.setImages(imgs[0]);
                //设置加载
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                //设置banner动画效果
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                //设置自动轮播时间
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                //设置背景色
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                //设置指示器位置（当banner模式中有指示器时）
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(BannerConfig.CENTER);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                //banner设置方法全部调用完毕时最后调用
                ((TwoNormalHolder) holder).mbanner.start();

                //设置监听
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int posi) {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url",""+((String) imgs2[0].get(posi)).toString());
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof HeadNormalHolder){//标题
            ((HeadNormalHolder) holder).headtitle.setText(articles.get(position).getFirstname());
        }else if (holder instanceof ThreeNormalHolder){//视频
            ((ThreeNormalHolder) holder).tv_title.setText(articles.get(position).getMicro_name());
            ((ThreeNormalHolder) holder).tv_yuedu2.setText(articles.get(position).getTrafficnumber()+"阅读");
            ((ThreeNormalHolder) holder).tv_pinglunliang2.setText(articles.get(position).getCommentnumber()+"评论");
            ((ThreeNormalHolder) holder).tv_dianzan2.setText(articles.get(position).getLikenumber()+"点赞");
            ((ThreeNormalHolder) holder).date2.setVisibility(View.GONE);
            // Photo values containing "http" anywhere are loaded as full URLs; any other value is
            // taken as a file name under appUrlHead plus "img/imgheadpic/", so "a.jpg" becomes
            // appUrlHead + "img/imgheadpic/a.jpg". Every image branch below uses this same rule.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((ThreeNormalHolder) holder).img,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((ThreeNormalHolder) holder).img,options);
            }
        }else if (holder instanceof FourNormalHolder){//直播
            ((FourNormalHolder) holder).tv_title.setText(articles.get(position).getMicro_name());
            ((FourNormalHolder) holder).tv_content.setText(articles.get(position).getTrafficnumber()+"阅读  "+articles.get(position).getCommentnumber()+"评论  "+articles.get(position).getLikenumber()+"点赞");
            // This row puts all three counts into tv_content as set just above. For example,
            // counts 12, 3 and 5 give "12阅读  3评论  5点赞", with two spaces after each label except
            // the last.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((FourNormalHolder) holder).img,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((FourNormalHolder) holder).img,options);
            }
        }else if (holder instanceof FiveNormalHolder){//专辑
            ((FiveNormalHolder) holder).nickname.setText(articles.get(position).getNickname());
            ((FiveNormalHolder) holder).content.setText(articles.get(position).getMicro_name());
            ((FiveNormalHolder) holder).tv_yuedu.setText(articles.get(position).getTrafficnumber()+"阅读");
            ((FiveNormalHolder) holder).tv_pinglunliang.setText(articles.get(position).getCommentnumber()+"评论");
            ((FiveNormalHolder) holder).tv_dianzan.setText(articles.get(position).getLikenumber()+"点赞");

            // The author avatar uses yuanoptions so it is drawn as a circle, while the cover below
            // keeps the radius-20 corners of options.
            if (articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(),((FiveNormalHolder) holder).user_photo,yuanoptions);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getUserphoto(),((FiveNormalHolder) holder).user_photo,yuanoptions);
            }
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((FiveNormalHolder) holder).img_cover,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((FiveNormalHolder) holder).img_cover,options);
            }
        }else if (holder instanceof SixNormalHolder){//果助手
            ((SixNormalHolder) holder).tv_nickname.setText(articles.get(position).getMicro_name());
            // Rows of this type show only the record's micro_name and micro_photo.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((SixNormalHolder) holder).img_photo,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((SixNormalHolder) holder).img_photo,options);
            }
        }else if (holder instanceof SevenNormalHolder){//机构
            ((SevenNormalHolder) holder).nicheng.setText(articles.get(position).getMicro_name());
            // Organisation rows use options1, so their photo keeps square corners instead of the
            // rounded ones used elsewhere.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((SevenNormalHolder) holder).img_photo,options1);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((SevenNormalHolder) holder).img_photo,options1);
            }
        }else if (holder instanceof EightNormalHolder){//微资讯
            ((EightNormalHolder) holder).nickname.setText(articles.get(position).getMicro_name());
            // These rows show micro_name as their caption; modletype 6 gets span 3 in a six-span
            // grid, so two fit side by side.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((EightNormalHolder) holder).img1,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((EightNormalHolder) holder).img1,options);
            }
        } else if (holder instanceof NineNormalHolder){//推荐订阅
            ((NineNormalHolder) holder).mingcheng.setText(articles.get(position).getMicro_name());
            // Subscription tiles; modletype 7 has no entry in the span table, so each one takes a
            // full grid row.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((NineNormalHolder) holder).photo,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((NineNormalHolder) holder).photo,options);
            }
        }else if (holder instanceof TenNormalHolder){//微站台文章新闻
            ((TenNormalHolder) holder).nickname.setText(articles.get(position).getMicro_name());
            // The record's micro_photo goes into back_pic and its micro_name into nickname.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((TenNormalHolder) holder).back_pic,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((TenNormalHolder) holder).back_pic,options);
            }
        }else if (holder instanceof ElevenNormalHolder){//微视频+观看数量
            ((ElevenNormalHolder) holder).tv_title1.setText(articles.get(position).getMicro_name());
            // Video tiles; modletype 9 gets span 2, so three fit on one six-span grid row.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((ElevenNormalHolder) holder).img1,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((ElevenNormalHolder) holder).img1,options);
            }
        }else if (holder instanceof TwelveNormalHolder){//微视频+播放数量
            ((TwelveNormalHolder) holder).content.setText(articles.get(position).getMicro_name());
            ((TwelveNormalHolder) holder).bofang.setText(""+articles.get(position).getTrafficnumber());
            ((TwelveNormalHolder) holder).dianzan.setText(""+articles.get(position).getLikenumber());
            // The counts above are joined to an empty string so setText receives text; for an int
            // count, a bare value would select TextView's string-resource overload instead.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((TwelveNormalHolder) holder).img1,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((TwelveNormalHolder) holder).img1,options);
            }
        }else if (holder instanceof ThirteenNormalHolder){//微书法，无需绑定数据
        }else if (holder instanceof FourteenNormalHolder){//一行两个
            ((FourteenNormalHolder) holder).tv_title_shuhua.setText(articles.get(position).getMicro_name());
            // modletype 12 gets span 3, so in a six-span grid these tiles sit two to a row.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), ((FourteenNormalHolder) holder).img_shuhua, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(), ((FourteenNormalHolder) holder).img_shuhua, options);
            }
        }else if (holder instanceof FifteenNormalHolder){//用户原生
            ((FifteenNormalHolder) holder).content.setText(articles.get(position).getMicro_name());
            ((FifteenNormalHolder) holder).tv_yuedu.setText(articles.get(position).getTrafficnumber()+"阅读");
            ((FifteenNormalHolder) holder).tv_pinglunliang.setText(articles.get(position).getCommentnumber()+"评论");
            ((FifteenNormalHolder) holder).tv_dianzan.setText(articles.get(position).getLikenumber()+"点赞");
            ((FifteenNormalHolder) holder).date3.setVisibility(View.GONE);

            // Shows the same counts as the album row but without an avatar; date3 is hidden on
            // every bind, so a recycled holder never shows a leftover date.
            if (articles.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(),((FifteenNormalHolder) holder).img_cover,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(),((FifteenNormalHolder) holder).img_cover,options);
            }
        }else {
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                // The tap listener is attached at bind time and reads articles at the position
                // this row had then. Joining with "" turns any id or name into text: firstid 8
                // becomes "8", and a null object becomes "null".
                @Override
                public void onClick(View v) {
                    String firstid = ""+articles.get(position).getFirstid();
                    Intent intent = new Intent(context, WeijiaoyugengduoActivity_01215.class);
                    intent.putExtra("firstid", firstid);
                    intent.putExtra("firstname", ""+articles.get(position).getFirstname());
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * The span lookup is installed only if a GridLayoutManager is already on the RecyclerView when
     * the adapter is attached, so the host must set the layout manager before setAdapter; with a
     * linear manager every row takes the full width anyway.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mManager = recyclerView.getLayoutManager();
        if(mManager instanceof GridLayoutManager){
            ((GridLayoutManager) mManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is answered without reading articles, matching getItemViewType,
                    // so an empty feed whose single row is the header still gets a span size.
                    if (position == 0) {//轮播条目
                        return 6;
                    }else if (articles.get(position).getIsguanggaohead()==1){//广告
                        return 6;
                    }else if (articles.get(position).getIsguanggaohead()==2){//加载更多
                        return 6;
                    }else if (articles.get(position).getIsguanggaohead()==3){//标题
                        return 6;
                    }else if (articles.get(position).getModletype()==5){//机构
                        return 6;
                    }else{
                        // In a six-span grid, spans of 3 put two tiles on a row (modletypes 12,
                        // 10, 6, 4 and 1) and spans of 2 put three (modletypes 2 and 9). Every
                        // other modletype, including 3, 7, 8, 11 and anything above 12, takes all
                        // six.
                        if (articles.get(position).getModletype()==12){//一行两个
                            return 3;
                        }else if (articles.get(position).getModletype()==10){//微视频+播放数量
                            return 3;
                        }else if (articles.get(position).getModletype()==6){//微资讯
                            return 3;
                        }else if (articles.get(position).getModletype()==4){//果助手
                            return 3;
                        }else if (articles.get(position).getModletype()==1) {//视频
                        return 3;
                        }else if (articles.get(position).getModletype()==2){//直播
                            return 2;
                        }else if (articles.get(position).getModletype()==9){//微视频+观看数量
                            return 2;
                        } else {//其他样式占满一行
                            return 6;
                        }

                    }

                }

            });
        }

    }

    /**
     * 获取文字广告列表
     */
    private void ad_word_list(){
        // Creates a UserThread_01215 for the "ad_word_list" request, with a one-element argument
        // array and handler as its reply target, then runs its runnable on a new thread; nothing
        // is returned here, and the result arrives later through handler.
        String[] str= new String[]{"2"};
        UserThread_01215 userThread = new UserThread_01215("ad_word_list", str, handler);
        new Thread(userThread.runnable).start();//开启子线程
    }

    /**
     * Created without a Looper, so it runs on the thread that builds the adapter; that has to be
     * the main thread, because its handling touches views and starts the ticker.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // A reply with any other what value is ignored and leaves the text-ad line as it was.
            if (msg.what == 77) {//获取广告数据成功
                list4 = (ArrayList<Member_01215A>) msg.obj;

                // news is rebuilt in list4's order, so news[i] and list4.get(i) always describe
                // the same ad; the text-ad click handler relies on this when it maps the shown
                // index back to a record.
                if (list4.size()>0&&list4!=null){
                    //0表示app内部跳转，1表示其他情况下，外面跳转
                    news = new String[list4.size()];
                    for(int i=0;i<list4.size();i++){
                        news[i] =list4.get(i).getContent();
                    }
                    // Each successful reply calls newsMessage, which takes a new ticker
                    // generation, so an earlier ticker thread stops instead of running alongside
                    // the new one.
                    newsMessage();
                }else{
                    // An empty reply hides the whole text-ad bar of the current header.
                    wenziguanggao.setVisibility(View.GONE);
                }

            }
        }

    };

    /**
     * Number of ticks since the last wrap; the visible entry is news[index % news.length], and the
     * click handler reads list4 at the same index, so the two stay in step.
     */
    private int index=0;//滚动的统计
    /**
     * Generation of the one ticker that may post; it is volatile because ticker threads read it
     * while the main thread increments it in newsMessage and onDetachedFromRecyclerView.
     */
    private volatile int tickerGen = 0;//当前滚动线程的编号

    /**
     * Created without a Looper, like handler, so its ticks run on the adapter's thread and may
     * change textbanner.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == NEWS_MESSAGE_TEXTVIEW) {
                // The index is advanced before use. Starting from 0 with three entries, the ticks
                // show news[1], then news[2], then news[0] as index reaches 3 and is reset to 0,
                // and the cycle repeats; the first text shown is therefore news[1].
                index++;
                if(news.length>0){
                    textbanner.setText(news[index%news.length]);
                    if(index==news.length){
                        index=0;
                    }
                }

            }
        }
    };
    /**
     * 滚动文本框;
     */
    private ArrayList<Member_01215A> list4;
    private String[] news;
    /**
     * Installs the factory once, posts the first tick straight away so a text appears without
     * waiting, then starts a background thread that posts one more tick every four seconds for as
     * long as its generation is current.
     */
    private void newsMessage() {
        // The factory has to be installed before the first tick calls setText, because
        // TextSwitcher builds its two TextViews from it. A switcher that has them already keeps
        // them, since a ViewSwitcher takes no third view.
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each of the switcher's two TextViews shows one line of 16sp black text, cut with
                // an ellipsis at the end and centred vertically in the switcher's frame.
                TextView tv = new TextView(context);
                tv.setSingleLine();
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);
                return tv;
            }
        });
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // Taking a fresh generation makes any ticker from an earlier call see that gen differs
        // from tickerGen at its next check and stop, so only the newest ticker posts.
        final int gen = ++tickerGen;
        new Thread() {
            public void run() {
                // The loop also ends once the context is an Activity that has been destroyed; with
                // any other kind of context, only a newer generation or detaching stops it.
                while (gen == tickerGen && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
                    synchronized (this) {
                        // The sleep sets the tick interval; the generation is checked again after
                        // waking, so a thread replaced during its four-second sleep posts nothing
                        // more.
                        SystemClock.sleep(4000);
                        if (gen == tickerGen) {
                            handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                        }
                    }
                }
            };
        }.start();
    }


    /**
     * Detaching bumps tickerGen, so the running ticker finishes its current sleep, skips its post
     * and exits.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        tickerGen++;
    }

    /**
     * Reports one row for an empty list so the header can still show; otherwise rows match
     * articles one to one, with articles.get(0) serving as the header's record. For example, 0
     * records give 1 row and 5 records give 5 rows.
     */
    @Override
    public int getItemCount() {
        if (articles.size() <= 0) {
            return 1;
        }
        return articles.size();
    }

    /**
     * Redraws a single row; p is an adapter position.
     */
    public void updateList(int  p) {
        notifyItemChanged(p);//局部刷新
    }

    /**
     * Ids equal positions, so they change whenever rows shift; RecyclerView uses them only when
     * stable ids are turned on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * Checks run in a fixed order: position 0, then the isguanggaohead flags, then modletype. A
     * record with isguanggaohead 3 and modletype 1 becomes a title row, and any modletype outside
     * 1 to 12 falls through to the last type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return onenormalType;
        }else if(articles.get(position).getIsguanggaohead()==1){
           return twonormalType;
        }else if(articles.get(position).getIsguanggaohead()==2){
            return footType;
        }else if(articles.get(position).getIsguanggaohead()==3){
            return headType;
        }else if(articles.get(position).getModletype()==1){//视频
            return threenormalType;
        }else if(articles.get(position).getModletype()==2){//直播
            return fournormalType;
        }else if(articles.get(position).getModletype()==3){//专辑
            return fivenormalType;
        }else if(articles.get(position).getModletype()==4){//果助手
            return sixnormalType;
        }else if(articles.get(position).getModletype()==5){//机构
            return sevennormalType;
        }else if(articles.get(position).getModletype()==6){//微资讯
            return eightnormalType;
        }else if(articles.get(position).getModletype()==7){//推荐订阅
            return ninenormalType;
        }else if(articles.get(position).getModletype()==8){// 微站台--文章
            return tennormalType;
        }else if(articles.get(position).getModletype()==9){//微视频--观看数量
            return elevennormalType;
        }else if(articles.get(position).getModletype()==10){//微视频--播放数量
            return twelvenormalType;
        }else if(articles.get(position).getModletype()==11){//微书法--原生
            return thirteennormalType;
        }else if(articles.get(position).getModletype()==12){//一行两个--加载更多
            return fourteennormalType;
        }else {//用户原生
            return fifteennormalType;//用户原生
        }
    }

    /**
     * Header holder. Its constructor also rebinds the adapter's shared textbanner and
     * wenziguanggao fields and starts a new text-ad request, so every header holder that
     * RecyclerView creates causes one request.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private  Banner mbanner;
        private RecyclerView hengrecycleview;

        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner=(Banner) itemView.findViewById(R.id.header);
            hengrecycleview =(RecyclerView) itemView.findViewById(R.id.hengrecycleview);
            textbanner=(TextSwitcher) itemView.findViewById(R.id.textbanner);
            wenziguanggao=(LinearLayout) itemView.findViewById(R.id.wenziguanggao);

            ad_word_list();//加载通知数据

            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until the first successful reply fills list4 and news, taps on the text line
                    // do nothing.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // The type is compared as text, so a numeric 0 and the string "0" both take
                    // the first branch. Type 0 with id 15 opens appUrlHead +
                    // "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=15", while any other type
                    // opens the ad's own url.
                    if ("0".equals(""+list4.get(index % news.length).getType())) {
                        String id = ""+list4.get(index % news.length).getId();

                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url",HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+id);
                        context.startActivity(intent);

                    }else{
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url",""+list4.get(index % news.length).getUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Banner-only holder for rows flagged isguanggaohead 1; it has no item click handler, so taps
     * reach only the banner's own listener.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private  Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner=(Banner) itemView.findViewById(R.id.header);

        }
    }

    /**
     * Title row holder; it sets no click handler, so the row's firstname text is for display only.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder {
        private TextView headtitle;

        public HeadNormalHolder(View itemView) {
            super(itemView);
            headtitle=(TextView)itemView.findViewById(R.id.headtitle);
        }
    }

    class ThreeNormalHolder extends RecyclerView.ViewHolder {
        private TextView tv_dianzan2;
        private TextView tv_pinglunliang2;
        private TextView tv_yuedu2;
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private TextView date2;

        public ThreeNormalHolder(View itemView) {
            super(itemView);
            tv_dianzan2=(TextView)itemView.findViewById(R.id.tv_dianzan2);//点赞数量
            tv_pinglunliang2=(TextView)itemView.findViewById(R.id.tv_pinglunliang2);//评论数量
            tv_yuedu2=(TextView)itemView.findViewById(R.id.tv_yuedu2);//浏览数量
            img=(ImageView)itemView.findViewById(R.id.img);
            tv_title=(TextView)itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content=(TextView)itemView.findViewById(com.wsb.common.R.id.tv_content);
            date2=(TextView)itemView.findViewById(R.id.date2);

            // Like most holders below, the whole row reports taps through mOnItemClickListener
            // using getAdapterPosition. RecyclerView gives that as NO_POSITION (-1) when the row's
            // position cannot be worked out, such as just after notifyDataSetChanged, and the
            // value is passed on unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    class FourNormalHolder extends RecyclerView.ViewHolder {

        private ImageView user_photo;
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private TextView shijian;

        public FourNormalHolder(View itemView) {
            super(itemView);

            img=(ImageView)itemView.findViewById(R.id.img);
            tv_title=(TextView)itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content=(TextView)itemView.findViewById(com.wsb.common.R.id.tv_content);
            shijian=(TextView)itemView.findViewById(R.id.shijian);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });


        }
    }

    /**
     * Album row holder; bind fills the nickname, title, three counts, round avatar and cover,
     * while the date view found here is left as the layout sets it.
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

            img_cover=(ImageView)itemView.findViewById(R.id.img_cover);
            user_photo=(ImageView)itemView.findViewById(R.id.user_photo);
            date=(TextView)itemView.findViewById(R.id.date);
            tv_dianzan=(TextView)itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang=(TextView)itemView.findViewById(R.id.tv_pinglunliang);
            nickname=(TextView)itemView.findViewById(R.id.nickname);
            content=(TextView)itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu=(TextView)itemView.findViewById(R.id.tv_yuedu);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    class SixNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img_photo;
        private TextView tv_nickname;
        private TextView tv_pinglunliang;
        private TextView tv_bofangliang;

        public SixNormalHolder(View itemView) {
            super(itemView);

            img_photo=(ImageView)itemView.findViewById(R.id.img_photo);
            tv_nickname=(TextView)itemView.findViewById(R.id.tv_nickname);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    class SevenNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img_photo;
        private TextView tv_title;
        private TextView tv_pinglunliang;
        private TextView tv_bofangliang;
        private TextView nicheng;
        private TextView jieshao;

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

    class EightNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img1;
        private TextView nickname;

        public EightNormalHolder(View itemView) {
            super(itemView);

            img1= (ImageView) itemView.findViewById(R.id.img1);
            nickname = (TextView) itemView.findViewById(R.id.nickname);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    class NineNormalHolder extends RecyclerView.ViewHolder {

        private ImageView photo;
        private TextView mingcheng;
        private TextView media_statement;

        public NineNormalHolder(View itemView) {
            super(itemView);

            photo =  (ImageView) itemView.findViewById(R.id.photo);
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

    class TenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private ImageView back_pic;
        private TextView nickname;
        private TextView content;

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

    class ElevenNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img1;
        private TextView tv_title1;

        public ElevenNormalHolder(View itemView) {
            super(itemView);

            img1 =  (ImageView) itemView.findViewById(R.id.img1);
            tv_title1 =  (TextView) itemView.findViewById(R.id.tv_title1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    class TwelveNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;

        public TwelveNormalHolder(View itemView) {
            super(itemView);

            img1 =  (ImageView) itemView.findViewById(R.id.img1);
            content =  (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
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
     * Has no views to look up and no click handler; bind leaves these rows exactly as inflated.
     */
    class ThirteenNormalHolder extends RecyclerView.ViewHolder {
        public ThirteenNormalHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for the two-per-row tiles; its taps go through mOnItemClickListener like the other
     * content rows.
     */
    class FourteenNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img_shuhua;
        private TextView tv_title_shuhua;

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
     * Holder for records whose modletype is outside 1 to 12; date3 is found here so bind can hide
     * it.
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private ImageView img_cover;
        private TextView tv_dianzan;
        private TextView tv_pinglunliang;
        private TextView tv_yuedu;
        private TextView nickname;
        private TextView content;
        private TextView date3;

        public FifteenNormalHolder(View itemView) {
            super(itemView);

            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            tv_yuedu = (TextView) itemView.findViewById(R.id.tv_yuedu);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            date3 = (TextView) itemView.findViewById(R.id.date3);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Footer holder; only t1 is looked up, and bind gives it a click handler that opens
     * WeijiaoyugengduoActivity_01215 for the record at this position.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private TextView t1;
        public FootHolder(View itemView) {
            super(itemView);
            t1=(TextView) itemView.findViewById(R.id.t1);
        }
    }

}
