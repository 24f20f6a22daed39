/*
 * Shows a list of articles in a RecyclerView, followed by one extra footer row at the end. Each
 * article becomes either an ad row or a short-video card, chosen by its isguanggaohead flag. An ad
 * row shows a sliding image banner and a rotating line of text ads, and tapping either opens a web
 * page. Building the first ad-row holder starts a background request for the text ads; handler
 * receives the reply, fills news and list4, and calls newsMessage, which starts a 4-second ticker
 * through handler11. The adapter-level fields textbanner, wenziguanggao, news, list4 and index are
 * shared by the holder, both handlers and the ticker thread.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WspMyAdapter_0106602 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Message code that handler11 reacts to. newsMessage sends it once right away, and the ticker
     * thread sends it again every 4 seconds.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    //列表Item 类型
    private int onenormalType = 1;    //第一种Item类型
    private int twonormalType = 2;    //第二种Item类型
    private int threenormalType = 3;    //第三种Item类型
    private int fournormalType = 4;
    private int fivenormalType = 5;//短视频--页面主页，另一个用户页面的

    /**
     * View type for the extra last position. getItemViewType only ever returns 1, 5 or this value,
     * and onCreateViewHolder maps 2, 1 and 5 to their holders and any other value to FootHolder.
     */
    private int footType = 10;
    private int pos = 0;
    private boolean hasMore = true;//是否含有更多数据
    /**
     * When true, binding the footer replaces its text with the end-of-list line. It is changed
     * only through setFadeTips.
     */
    private boolean fadeTips = false;//隐藏提示

    /**
     * Used to inflate rows, load images with Glide, start WebActivity_01215, and, when it is an
     * Activity, to stop the ticker thread once that Activity is destroyed.
     */
    private Context context;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private List<String> datas;//存储数据的List
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //文字动态轮播条
    private TextSwitcher textbanner;
    /**
     * Text of each ad in list4, in the same order. index counts rotation ticks, and news[index %
     * news.length] is the line on screen.
     */
    private String[] news;
    private int index = 0;
    private boolean newsThreadStarted = false;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the adapter. Example with three ads: index goes 0→1 and shows news[1], 1→2 shows
     * news[2], then 2→3 shows news[0] and is reset to 0.
     */
    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NEWS_MESSAGE_TEXTVIEW) {
                index++;
                if (news.length > 0) {
                    textbanner.setText(news[index % news.length]);
                    // The reset keeps index from growing past news.length. It also lets the ticker
                    // loop condition index < news.length stay true.
                    if (index == news.length) {
                        index=0;
                    }
                }
            }
        }
    };

    /**
     * Receives the reply to the ad_word_list request as message 77, with an ArrayList of
     * Member_01215A as the payload. Like handler11, it is bound to the looper of the constructing
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 77) {
                // The list is kept so the text-banner click can map the shown index back to that
                // ad's type, id and url.
                list4 = (ArrayList<Member_01215A>) msg.obj;
                if (list4!=null && list4.size() > 0) {
                    news =new String[list4.size()] ;
                    for (int i = 0; i < list4.size() ; i++) {
                        news[i]=list4.get(i).getContent();
                    }
                    newsMessage();
                }else {
                    // A null or empty reply hides the whole text-ad strip. wenziguanggao is
                    // assigned in OneNormalHolder before ad_word_list starts the request.
                    wenziguanggao.setVisibility(View.GONE);
                }
            }
        }
    };
    private LinearLayout wenziguanggao;
    private ArrayList<Member_01215A> list4;
    private DisplayImageOptions options;

    private List<Member_01182A> articles;
    private DisplayImageOptions yuanoptions;

    /**
     * articles decides the row count and row types, so it must be non-null. Every position except
     * the last indexes into it.
     */
    public WspMyAdapter_0106602(List<String> datas, Context context, boolean hasMore, List<Member_01182A> articles) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;

        //ImageLoader初始化
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build(); //构建完成
        // Same settings as options, except the corner radius is 360 instead of 20. Both cache in
        // memory and on disc and decode as RGB_565.
        yuanoptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build(); //构建完成
    }
    /**
     * RecyclerView的每个条目点击接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 每个条目点击的监听
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 创建View，被LayoutManager所调用
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows are inflated with a null parent, so the root layout parameters from the XML are not
        // applied by this inflate call.
        if (viewType == twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner02, null));
        } else if (viewType == onenormalType) {
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner03, null));
        }else if (viewType == fivenormalType){
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null));//视频区域加载
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_01152, null));
        }
    }

    /**
     * 数据的绑定显示
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Banner rows turn the article's getGuanggao() entries into three lists filled index by
        // index. Slide i therefore matches image list[i] and link p_url[i].
        if (viewHolder instanceof TwoNormalHolder) {
            final ArrayList<String> list=new ArrayList<>();
            final ArrayList<String> list_id=new ArrayList<>();
            final ArrayList<String> p_url=new ArrayList<>();
            // An article with no ads hides its banner, and no images, loader or click listener are
            // set for it.
            if (articles.get(position).getGuanggao().size()==0){
                ((TwoNormalHolder) viewHolder).mbanner.setVisibility(View.GONE);
            }else {
                ((TwoNormalHolder) viewHolder).mbanner.setVisibility(View.VISIBLE);
                for (int i = 0; i <articles.get(position).getGuanggao().size() ; i++) {
                    list.add(articles.get(position).getGuanggao().get(i).getAd_pic());
                    list_id.add(articles.get(position).getGuanggao().get(i).getId());
                    p_url.add(articles.get(position).getGuanggao().get(i).getAd_link());
                }
                //开启滑动
                ((TwoNormalHolder) viewHolder).mbanner.setImages(list);
                ((TwoNormalHolder) viewHolder).mbanner.setImageLoader(new GlideImageLaoder());
                ((TwoNormalHolder) viewHolder).mbanner.setBannerAnimation(Transformer.Default);
                ((TwoNormalHolder) viewHolder).mbanner.setDelayTime(3000);
                ((TwoNormalHolder) viewHolder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) viewHolder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) viewHolder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) viewHolder).mbanner.start();
                //点击事件
                ((TwoNormalHolder) viewHolder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int positio) {

                        // positio is the index of the tapped slide, which is also its index in
                        // p_url. The page opens with an empty title and that slide's ad_link as
                        // its url.
                        Intent intent=new Intent();
                        intent.setClass(context,WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url",""+p_url.get(positio).toString());
                        context.startActivity(intent);
                    }
                });
            }


        } else if (viewHolder instanceof OneNormalHolder) {
            // Same banner binding as above, but for OneNormalHolder. That holder's constructor
            // also starts the text-ad request.
            final ArrayList<String> list=new ArrayList<>();
            final ArrayList<String> list_id=new ArrayList<>();
            final ArrayList<String> p_url=new ArrayList<>();
            if (articles.get(position).getGuanggao().size()==0){
                ((OneNormalHolder) viewHolder).mbanner.setVisibility(View.GONE);
            }else {
                ((OneNormalHolder) viewHolder).mbanner.setVisibility(View.VISIBLE);
                for (int i = 0; i <articles.get(position).getGuanggao().size() ; i++) {
                    list.add(articles.get(position).getGuanggao().get(i).getAd_pic());
                    list_id.add(articles.get(position).getGuanggao().get(i).getId());
                    p_url.add(articles.get(position).getGuanggao().get(i).getAd_link());
                }
                //开启滑动
                ((OneNormalHolder) viewHolder).mbanner.setImages(list);
                ((OneNormalHolder) viewHolder).mbanner.setImageLoader(new GlideImageLaoder());
                ((OneNormalHolder) viewHolder).mbanner.setBannerAnimation(Transformer.Default);
                ((OneNormalHolder) viewHolder).mbanner.setDelayTime(3000);
                ((OneNormalHolder) viewHolder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((OneNormalHolder) viewHolder).mbanner.setIndicatorGravity(6);
                ((OneNormalHolder) viewHolder).mbanner.setIndicatorGravity(0);
                ((OneNormalHolder) viewHolder).mbanner.start();
                //点击事件
                ((OneNormalHolder) viewHolder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int positio) {

                        Intent intent=new Intent();
                        intent.setClass(context,WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url",""+p_url.get(positio).toString());
                        context.startActivity(intent);
                    }
                });
            }


        }
        else if (viewHolder instanceof FiveNormalHolder){//短视频--页面主页展示


            // A photo value containing "http" is loaded as a full URL. Any other value is treated
            // as a file name under appUrlHead + "img/imgheadpic/". The moren drawable shows while
            // loading and on error.
            if (articles.get(position).getUser_photo().contains("http")){
                Glide.with(context).load(articles.get(position).getUser_photo())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .centerCrop()
                        .into(((FiveNormalHolder) viewHolder).img1);
            }else {
                Glide.with(context).load(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getUser_photo())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .centerCrop()
                        .into(((FiveNormalHolder) viewHolder).img1);
            }

            if (!"".equals(articles.get(position).getVideoname())){
                // Only names longer than 8 characters are cut. A 10-character name shows its first
                // 8, an 8-character name shows in full, and an empty name clears the text.
                if (articles.get(position).getVideoname().length()>8){//超过8个字符则截断
                    String sub = articles.get(position).getVideoname().substring(0, 8);
                    ((FiveNormalHolder) viewHolder).content.setText(sub);
                }else {
                    ((FiveNormalHolder) viewHolder).content.setText(articles.get(position).getVideoname());
                }
            }else {
                ((FiveNormalHolder) viewHolder).content.setText("");
            }

            // An empty like count shows "0". The play and forward counts below follow the same
            // rule.
            if (!"".equals(articles.get(position).getDianzan())){
                ((FiveNormalHolder) viewHolder).dianzan.setText(articles.get(position).getDianzan());
            }else {
                ((FiveNormalHolder) viewHolder).dianzan.setText("0");
            }


            if (!"".equals(articles.get(position).getBofang())){
                ((FiveNormalHolder) viewHolder).bofang.setText(articles.get(position).getBofang());
            }else {
                ((FiveNormalHolder) viewHolder).bofang.setText("0");
            }

            // zhuanfa is compared through toString(), so its value is turned into text before the
            // empty check and before display.
            if (!"".equals(articles.get(position).getZhuanfa().toString())){
                ((FiveNormalHolder) viewHolder).zhuanfa.setText(articles.get(position).getZhuanfa().toString());
            }else {
                ((FiveNormalHolder) viewHolder).zhuanfa.setText("0");
            }


            //底部没有更多时
        } else if (viewHolder instanceof FootHolder) {
            // The tip is always made visible. When fadeTips is false, its text is left as the
            // layout or an earlier bind set it.
            FootHolder footHolder = (FootHolder) viewHolder;
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                footHolder.tips.setText("——  我也是有底线的  ——");
            }
        }
    }

    /**
     * 网格布局下，底部和广告头部占满一整行
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts get a custom span lookup. Other layout managers lay out each row
        // normally.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: 4 articles give 5 items, so position 4 is the footer and spans 2.
                    // An article with isguanggaohead == 1 also spans 2, and a video card spans 1.
                    // Two spans fill a row when the grid has two columns.
                    if (position == getItemCount() - 1) {
                        return 2;
                    }else if (articles.get(position).getIsguanggaohead()==1){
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
        // The +1 is the footer. An empty article list still shows the footer alone.
        return articles.size() + 1;
    }

    /**
     * 加载更多时的ViewHolder
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

    /**
     * 轮播栏的布局初始化
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
        }
    }

    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            // These views are stored in adapter-wide fields, so the rotation and the hide-on-empty
            // step act on the views of the most recently created OneNormalHolder.
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);//文字动态轮播条
            wenziguanggao = (LinearLayout) itemView.findViewById(R.id.wenziguanggao);
            // Every new OneNormalHolder starts a fresh network request, and each reply sends new
            // text through handler and newsMessage.
            ad_word_list();//加载文字跑马灯列表
            textbanner.setOnClickListener(new View.OnClickListener() {//文字轮播的点击事件setOnClickListener
                @Override
                public void onClick(View v) {
                    // Before the first ad list arrives, both fields are null, so clicks do
                    // nothing.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // index % news.length picks the ad now on screen. handler11 shows news[index %
                    // length] and resets index to 0 only right after showing news[0], which gives
                    // 0 here as well. Type "0" is compared as text.
                    if ("0".equals(""+list4.get(index % news.length).getType())){
                        //type==0 则是内部广告，走内连，ID，
                        String id=""+list4.get(index % news.length).getId();
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        // Type 0 ads build a server page URL from the ad's id.
                        intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+id);
                        context.startActivity(intent);
                    }else {
                        //type !=0 则是外部广告，走外链，url，
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        // Any other type opens the ad's own url.
                        intent.putExtra("url", ""+list4.get(index % news.length).getUrl());
                        context.startActivity(intent);
                    }


                }
            });
        }
    }


    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;//刷新列表的左侧用户头像，
        private TextView content;
        private TextView dianzan;//点赞
        private TextView bofang;
        private TextView zhuanfa;//转发
        private RelativeLayout rel_below,rel_video;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            // The content id is taken from the com.lxj.xpopup R class, so the video item layout
            // must use that id.
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            dianzan = (TextView) itemView.findViewById(R.id.dianzan);
            bofang = (TextView) itemView.findViewById(R.id.bofang);
            zhuanfa = (TextView) itemView.findViewById(R.id.zhuanfa);
            rel_below = (RelativeLayout) itemView.findViewById(R.id.rel_below);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setOnItemClickListener must be called before a card is tapped, or this call
                    // throws a NullPointerException. getAdapterPosition returns
                    // RecyclerView.NO_POSITION (-1) while the item is being removed.
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }


    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * The new value shows only when the footer is next bound, so the caller must refresh that row.
     */
    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * 文字循环轮播开启
     */
    private void newsMessage() {
        // setFactory creates the two child views a ViewSwitcher holds, and it accepts no more than
        // two, so the factory is set only while the TextSwitcher has no children yet.
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                //设置内容
                TextView textView = new TextView(context);
                // A single line cut with an ellipsis at the end, in 16 sp black text, centred
                // vertically in the switcher's FrameLayout.
                textView.setSingleLine();
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setEllipsize(TextUtils.TruncateAt.END);

                FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(mParams);// 设置垂直居中
                return textView;
            }
        });

        // Each call advances the text once right away, including calls from later ad-list replies,
        // so new text shows without waiting 4 seconds.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // Only one ticker thread is ever started per adapter. Later calls just refresh the factory
        // check and send the single tick above.
        if (newsThreadStarted) {
            return;
        }
        newsThreadStarted = true;
        new Thread() {
            public void run() {
                // handler11 sets index back to 0 whenever it reaches news.length, so this loop
                // keeps posting one tick every 4 seconds until the activity is destroyed; this
                // thread only posts messages, and the text changes on handler11's looper.
                while (index < news.length && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
                    // this is the anonymous Thread itself, so only this thread takes the lock. The
                    // 4000 ms sleep sets the rotation period.
                    synchronized (this) {
                        SystemClock.sleep(4000);// 设置延迟
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }

            };
        }.start();
    }

    /**
     * 文字广告
     */
    private void ad_word_list() {
        // "12" is the single argument passed with the "ad_word_list" request. handler processes
        // the reply as message 77.
        String[] arrs={"12"};
        UserThread_01215 thread_01215=new UserThread_01215("ad_word_list",arrs,handler);//创建线程请求网络，
        // The request's runnable runs on a new plain thread, so the constructing thread is not
        // blocked while it waits.
        Thread thread=new Thread(thread_01215.runnable);
        thread.start();
    }

    /**
     * 判断item的类型
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footView
        if (position == getItemCount() - 1) {
            // The last position is always the footer, whatever the articles contain.
            return footType;
        } else if(articles.get(position).getIsguanggaohead()==1){//文字轮播标题
            // Ad-header articles use the banner plus text-ad layout. All other articles are video
            // cards.
            return onenormalType;
        }else {
            return fivenormalType;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever items are inserted or removed
        // ahead of a row.
        return position;
    }
}
