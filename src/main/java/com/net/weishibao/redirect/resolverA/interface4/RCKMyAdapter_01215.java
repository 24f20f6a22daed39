/*
 * Turns the list of Wenhuaquanlist records into a mixed RecyclerView feed. getItemViewType picks a
 * row kind from the position, getIsguanggaohead and getModletype; onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it from the same articles entry. The
 * first row also runs a rotating text strip: creating its holder starts ad_word_list on a worker
 * thread, the reply reaches handler, which fills news and calls newsMessage, and a ticker thread
 * then posts to handler11 every four seconds until newsThread is replaced or cleared. For grid
 * layouts, onAttachedToRecyclerView sets each row's span from the same fields, and taps go to the
 * two listener interfaces.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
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

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.RencaikugengduoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RCKMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder compares against; each
     * must differ from the others. footType is never tested by name there, because 10 and any
     * other unmatched code fall through to the FootHolder branch.
     */
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    private int footType = 10;
    private int headType = 11;
    private int sixnormalType = 6;
    private  int sevennormalType=7;
    private  int talentSkills=9;
    private  int certification=13;
    private  int eightnormalType=18;
    private  int ninenormalType=19;
    private  int tennormalType=20;
    private  int elevennormalType=21;
    private  int twelvenormalType=22;
    private int thirteennormalType=23;
    private  int fourteennormalType=24;
    private  int fifteennormalType=25;
    private  List<String>  datas=null;
    private Context context;
    private int pos=0;
    private boolean hasMore=true;
    private boolean fadeTips=false;
    /**
     * Row source, indexed directly by adapter position, so getItemViewType, onBindViewHolder and
     * the span lookup all read the same element for a given position. It must be non-null, because
     * getItemCount calls size() on it; when it is empty, one placeholder row is still reported.
     */
    private List<Wenhuaquanlist> articles;
    /**
     * Data for the horizontal list inside the first row; a fresh nested adapter is built from it
     * each time that row binds.
     */
    private List<Member_01182A> erjilist;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private DisplayImageOptions options,options1,yuanoptions;
    /**
     * Holders other than TalentSkillsHolder and CertificationHolder call mOnItemClickListener
     * without a null check, so it has to be set before those rows can be tapped.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener=null;
    public OnRecyclerViewItemChildClickListener mOnItemChildClickListener=null;
    /**
     * 广告
     */
    private TextSwitcher textbanner;
    /**
     * Container of the rotating text strip; handler hides it when the reply list is empty.
     */
    private LinearLayout wenziguanggao;
    private Typeface tf;
    /**
     * Texts shown by handler11, copied from list4 in the same order, so an index into news also
     * selects the matching list4 entry.
     */
    private String[] news;//当前轮播的条目source
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;//切换的message 标识
    /**
     * Advanced by one on each tick and reset to 0 once it equals news.length, so index %
     * news.length is always the entry currently on screen.
     */
    private int index = 0;//  当前正在显示的条目
    /**
     * The ticker loop compares itself with this field on every pass. Assigning a new thread or
     * null therefore stops the old loop, and volatile makes a write from the main thread visible
     * to the worker.
     */
    private volatile Thread newsThread;
    /**
     * Keeps the passed lists by reference rather than copying them, and builds the three image
     * option sets once so every bind can reuse them.
     */
    public RCKMyAdapter_01215(List<String> datas, Context context, boolean hasMore, List<Wenhuaquanlist> articles,List<Member_01182A> erjilist) {
        this.datas = datas;
        this.context = context;
        this.hasMore=hasMore;
        this.articles=articles;
        this.erjilist=erjilist;
        // Rounded corners of radius 20, cached in memory and on disc. RGB_565 stores 2 bytes per
        // pixel instead of 4, at the cost of transparency.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Same caching as options but with no rounded displayer; SevenNormalHolder uses it so its
        // image keeps square corners.
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Same as options but with a corner radius of 360.
        yuanoptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
    /**
     * Swaps in a new row list and rebinds every row, so view types are recomputed from the new
     * data.
     */
    public void setData1(List<Wenhuaquanlist> articles){
        this.articles=articles;
        notifyDataSetChanged();
    }
    /**
     * The new list only takes effect when the first row rebinds, which notifyDataSetChanged
     * triggers.
     */
    public void setData2(List<Member_01182A> erjilist){
        this.erjilist=erjilist;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType==onenormalType){
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner,null));
        }else if(viewType==twonormalType){
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye,null));
        }else if(viewType==headType){
            return new HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle,null));
        }else if(viewType==threenormalType){
            return new ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1,null));
        }else if(viewType==fournormalType){
            return new FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2,null));
        }else if(viewType==fivenormalType){
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182,null));
        }else if(viewType==sixnormalType){
            return new SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4,null));
        }else if(viewType==sevennormalType){
            return new SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5,null));
        }else if(viewType==eightnormalType){
            return new EightNormalHolder(LayoutInflater.from(context).inflate( R.layout.c_rencaiku_tuijian_item_01182,null));
        }else if(viewType==ninenormalType){
            return new NineNormalHolder(LayoutInflater.from(context).inflate( R.layout.media_square_gridview_01215,null));
        }else if(viewType==tennormalType){
            return new TenNormalHolder(LayoutInflater.from(context).inflate( R.layout.weidiantai_iteam_01198,null));
        }else if(viewType==elevennormalType){
            return new ElevenNormalHolder(LayoutInflater.from(context).inflate( R.layout.item_shouye_liststy7,null));
        }else if(viewType==twelvenormalType){
            return new TwelveNormalHolder(LayoutInflater.from(context).inflate( R.layout.c_weishipin_tuijian_item_01066,null));
        }else if(viewType==thirteennormalType){
            return new ThirteenNormalHolder(LayoutInflater.from(context).inflate( R.layout.activity_expert_iteam_01198,null));
        }else if(viewType==talentSkills){
            return new TalentSkillsHolder(LayoutInflater.from(context).inflate( R.layout.item_talent_skills,null));
        }else if(viewType==certification){
            return new CertificationHolder(LayoutInflater.from(context).inflate( R.layout.item_certified_talent,null));
        }else if(viewType==fourteennormalType){
            return new FourteenNormalHolder(LayoutInflater.from(context).inflate( R.layout.c_shufa_item_01182,null));
        }else if(viewType==fifteennormalType){
            return new FifteenNormalHolder(LayoutInflater.from(context).inflate( R.layout.c_wenhua_list_lv1_item_01182,null));
        }else {
            // Reached for footType and for any code not matched above.
            return new FootHolder(LayoutInflater.from(context).
                    inflate(R.layout.activity_more, null));

        }

    }
    //切换条目的监听
    Handler handler11 = new Handler(){
        public void handleMessage(Message msg) {
            if(msg.what == NEWS_MESSAGE_TEXTVIEW){
                index++;
                // An empty array skips the update, which keeps the modulo below from dividing by
                // zero.
                if(news.length > 0){
                    textbanner.setText(news[index%news.length]);
                    if (index == news.length){
                        index = 0;
                    }
                }
            }
        };
    };

    // 网络请求
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 77) {
               list4= (ArrayList<Member_01215A>) msg.obj;
                // A non-empty reply is copied into news and starts the ticker through newsMessage;
                // an empty one hides the whole strip.
                if(list4.size()>0&&list4!=null){
                    news=new String[list4.size()];
                    for (int i=0;i< list4.size();i++){
                        news[i]=list4.get(i).getContent();
                    }
                    newsMessage();
                }else {
                    wenziguanggao.setVisibility(View.GONE);
                }
            }
        }

        ;
    };
    /**
     * The last reply list. The strip's click handler reads it with the same index as news to find
     * the tapped entry.
     */
    private ArrayList<Member_01215A> list4;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setmOnItemChildClickListener(OnRecyclerViewItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // First row: an image carousel built from the entry's getGuanggao list, with a horizontal
        // list of erjilist beneath it.
        if (holder instanceof OneNormalHolder) {
            final ArrayList<String> list = new ArrayList<String>();
            ArrayList<String> code = new ArrayList<String>();
            final ArrayList<String> p_url = new ArrayList<String>();
            // With no articles, this row is the single placeholder that getItemCount reports, so
            // the carousel is hidden rather than read from an absent element.
            if (articles.size()>0){
                if (articles.get(position).getGuanggao().size() == 0) {
                    //该轮播展示的图片数量为0，则隐藏该轮播图
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                } else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    // Fills three lists in step by index, so carousel page i shows list.get(i) and
                    // opens p_url.get(i).
                    for (int i1 = 0; i1 < articles.get(position).getGuanggao().size(); i1++) {
                        list.add(articles.get(position).getGuanggao().get(i1).getPhoto());
                        code.add(articles.get(position).getGuanggao().get(i1).getId());
                        p_url.add(articles.get(position).getGuanggao().get(i1).getUrl());
                    }
                    //设置图片集合
                    ((OneNormalHolder) holder).mbanner.setImages(list);
                    //设置图片加载器
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    //轮播图的背景
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    //设置指示器位置（当banner模式中有指示器时）
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    //设置指示器位置（当banner模式中有指示器时）
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    ((OneNormalHolder) holder).mbanner.start();
                    ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            // Opens WebActivity_01215 with an empty title and the page's URL as a
                            // string.
                            intent.putExtra("url",""+p_url.get(position).toString());
                            context.startActivity(intent);
                        }
                    });
                }
            }else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }
            // The horizontal layout manager is created and set on every bind of this row.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((OneNormalHolder) holder).hengrecycleview.setLayoutManager(layoutManager2);
            // When erjilist is null or empty, no adapter is set, so a recycled view keeps whatever
            // adapter it already had.
            if (erjilist==null||erjilist.size()==0){


            }else {
                // A new nested adapter is built on each bind with null data and hasMore false.
                RCKErLMyAdapter_01066 rckErLAdapter= new RCKErLMyAdapter_01066(null, context,false,erjilist);
                ((OneNormalHolder) holder).hengrecycleview.setAdapter(rckErLAdapter);
            }

        } else  if (holder instanceof TwoNormalHolder) {
            final ArrayList<String> list = new ArrayList<String>();
            ArrayList<String> code = new ArrayList<String>();
            final ArrayList<String> p_url = new ArrayList<String>();
            if (articles.get(position).getGuanggao().size() == 0) {
                //该轮播展示的图片数量为0，则隐藏该轮播图
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int i1 = 0; i1 < articles.get(position).getGuanggao().size(); i1++) {
                    list.add(articles.get(position).getGuanggao().get(i1).getPhoto());
                    code.add(articles.get(position).getGuanggao().get(i1).getId());
                    p_url.add(articles.get(position).getGuanggao().get(i1).getUrl());
                }
                //设置图片集合
                ((TwoNormalHolder) holder).mbanner.setImages(list);
                //设置图片加载器
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                //轮播图的背景
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                //设置指示器位置（当banner模式中有指示器时）
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                //设置指示器位置（当banner模式中有指示器时）
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url",""+p_url.get(position).toString());
                        context.startActivity(intent);
                    }
                });
            }
        }  else if(holder instanceof HeadNormalHolder){
            ((HeadNormalHolder)holder).headtitle.setText(articles.get(position).getFirstname());
        } else if(holder instanceof ThreeNormalHolder){
            ((ThreeNormalHolder)holder).tv_title.setText(articles.get(position).getNickname());
            // A photo value containing "http" is used as a full URL; anything else is treated as a
            // file name under the app's head-picture path. For example, "a.jpg" becomes appUrlHead
            // + "img/imgheadpic/a.jpg".
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((ThreeNormalHolder)holder).img, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((ThreeNormalHolder)holder).img, options);
            }
        } else if(holder instanceof FourNormalHolder){
            ((FourNormalHolder)holder).tv_title.setText(articles.get(position).getNickname());
            // Same photo rule as above; only the title and image are bound, and the other views
            // keep their layout defaults.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FourNormalHolder)holder).img, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((FourNormalHolder)holder).img, options);
            }
        } else if(holder instanceof FiveNormalHolder){
            ((FiveNormalHolder)holder).content.setText(articles.get(position).getNickname());
            // Binds the nickname into content and the photo into img_cover, using the same URL
            // rule.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FiveNormalHolder)holder).img_cover, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((FiveNormalHolder)holder).img_cover, options);
            }
        } else if(holder instanceof SixNormalHolder){
            ((SixNormalHolder)holder).tv_nickname.setText(articles.get(position).getNickname());
            // Same URL rule, with the image going to img_photo.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((SixNormalHolder)holder).img_photo, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((SixNormalHolder)holder).img_photo, options);
            }
        }  else if(holder instanceof SevenNormalHolder){
            ((SevenNormalHolder)holder).nicheng.setText(articles.get(position).getNickname());
            // Uses options1, so unlike the other rows this image is shown without rounded corners.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((SevenNormalHolder)holder).img_photo, options1);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((SevenNormalHolder)holder).img_photo, options1);
            }
        } else if(holder instanceof EightNormalHolder){
            ((EightNormalHolder)holder).nickname.setText(articles.get(position).getNickname());
            // Same URL rule, with the image going to img1.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((EightNormalHolder)holder).img1, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((EightNormalHolder)holder).img1, options);
            }
        }else if(holder instanceof NineNormalHolder){
            ((NineNormalHolder)holder).mingcheng.setText(articles.get(position).getNickname());
            // Same URL rule, with the image going to photo.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((NineNormalHolder)holder).photo, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((NineNormalHolder)holder).photo, options);
            }
        }else if(holder instanceof TenNormalHolder){
            ((TenNormalHolder)holder).nickname.setText(articles.get(position).getNickname());
            // The photo goes to back_pic rather than user_photo.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((TenNormalHolder)holder).back_pic, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((TenNormalHolder)holder).back_pic, options);
            }
        }else if(holder instanceof ElevenNormalHolder){
            ((ElevenNormalHolder)holder).tv_title1.setText(articles.get(position).getNickname());
            // Same URL rule, with the image going to img1.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((ElevenNormalHolder)holder).img1, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((ElevenNormalHolder)holder).img1, options);
            }
        }else if(holder instanceof TwelveNormalHolder){
            ((TwelveNormalHolder)holder).content.setText(articles.get(position).getNickname());
            // Same URL rule, with the image going to img1.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((TwelveNormalHolder)holder).img1, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((TwelveNormalHolder)holder).img1, options);
            }
        } else if(holder instanceof ThirteenNormalHolder){
        }else if(holder instanceof FourteenNormalHolder){
            ((FourteenNormalHolder)holder).tv_title_shuhua.setText(articles.get(position).getNickname());
            // Same URL rule, with the image going to img_shuhua.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FourteenNormalHolder)holder).img_shuhua, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((FourteenNormalHolder)holder).img_shuhua, options);
            }
        }else if(holder instanceof FifteenNormalHolder){
            ((FifteenNormalHolder)holder).content.setText(articles.get(position).getNickname());
            // Fallback row for unmatched modletype values, using the same URL rule.
            if(articles.get(position).getUserphoto().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((FifteenNormalHolder)holder).img_cover, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" +
                        articles.get(position).getUserphoto(), ((FifteenNormalHolder)holder).img_cover, options);
            }
        }else if(holder instanceof TalentSkillsHolder){
            TalentSkillsHolder talentSkillsHolder= (TalentSkillsHolder) holder;
            talentSkillsHolder.mTvUserName.setText(articles.get(position).getNickname());
            talentSkillsHolder.mTvUserId.setText("ID："+articles.get(position).getUser_id());
            talentSkillsHolder.mTvProfession.setText(articles.get(position).getJob());
            // Example: getNum 5 shows as "5次".
            talentSkillsHolder.mTvOrder.setText(articles.get(position).getNum()+"次");
            // Built as price, "豆/", then unit; a price of 30 with unit "小时" gives "30豆/小时".
            talentSkillsHolder.mTvPrice.setText(articles.get(position).getPrice() + "豆/" + articles.get(position).getUnit());
            // Work days and hours are joined by two full-width spaces and followed by "可接单".
            talentSkillsHolder.mTvTime.setText(articles.get(position).getService_work() + "　　" + articles.get(position).getService_time() + "可接单");
            talentSkillsHolder.mTvGoodAt.setText(articles.get(position).getHobby());

            // Each holder reuses its own MediaPlayer, reset on every bind and prepared
            // asynchronously. On IOException the voice label keeps whatever
            // text it had.
            MediaPlayer mPlayer = talentSkillsHolder.mPlayer;
            try {
                // reset() returns the player to its idle state, which setDataSource requires when
                // the same player has been used before.
                mPlayer.reset();
                String path = articles.get(position).getVoice();
                mPlayer.setDataSource(path);
                mPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {//设置总时长
                            ((TalentSkillsHolder) holder).mTvVoicePlayer.setText(mPlayer.getDuration()      / 1000+"''");
                        }
                    });
            // A tap prepares the clip again and replaces the prepared listener with one that
            // starts playback, so from then on a prepare plays the clip instead of relabelling it.
            talentSkillsHolder.mTvVoicePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPlayer.reset();
                    String path =articles.get(position).getVoice();
                    mPlayer.setDataSource(path);
                    mPlayer.prepareAsync();
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//异步准备的监听器
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            //准备完成后开始播放
                            mPlayer.start();
                        }
                    });
                } catch (Exception e) {
                    // Catches any Exception, including state errors from the player, and only logs
                    // it.
                    Log.e("Audio Tag", "播放失败");
                }
            }
            });

            // The avatar comes from getUser_photo, a different getter from the getUserphoto used
            // by the other rows, and is loaded through GlideUtils.loadImageNoDefault.
            GlideUtils.loadImageNoDefault(context, articles.get(position).getUser_photo(), talentSkillsHolder.mIvUserPhoto);
        }else if(holder instanceof CertificationHolder){
            // Certified-talent row (modletype 18): name, ID, two per-minute prices and avatar.
            CertificationHolder certificationHolder= (CertificationHolder) holder;
            certificationHolder.mTvUserName.setText(articles.get(position).getNickname());
            certificationHolder.mTvUserId.setText("ID："+articles.get(position).getUser_id());
            certificationHolder.mTvVoicePrice.setText(articles.get(position).getVoicechat_price()+"豆/分钟");
            certificationHolder.mTvVideoPrice.setText(articles.get(position).getVideochat_price()+"豆/分钟");
            GlideUtils.loadImageNoDefault(context, articles.get(position).getUser_photo(), certificationHolder.mIvUserPhoto);
        }else{
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // String concatenation turns a null id into the text "null" rather than
                        // failing.
                        String firstid=""+articles.get(position).getFirstid();
                        Intent intent =new Intent(context, RencaikugengduoActivity_01215.class);
                        intent.putExtra("firstid",firstid);
                        // Sends the entry's modletype as a string, so the receiving screen reads
                        // it as a String extra.
                        intent.putExtra("modelType",String.valueOf(articles.get(position).getModletype()));
                        intent.putExtra("firstname",""+articles.get(position).getFirstname());
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }

    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0, carousel rows, footer rows and modletype 5 take 6 spans.
                    // Position 0 is tested first, so articles is not read for it. A title row
                    // (getIsguanggaohead 3) is not listed here, so its span follows its modletype.
                    if(position==0||articles.get(position).getIsguanggaohead()==1||articles.get(position).getIsguanggaohead()==2||articles.get(position).getModletype()==5){
                        return 6;
                    }else if(articles.get(position).getModletype()==12||articles.get(position).getModletype()==10||articles.get(position).getModletype()==6||articles.get(position).getModletype()==4||articles.get(position).getModletype()==1){
                        // Modletypes 12, 10, 6, 4 and 1 take 3 spans each, which puts two per line
                        // in a 6-span grid.
                        return 3;
                    }else if(articles.get(position).getModletype()==2||articles.get(position).getModletype()==9){
                        // Modletypes 2 and 9 take 2 spans, which puts three per line in a 6-span
                        // grid.
                        return 2;
                    }else {
                        return 6;
                    }

                }
            });
        }
    }

    /**
     * Runs the "ad_word_list" request with the single argument "4" on a new thread. The result is
     * delivered through handler, which is where news gets filled. It is called each time a
     * first-row holder is created.
     */
    private void ad_word_list() {

        String[] strs = new String[]{"4"};
        UserThread_01215 thread = new UserThread_01215(
                "ad_word_list", strs, handler);
        Thread th = new Thread(thread.runnable);
        th.start();

    }

    /**
     * Sets the view factory for the switcher, shows the first text at once, and then starts a
     * ticker thread that posts one tick every 4 seconds.
     */
    private void newsMessage() {
        //设置TextSwitcher
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each switcher child is a single-line, 16sp black TextView, truncated with an
                // ellipsis at the end and centred vertically in the switcher's frame.
                TextView tv = new TextView(context);
                tv.setSingleLine();//设置单行显示
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(lp);
                return tv;
            }
        });
        // The first tick is sent immediately, so a text appears without waiting for the first
        // 4-second sleep.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        newsThread = new Thread(){
            public void run() {
                // The worker loops until a newer reply starts another worker, the adapter is
                // detached from its RecyclerView or the activity is destroyed.
                while(newsThread == this && !(context instanceof Activity && ((Activity) context).isDestroyed())){
                    synchronized(this){
                        // SystemClock.sleep ignores interrupts, so the only way to stop the loop
                        // is through newsThread or the activity check, and stopping can take up to
                        // one 4-second period.
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            };
        };
        // Each reply that reaches newsMessage starts a new thread. Reassigning newsThread
        // beforehand makes any earlier loop exit after its current sleep.
        newsThread.start();
    }
    @Override
    public int getItemCount() {
        if(articles.size()>0){
            return articles.size();
        }else {
            return 1;
        }

    }
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        newsThread = null;
    }
    /**
     * Rebinds only the row at pos, leaving the other rows untouched.
     */
    public void updateList(int pos){
        notifyItemChanged(pos);
    }
    /**
     * Only stores and returns a flag; no method here reads it.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }
    public void setFadeTips(boolean hasTips) {
        this.fadeTips = hasTips;
    }



    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return onenormalType;
        }else{
            if(articles.get(position).getIsguanggaohead()==1){
                return twonormalType;
            }else if(articles.get(position).getIsguanggaohead()==2){
                return footType;
            }else if(articles.get(position).getIsguanggaohead()==3){
                return headType;
            }else{
                if(articles.get(position).getModletype()==1){
                    return threenormalType;
                }else if(articles.get(position).getModletype()==2){
                    return fournormalType;
                }else if(articles.get(position).getModletype()==3){
                    return fivenormalType;
                }else if(articles.get(position).getModletype()==4){
                    return sixnormalType;
                }else if(articles.get(position).getModletype()==5){
                   return sevennormalType;
                }else if(articles.get(position).getModletype()==6){
                    return eightnormalType;
                }else if(articles.get(position).getModletype()==7){
                    return ninenormalType;
                }else if(articles.get(position).getModletype()==8){
                    return tennormalType;
                }else if(articles.get(position).getModletype()==9){
                    return elevennormalType;
                }else if(articles.get(position).getModletype()==10){
                    return twelvenormalType;
                }else if(articles.get(position).getModletype()==11){
                    return thirteennormalType;
                }else if(articles.get(position).getModletype()==17){
                    return talentSkills;
                }else if(articles.get(position).getModletype()==18){
                    return certification;
                }else if(articles.get(position).getModletype()==12){
                    return fourteennormalType;
                }else{
                    return fifteennormalType;
                }
            }
        }

    }
    @Override
    public long getItemId(int position) {
        return  position;


    }
    /**
     * Holder for the first row. Its constructor writes the adapter-wide textbanner and
     * wenziguanggao fields, so the most recently created first-row holder is the one that handler
     * and the ticker update, and each creation sends a new ad_word_list request.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        private RecyclerView hengrecycleview;//横向可滚动的recycleview
        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner=(Banner) itemView.findViewById(R.id.header);
            hengrecycleview=(RecyclerView) itemView.findViewById(R.id.hengrecycleview);
            /**广告***/
            textbanner=(TextSwitcher)itemView.findViewById(R.id.textbanner);
            wenziguanggao=(LinearLayout) itemView.findViewById(R.id.wenziguanggao);
            ad_word_list();
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until the first non-empty reply has filled list4 and news.
                    if (list4 == null || news == null) return;
                    // The modulo picks the same entry handler11 last displayed. An entry of type
                    // "0" opens a page built from its id; any other type opens the entry's own
                    // URL.
                    if ("0".equals(""+list4.get(index%news.length).getType())){
                        String id=""+list4.get(index%news.length).getId();
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", HttpUrlUtils.appUrlHead+"uiface/qqa?" +
                                "p0=A-user-search" +
                                "&p1=word_ad_H5" +
                                "&p2="+id);
                        context.startActivity(intent);

                    }else {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url",""+list4.get(index%news.length).getUrl());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
    /**
     * Holder for the later carousel rows; it holds only the Banner.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner=(Banner) itemView.findViewById(R.id.header);
        }
    }
    /**
     * Holder for section title rows, holding one TextView.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder {
        private TextView headtitle;
        public HeadNormalHolder(View itemView) {
            super(itemView);
            headtitle=(TextView) itemView.findViewById(R.id.headtitle);
        }
    }

    /**
     * Of its views, only img and tv_title are filled by onBindViewHolder. A tap forwards
     * getAdapterPosition, which can be RecyclerView.NO_POSITION (-1) when the row is being
     * removed.
     */
    class ThreeNormalHolder  extends RecyclerView.ViewHolder {
        private TextView tv_dianzan2;//点赞
        private TextView tv_pinglunliang2;//评论量
        private TextView tv_yuedu2;//阅读量
        private ImageView img;
        private TextView tv_title;//标题
        private TextView tv_content;//内容
        private TextView date2;
        public ThreeNormalHolder(View itemView) {
            super(itemView);
            tv_dianzan2=(TextView) itemView.findViewById(R.id.tv_dianzan2);
            tv_pinglunliang2=(TextView) itemView.findViewById(R.id.tv_pinglunliang2);
            tv_yuedu2=(TextView) itemView.findViewById(R.id.tv_yuedu2);
            img=(ImageView) itemView.findViewById(R.id.img);
            tv_title=(TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content=(TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);
            date2=(TextView)itemView.findViewById(R.id.date2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Only img and tv_title are filled on bind. user_photo is declared but never looked up, so it
     * stays null.
     */
    class FourNormalHolder  extends RecyclerView.ViewHolder {
        private ImageView user_photo;//头像
        private ImageView img;
        private TextView tv_title;//标题
        private TextView tv_content;//内容
        private TextView shijian;
        public FourNormalHolder(View itemView) {
            super(itemView);
            img=(ImageView) itemView.findViewById(R.id.img);
            tv_title=(TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content=(TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);
            shijian=(TextView) itemView.findViewById(R.id.shijian);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Several ids come from other modules' R classes, so these views exist only if the inflated
     * layout uses those same ids.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_cover;//用户发布的图片cover
        private ImageView user_photo;//头像
        private TextView date;//日期
        private TextView tv_dianzan;//点赞量，暂不用
        private TextView tv_pinglunliang;//评论量
        private TextView nickname;//昵称
        private TextView content;//内容，标题
        private TextView tv_yuedu;//阅读量;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            img_cover=(ImageView) itemView.findViewById(R.id.img_cover);
            user_photo=(ImageView) itemView.findViewById(R.id.user_photo);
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
    /**
     * Only img_photo and tv_nickname are looked up; the two count fields stay null.
     */
    class SixNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_photo;//头像
        private TextView tv_nickname;
        private TextView tv_pinglunliang;//评论量
        private TextView tv_bofangliang;//播放量
        public SixNormalHolder(View itemView) {
            super(itemView);
            img_photo=(ImageView) itemView.findViewById(R.id.img_photo);
            tv_nickname=(TextView)itemView.findViewById(R.id.tv_nickname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }
    /**
     * Only img_photo and nicheng are looked up and bound.
     */
    class SevenNormalHolder extends RecyclerView.ViewHolder {//第七个条目类型
        private  ImageView img_photo;
        private TextView tv_title;
        private TextView tv_pinglunliang;
        private TextView tv_bofangliang;
        private TextView nicheng;
        private TextView jieshao;
        public SevenNormalHolder(View itemView) {
            super(itemView);
            img_photo=(ImageView) itemView.findViewById(R.id.img_photo);
            nicheng=(TextView) itemView.findViewById(R.id.nicheng);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Binds img1 and nickname; a tap forwards the adapter position to mOnItemClickListener.
     */
    class EightNormalHolder extends RecyclerView.ViewHolder {//第八个条目类型
        private ImageView img1;
        private TextView nickname;
        public EightNormalHolder(View itemView) {
            super(itemView);
            img1=(ImageView)itemView.findViewById(R.id.img1);
            nickname=(TextView)itemView.findViewById(R.id.nickname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * media_statement is looked up but not filled by onBindViewHolder.
     */
    class NineNormalHolder extends RecyclerView.ViewHolder {//第九个条目类型
        private ImageView photo;
        private TextView mingcheng;
        private TextView media_statement;
        public NineNormalHolder(View itemView) {
            super(itemView);
            photo=(ImageView)itemView.findViewById(R.id.photo);
            mingcheng=(TextView) itemView.findViewById(R.id.mingcheng);
            media_statement=(TextView)itemView.findViewById(R.id.media_statement);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * The bind step fills nickname and back_pic; user_photo and content keep their layout
     * defaults.
     */
    class TenNormalHolder extends RecyclerView.ViewHolder {//第十个条目类型
        private ImageView user_photo;//头像
        private ImageView back_pic;
        private TextView nickname;
        private TextView content;
        public TenNormalHolder(View itemView) {
            super(itemView);
            user_photo=(ImageView) itemView.findViewById(R.id.user_photo);
            back_pic=(ImageView)itemView.findViewById(R.id.back_pic);
            nickname=(TextView) itemView.findViewById(R.id.nickname);
            content=(TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Binds img1 and tv_title1.
     */
    class ElevenNormalHolder extends RecyclerView.ViewHolder {//第十一个条目类型
        private ImageView img1;
        private TextView tv_title1;
        public ElevenNormalHolder(View itemView) {
            super(itemView);
            img1=(ImageView)itemView.findViewById(R.id.img1);
            tv_title1=(TextView)itemView.findViewById(R.id.tv_title1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Binds img1 and the content view, whose id comes from another module's R class.
     */
    class TwelveNormalHolder extends RecyclerView.ViewHolder {//第十二个条目类型--微视频	模块类型
        private ImageView img1;
        private TextView content;
        public TwelveNormalHolder(View itemView) {
            super(itemView);
            img1=(ImageView)itemView.findViewById(R.id.img1);
            content=(TextView)itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Has no views and no click listener; its bind branch is empty, so the row shows the inflated
     * layout unchanged.
     */
    class ThirteenNormalHolder  extends RecyclerView.ViewHolder {//第十三个条目类型

        public ThirteenNormalHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Binds img_shuhua and tv_title_shuhua.
     */
    class FourteenNormalHolder  extends RecyclerView.ViewHolder {//文化券模块类型12	书法作品
        private ImageView img_shuhua;
        private TextView tv_title_shuhua;
        public FourteenNormalHolder(View itemView) {
            super(itemView);
            img_shuhua=(ImageView)itemView.findViewById(R.id.img_shuhua);
            tv_title_shuhua=(TextView)itemView.findViewById(R.id.tv_title_shuhua);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Used for any modletype not mapped elsewhere; only content and img_cover are filled on bind.
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder {//文章资讯
        private ImageView img_cover;//用户发布的图片cover
        private ImageView user_photo;//头像
        private TextView tv_dianzan;//点赞量，暂不用
        private TextView tv_pinglunliang;//评论量
        private TextView nickname;//昵称
        private TextView content;//内容，标题
        private TextView tv_yuedu;//阅读量;
        private TextView date3;
        public FifteenNormalHolder(View itemView) {
            super(itemView);
            user_photo=(ImageView) itemView.findViewById(R.id.user_photo);
            img_cover=(ImageView) itemView.findViewById(R.id.img_cover);
            tv_dianzan=(TextView)itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang=(TextView)itemView.findViewById(R.id.tv_pinglunliang);
            nickname=(TextView)itemView.findViewById(R.id.nickname);
            content=(TextView)itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu=(TextView)itemView.findViewById(R.id.tv_yuedu);
            date3=(TextView)itemView.findViewById(R.id.date3);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Each holder owns one MediaPlayer, created with the holder and reused across binds. The buy
     * and chat buttons go to mOnItemChildClickListener with the clicked view, so the receiver can
     * tell them apart by view id.
     */
    class TalentSkillsHolder  extends RecyclerView.ViewHolder {//第9条目类型
        private ImageView mIvUserPhoto;//用户头像
        private TextView mTvUserName;//用户名
        private TextView mTvUserId;//用户ID
        private TextView mTvProfession;//职业
        private TextView mTvOrder;//用户下单量
        private TextView mTvPrice;//语聊，视频聊价格
        private TextView mTvTime;//服务时间
        private TextView mTvGoodAt;//专长
        private TextView mTvVoicePlayer;//语音播放器
        private TextView mTvBuy;//购买
        private TextView mTvChat;//实时聊
        private MediaPlayer mPlayer = new MediaPlayer();

        public TalentSkillsHolder(View itemView) {
            super(itemView);
            mIvUserPhoto = (ImageView) itemView.findViewById(R.id.iv_user_photo);
            mTvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mTvUserId = (TextView) itemView.findViewById(R.id.tv_user_id);
            mTvProfession = (TextView) itemView.findViewById(R.id.tv_profession);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvGoodAt = (TextView) itemView.findViewById(R.id.tv_good_at);
            mTvVoicePlayer = (TextView) itemView.findViewById(R.id.tv_voice_player);
            mTvBuy = (TextView) itemView.findViewById(R.id.tv_buy);
            mTvChat = (TextView) itemView.findViewById(R.id.tv_chat);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            mTvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }

                }
            });
            mTvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }

                }
            });
        }
    }
    /**
     * The voice, video and gift buttons all report through mOnItemChildClickListener with the
     * clicked view. All three listeners, and the row listener, check for null before calling.
     */
    class CertificationHolder  extends RecyclerView.ViewHolder{
        private ImageView mIvUserPhoto;//用户头像
        private TextView mTvUserName;//用户名
        private TextView mTvUserId;//用户ID
        private TextView mTvVoicePrice;//语音通话价格
        private TextView mTvVideoPrice;//视频通话价格
        private TextView mTvVoice;//语音按钮
        private TextView mTvVideo;//视频按钮
        private TextView mTvGift;//赠送礼物按钮

        public CertificationHolder(View itemView) {
            super(itemView);
            mTvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mTvUserId = (TextView) itemView.findViewById(R.id.tv_user_id);
            mTvVoicePrice = (TextView) itemView.findViewById(R.id.tv_voice_price);
            mTvVideoPrice = (TextView) itemView.findViewById(R.id.tv_video_price);
            mTvVoice = (TextView) itemView.findViewById(R.id.tv_voice);
            mTvVideo = (TextView) itemView.findViewById(R.id.tv_video);
            mTvGift = (TextView) itemView.findViewById(R.id.tv_gift);
            mIvUserPhoto = (ImageView) itemView.findViewById(R.id.iv_user_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            mTvVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mOnItemChildClickListener!=null){
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }
                }
            });
            mTvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemChildClickListener!=null){
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }
                }
            });
            mTvGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemChildClickListener!=null){
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
    /**
     * The footer's tap handler is attached in onBindViewHolder rather than here, because it needs
     * that row's article; tips is never looked up.
     */
    class FootHolder extends RecyclerView.ViewHolder {//尾部（更多的类型）
        private TextView t1;
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            t1=(TextView) itemView.findViewById(R.id.t1);
        }
    }
    /**
     * Receives whole-row taps along with the adapter position.
     */
    public  interface OnRecyclerViewItemClickListener{
        void onItemClick(View v, int position);
    }
    /**
     * Receives taps on buttons inside a row; the View argument identifies which button was
     * pressed.
     */
    public  interface OnRecyclerViewItemChildClickListener{
        void onItemChildClick(View v, int position);
    }
}
