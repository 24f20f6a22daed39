/*
 * Renders a RecyclerView feed from the articles list, with position 0 always shown as a header
 * block that holds an image carousel, a horizontal second-level list and a rotating text ad. Later
 * rows pick their layout from getIsguanggaohead and getModletype, and onAttachedToRecyclerView
 * sizes grid spans by the same tests. Building a header holder starts a background fetch whose
 * result comes back to handler as message 77. That result fills list4 and news, then newsMessage
 * starts a ticker thread that posts to handler11 every 4000 ms, and each post advances index and
 * switches the text. index, news, list4, textbanner and wenziguanggao are adapter fields shared by
 * the header holder, both handlers and the ticker thread.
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

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WeizixungengduoActivity_01215;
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
 * View types come from getItemViewType, onCreateViewHolder turns each type into a holder class,
 * and onBindViewHolder dispatches on that class.
 */
public class WZXMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> datas;
    private Context context;
    private List<Wenhuaquanlist> articles;
    private List<Bean_erjilanmu> erjilist;
    private DisplayImageOptions options;
    private  DisplayImageOptions yuanoptions;
    /**
     * Used for the SixteenNormalHolder photos; RGB_565 stores two bytes per pixel instead of four,
     * and there is no alpha channel.
     */
    private DisplayImageOptions options1;
    private int headType = 11;
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    /**
     * Returned for rows whose getIsguanggaohead is 2; onCreateViewHolder has no branch of its own
     * for it and reaches the FootHolder fallback.
     */
    private int footType = 10;
    private int sixteennormalType = 26;
    /**
     * Content of each ad in list4, in the same order, so news[i] and list4.get(i) describe the
     * same ad.
     */
    private String[] news;
    /**
     * Background thread that paces the text switches; newsMessage creates a new one only when this
     * is null or has finished.
     */
    private Thread newsTicker;
    private boolean fadeTips = false;
    /**
     * Assigned by the OneNormalHolder constructor, so they point at the views of the most recently
     * created header holder.
     */
    private TextSwitcher textbanner;//滚动文字
    private LinearLayout wenziguanggao;//文字广告
    /**
     * Ads from the last message 77; null until the fetch returns, which the text click guard
     * checks.
     */
    private ArrayList<Member_01215A> list4;
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    public OnRecyclerViewItemChildClickListener mOnItemChildClickListener = null;
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Typeface tf;
    /**
     * Count of text switches. Read modulo news.length it gives the ad now on screen. handler11
     * writes it on its own thread, and the ticker thread reads it in its loop test.
     */
    private int index=0;

    public void setmOnItemChildClickListener(OnRecyclerViewItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    /**
     * Keeps the given list references; articles must not be null, because getItemCount and every
     * bind read it.
     */
    public WZXMyAdapter_01215(List<String> datas, Context context, List<Wenhuaquanlist> articles, List<Bean_erjilanmu> mlist) {
        this.datas = datas;
        this.context = context;
        this.articles = articles;
        this.erjilist = mlist;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))

                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        yuanoptions= new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    /**
     * Replaces the row list and rebinds everything, so row count and view types are recomputed
     * from the new data.
     */
    public void setData1(List<Wenhuaquanlist> datas){
        this.articles=datas;
        notifyDataSetChanged();
    }
    public void setData2(List<Bean_erjilanmu> erjiData){
        this.erjilist=erjiData;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==onenormalType) {
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_banner, null));
        }
        if (viewType==twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye, null));
        }
        if (viewType == headType){
            return new HeadNormalHolder(LayoutInflater.from(context).inflate(R.layout.hsyheadtitle, null));
        }
        if (viewType==threenormalType) {
            return new ExpertAdviceHolder(LayoutInflater.from(context).inflate(R.layout.item_expert_advice, null));
        }
        if (viewType==sixteennormalType) {
            return new SixteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_weizixun_iteam_01215, null));
        }
        // Covers footType (10) and any type without a branch above.
        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more, null));
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof OneNormalHolder) {
            ArrayList<String> list = new ArrayList<>();
            final ArrayList<String> list1 = new ArrayList<>();
            final ArrayList<String> p_url = new ArrayList<>();
            // With an empty list getItemCount still returns 1 and position 0 is bound here, so
            // this check hides the carousel instead of reading a missing row.
            if (articles.size()>0) {
                if (articles.get(position).getGuanggao().size() == 0) {//轮播图
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                } else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    // Builds parallel lists, so page i of the carousel shows list.get(i) and a tap
                    // on it opens p_url.get(i).
                    for (int i = 0; i < articles.get(position).getGuanggao().size(); i++) {//得到轮播图的个数
                        list.add(articles.get(position).getGuanggao().get(i).getPhoto());//图片
                        list1.add(articles.get(position).getGuanggao().get(i).getId());
                        p_url.add(articles.get(position).getGuanggao().get(i).getUrl());

                    }
                    // 设置图片集合

                    ((OneNormalHolder) holder).mbanner.setImages(list);
                    // 设置图片加载器
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    // 设置banner动画效果
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    // 设置轮播时间
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    // 设置指示器位置（当banner模式中有指示器时）
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    // banner设置方法全部调用完毕时最后调用
                    ((OneNormalHolder) holder).mbanner.start();

                    ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", ""+p_url.get(position).toString());
                            context.startActivity(intent);
                        }
                    });

                }
            }else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }


            // A new horizontal manager is set on every bind of the header row.
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((OneNormalHolder) holder).hengrecycleview.setLayoutManager(gridLayoutManager);
            // The adapter is set only when there is second-level data, so with an empty or null
            // erjilist the inner list keeps whatever adapter it had before, none on the first
            // bind.
            if (erjilist != null && erjilist.size() != 0) {
                WzxErLMyAdapter_01066 adapter = new WzxErLMyAdapter_01066(null, context, false, erjilist);
                ((OneNormalHolder) holder).hengrecycleview.setAdapter(adapter);
            }
        } else if (holder instanceof TwoNormalHolder){
            ArrayList<String> list = new ArrayList<>();
            final ArrayList<String> list1 = new ArrayList<>();
            final ArrayList<String> p_url = new ArrayList<>();
            // No empty-list check is needed here: this holder is only created for positions above
            // 0, and getItemViewType has already read articles at that position.
            if (articles.get(position).getGuanggao().size()==0){//轮播图
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int i=0;i<articles.get(position).getGuanggao().size();i++){//得到轮播图的个数
                    list.add(articles.get(position).getGuanggao().get(i).getPhoto());//图片
                    list1.add(articles.get(position).getGuanggao().get(i).getId());
                    p_url.add(articles.get(position).getGuanggao().get(i).getUrl());

                }
                // 设置图片集合

                ((TwoNormalHolder) holder).mbanner.setImages(list);
                // 设置图片加载器
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                // 设置banner动画效果
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                // 设置轮播时间
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                // 设置指示器位置（当banner模式中有指示器时）
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                // banner设置方法全部调用完毕时最后调用
                ((TwoNormalHolder) holder).mbanner.start();

                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent  = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", ""+p_url.get(position).toString());
                        context.startActivity(intent);
                    }
                });

            }
        } else if (holder instanceof HeadNormalHolder ){
            ((HeadNormalHolder) holder).headtitle.setText(articles.get(position).getFirstname());
        } else if (holder instanceof ExpertAdviceHolder) {
            ((ExpertAdviceHolder) holder).mTvUserName.setText(articles.get(position).getNickname());
            ((ExpertAdviceHolder) holder).mTvUserId.setText("ID：" + articles.get(position).getUser_id());
            ((ExpertAdviceHolder) holder).mTvTotalTime.setText(articles.get(position).getConversation_times() + "分钟");
            ((ExpertAdviceHolder) holder).mTvLikeNum.setText(articles.get(position).getHelp_num() + "人");
            ((ExpertAdviceHolder) holder).mTvUserEvaluation.setText(articles.get(position).getCommentnumber() + "条");
            ((ExpertAdviceHolder) holder).mTvUnitPrice.setText(articles.get(position).getVoicechat_price() + "豆/分钟");
            ((ExpertAdviceHolder) holder).mTvVerifiedType.setText(articles.get(position).getFirst_name() + "");
            GlideUtils.loadImageNoDefault(context, articles.get(position).getUser_photo(), ((ExpertAdviceHolder) holder).mIvUserPhoto);
        }
        else if(holder instanceof SixteenNormalHolder){
            ((SixteenNormalHolder) holder).price.setText("￥" + articles.get(position).getWordchat_price() + "起");
            ((SixteenNormalHolder) holder).personal_introduce.setText(articles.get(position).getJob_commitment() );
            ((SixteenNormalHolder) holder).nickname.setText(articles.get(position).getNickname());
            // A value containing "http" is used as a full URL; anything else is taken as a file
            // name on the app server, e.g. "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
            if (articles.get(position).getUserphoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), ((SixteenNormalHolder) holder).user_photo, options1);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getUserphoto(), ((SixteenNormalHolder) holder).user_photo, options1);
            }
        }
        else {
            ((FootHolder)holder).t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception while building or starting the intent is printed and the tap
                    // does nothing.
                    try {
                        String firstid=""+articles.get(position).getFirstid();
                        Intent intent=new Intent(context, WeizixungengduoActivity_01215.class);
                        intent.putExtra("firstid",firstid);
                        intent.putExtra("modelType", String.valueOf(articles.get(position).getModletype()));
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
        // The span rule applies only under a GridLayoutManager; with other managers every row is
        // laid out as it comes.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header, the three getIsguanggaohead types and modletype 19 take 6 spans,
                    // and the SixteenNormal rows take 3. With a span count of 6, two such rows
                    // share a line.
                    return (position == 0||articles.get(position).getIsguanggaohead()==1||articles.get(position).getIsguanggaohead()==2||articles.get(position).getIsguanggaohead()==3||articles.get(position).getModletype()==19) ? 6 : 3;
                }
            });
        }
    }
    /**
     * Only t1 is looked up, and onBindViewHolder attaches the "more" click to it.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private TextView t1;
        public FootHolder(View itemView) {
            super(itemView);
            t1= (TextView) itemView.findViewById(R.id.t1);
        }
    }
    class SixteenNormalHolder extends RecyclerView.ViewHolder{

        private TextView price;
        private TextView nickname;
        private  TextView occupation;
        private TextView personal_introduce;
        private YuanJiaoImageView user_photo;
        public SixteenNormalHolder(View itemView) {
            super(itemView);
            price = (TextView) itemView.findViewById(R.id.jiage);
            nickname = (TextView) itemView.findViewById(R.id.nicheng);
            occupation = (TextView) itemView.findViewById(R.id.leixing);
            personal_introduce= (TextView) itemView.findViewById(R.id.gerenjianjie);
            user_photo  = (YuanJiaoImageView) itemView.findViewById(R.id.user_photo);
            // getAdapterPosition is read at tap time, so the listener gets the row's current
            // position even after items have moved.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private RecyclerView hengrecycleview;
        private Banner mbanner;

        /**
         * Each header holder created points the adapter's shared text-ad fields at its own views
         * and starts a new ad fetch.
         */
        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            hengrecycleview= (RecyclerView) itemView.findViewById(R.id.hengrecycleview);
            textbanner = (TextSwitcher)itemView.findViewById(R.id.textbanner);
            wenziguanggao = (LinearLayout)itemView.findViewById(R.id.wenziguanggao);
            ad_word_list();
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that arrive before message 77 has filled list4 and news are ignored.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // Type "0" ads open a server page built from the ad id; other ads open their
                    // own URL. The ad picked is index % news.length, the same one whose text
                    // handler11 last showed; with index 4 and three ads that is ad 1.
                    if ("0".equals(""+list4.get(index % news.length).getType())){
                        String adward = ""+ list4.get(index % news.length).getId();
                        Intent intent  = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+adward);
                        context.startActivity(intent);
                    }else{
                        Intent intent  = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", ""+ list4.get(index % news.length).getUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner= (Banner) itemView.findViewById(R.id.header);
        }
    }

    class HeadNormalHolder extends RecyclerView.ViewHolder {

        private TextView headtitle;

        public HeadNormalHolder(View itemView) {
            super(itemView);
            headtitle=  (TextView) itemView.findViewById(R.id.headtitle);
        }
    }
    public void updateList(int pos){
        notifyItemChanged(pos);
    }
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }
    @Override
    public int getItemCount() {
        // An empty list still yields one row, so the header with its carousel and text ad is
        // always shown.
        if (articles.size() <= 0) {
            return 1;
        } else {
            return articles.size();
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {//布局的条目
        if (position == 0) {
            return onenormalType;
        } else if (articles.get(position).getIsguanggaohead()==1){
            return twonormalType;
        }else if (articles.get(position).getIsguanggaohead()==2){
            return footType;
        }else if (articles.get(position).getIsguanggaohead()==3){
            return headType;
        }else if (articles.get(position).getModletype()==19){
            return threenormalType;
        }
        else {
            return sixteennormalType;

        }

    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(View view, int position);
    }
    /**
     * The voice, video and gift views all report through the child listener and pass the tapped
     * view itself, so the receiver can tell them apart by view id.
     */
    class ExpertAdviceHolder extends RecyclerView.ViewHolder {
        private TextView mTvUserName;
        private TextView mTvUserId;
        private TextView mTvLikeNum;
        private TextView mTvTotalTime;
        private TextView mTvUserEvaluation;
        private TextView mTvUnitPrice;
        private TextView mTvVerifiedType;
        private TextView mTvVoice;
        private TextView mTvVideo;
        private TextView mTvGift;
        private ImageView mIvUserPhoto;

        public ExpertAdviceHolder(View itemView) {
            super(itemView);
            mTvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mTvUserId = (TextView) itemView.findViewById(R.id.tv_user_id);
            mTvLikeNum = (TextView) itemView.findViewById(R.id.tv_like_num);
            mTvTotalTime = (TextView) itemView.findViewById(R.id.tv_total_time);
            mTvUserEvaluation = (TextView) itemView.findViewById(R.id.tv_user_evaluation);
            mTvUnitPrice = (TextView) itemView.findViewById(R.id.tv_unit_price);
            mTvVerifiedType = (TextView) itemView.findViewById(R.id.tv_verified_type);
            mTvVoice = (TextView) itemView.findViewById(R.id.tv_voice);
            mTvVideo = (TextView) itemView.findViewById(R.id.tv_video);
            mTvGift = (TextView) itemView.findViewById(R.id.tv_gift);
            mIvUserPhoto = (ImageView) itemView.findViewById(R.id.iv_user_photo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            // Tapping a child view fires only this listener; the row's own item click does not
            // fire as well.
            mTvVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener!=null){
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }
                }
            });
            mTvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener!=null){
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }
                }
            });
            mTvGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener!=null){
                        mOnItemChildClickListener.onItemChildClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * The no-argument Handler runs on the looper of the thread that builds the adapter. Each
     * message increments index and shows news[index % news.length]. With three ads the messages
     * show news[1], news[2], then news[0], and index is reset to 0 at that point.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    index++;
                    // Guards the modulo against an empty news array.
                    if( news.length > 0) {
                        textbanner.setText(news[index % news.length]);
                        if( index == news.length){
                            index=0;
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Receives the fetched ad list as msg.obj under what 77; other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 77:

                    list4 = (ArrayList<Member_01215A>) msg.obj ;
                    // An empty or null result hides the whole text-ad row, and no ticker is
                    // started.
                    if (list4 != null && list4.size()>0) {
                        news = new String[list4.size()];
                        for (int i = 0; i < list4.size(); i++) {
                            news[i] = list4.get(i).getContent();
                        }
                        newsMessage();
                    } else {
                        wenziguanggao.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;

            }
        }
    };
    // 获取广告
    private void ad_word_list() {
        // Runs the "ad_word_list" request on a new thread with one fixed parameter; the outcome
        // reaches the adapter only through handler.
        String [] parameter = {"3"};
        UserThread_01215 userThread = new UserThread_01215("ad_word_list", parameter, handler);
        Thread myThread = new Thread(userThread.runnable);
        myThread.start();
    }
    private void newsMessage() {
        // ViewSwitcher.setFactory adds two child views, and the switcher refuses a third, so the
        // factory is installed only on a switcher that has no children yet.
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            //设置相关属性，代码生成TextView
            @Override
            public View makeView() {
                TextView tv = new TextView(context);

                tv.setSingleLine();
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setEllipsize(TextUtils.TruncateAt.END);


                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);
                return tv;
            }
        });

        /**
         * 发送Message，4s更新TextSwitcher内容
         */
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // When ads are fetched again while a ticker is still alive, no second ticker starts, so
        // switches stay one every 4000 ms instead of speeding up.
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread(){
            public void run() {
                // This loop runs only while index stays below news.length. handler11 sets index
                // back to 0 when it reaches news.length, so the thread keeps posting one switch
                // every 4000 ms after the first, until the activity is destroyed.
                while(index < news.length && !(context instanceof Activity && ((Activity) context).isDestroyed())) {

                    synchronized (this) {
                        // SystemClock.sleep ignores interrupts, so the thread can only stop
                        // through its loop test.
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            };

        };
        newsTicker.start();
        }

    }
}
