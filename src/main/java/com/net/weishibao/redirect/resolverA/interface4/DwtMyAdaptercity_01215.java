/*
 * Feeds a RecyclerView with three kinds of row. Row 0 is a header holding an image banner, a
 * horizontal category list and a rotating line of text ads, and the last row is a footer. Each row
 * in between reads articles at its own position and shows either a full-width ad banner or a
 * content card. getItemViewType picks the row kind, onCreateViewHolder inflates it and
 * onBindViewHolder fills it. Text ads come from a background request that starts when a header
 * holder is built: handler turns the reply into news, then a ticker thread posts to handler11
 * every 4000 ms to advance the shown line, and tickerGen retires stale tickers.
 */
package com.net.weishibao.redirect.resolverA.interface4;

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
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.Zhibojian_erji_zong_Activity_01215;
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
 * Rows map straight onto articles indexes, so articles.get(position) serves every row but the
 * footer, and articles entry 0 feeds the header's banner.
 */
public class DwtMyAdaptercity_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private TextSwitcher textbanner;
    private LinearLayout wenziguanggao ;
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;

    /**
     * Any type that onCreateViewHolder does not match, this one included, gets a footer holder.
     */
    private int footType = 10;
    private List<String> datas;
    private DisplayImageOptions options;
    private DisplayImageOptions options1;
    private DisplayImageOptions yuanoptions;
    private int pos = 0;
    private boolean hasMore = true;
    /**
     * When true the footer shows its end-of-list text; changed through setFadeTips.
     */
    private boolean fadeTips = false;
    private List<Member_01215A> articles;
    private List<Bean_01196> list1;
    /**
     * Text ad records from the handler reply; news holds their contents in the same order, so one
     * index picks both the shown text and the record it belongs to.
     */
    private ArrayList<Member_01215A> list4;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    //四：创建RecyclerView的构造方法
    public DwtMyAdaptercity_01215(List<String> datas, Context context, boolean hasMore, List<Member_01215A> articles, List<Bean_01196> list1) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;
        this.list1 = list1;
        // Corner radius 20 here; options1 below has no rounding and is the one used for card
        // avatars, while yuanoptions uses radius 360.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        yuanoptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,int position);
    }

    /**
     * Content-card clicks call this directly, so a listener has to be set before those rows can be
     * tapped.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //七：暴露给外面一个设置监听的方法

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //五：创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the layout's root are not
        // applied to the row view.
        if (viewType == twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner02,
                    null));
        }
        if (viewType == onenormalType) {
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner,
                    null));
        }
        if (viewType == fivenormalType) {
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066,
                    null));
        }
        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_01215, null));
    }

    //六-1：根据不同状态绑定不同的View
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Ad row: the article's guanggao entries are copied into parallel lists, so banner slide i
        // shows image i and opens p_url entry i.
        if (holder instanceof TwoNormalHolder) {
            ArrayList image = new ArrayList();
            ArrayList guanggao_id= new ArrayList();
            ArrayList p_url = new ArrayList();
            // No entries hides the banner and skips both its setup and its click listener.
            if(articles.get(position).getGuanggao().size()==0){
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for(int i=0;i<articles.get(position).getGuanggao().size();i++){
                    image.add(articles.get(position).getGuanggao().get(i).getPhoto());
                    guanggao_id.add(articles.get(position).getGuanggao().get(i).getId());
                    p_url.add(articles.get(position).getGuanggao().get(i).getUrl());
                }
                ((TwoNormalHolder)holder).mbanner.setImages(image);
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());//设置图片加载器
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);//设置轮播间隔时间(毫秒)
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {//banner监听
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", "" + ((String) p_url.get(position)).toString());
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof  OneNormalHolder) {
            ArrayList image = new ArrayList();
            ArrayList guanggao_id= new ArrayList();
            ArrayList p_url = new ArrayList();
            // With articles null or empty there is still one row (getItemCount returns 1), and it
            // is this header, so the banner is hidden instead of read.
            if(articles!=null&&articles.size()>0){
                // The header reads articles entry 0, because getItemViewType always makes position
                // 0 the header.
                if(articles.get(position).getGuanggao().size()==0){
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                }else {
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    for(int i=0;i<articles.get(position).getGuanggao().size();i++){
                        image.add(articles.get(position).getGuanggao().get(i).getPhoto());
                        guanggao_id.add(articles.get(position).getGuanggao().get(i).getId());
                        p_url.add(articles.get(position).getGuanggao().get(i).getUrl());
                    }
                    ((OneNormalHolder)holder).mbanner.setImages(image);
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());//设置图片加载器
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);//设置轮播间隔时间(毫秒)
                    ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    ((OneNormalHolder) holder).mbanner.start();

                }
            }else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }
            // The category list is filled only when list1 has entries; a tap opens the category
            // screen with the tapped entry's id and name.
            if(list1!=null && list1.size()!=0){
                Second_class_adapter_01196  second_class_adapter= new Second_class_adapter_01196(context,((OneNormalHolder) holder).caidan,list1,handler);
                ((OneNormalHolder) holder).caidan.setAdapter(second_class_adapter);

                ((OneNormalHolder) holder).caidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置二级分类小类
                    @Override
                    public void onItemClick(AdapterView<?> parent,View view, int position,long id){
                        Intent intent = new Intent(context, Zhibojian_erji_zong_Activity_01215.class);
                        intent.putExtra("pindaoid", "8");
                        intent.putExtra("first_level_id", list1.get(position).getClassification_id() + "");
                        intent.putExtra("firstname", list1.get(position).getFirstname() + "");
                        context.startActivity(intent);
                    }
                });

            }


            ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {//banner监听
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebActivity_01215.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", "" + ((String) p_url.get(position)).toString());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof FiveNormalHolder) {


            // Any own_photo containing "http" is loaded as is; anything else is treated as a file
            // name, so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
            if (articles.get(position).getOwn_photo().contains("http")) {
                Glide.with(context).load(articles.get(position).getOwn_photo())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(((FiveNormalHolder) holder).img1);
            } else {
                Glide.with(context).load(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getOwn_photo())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(((FiveNormalHolder) holder).img1);
            }

            // Titles longer than 8 characters are cut, so a 10-character title shows only its
            // first 8; an empty title shows a loading text instead.
            if (!"".equals(articles.get(position).getTitle().toString())) {
                if (articles.get(position).getTitle().toString().length() > 8) {
                    String title = articles.get(position).getTitle().toString().substring(0, 8);
                    ((FiveNormalHolder) holder).content.setText(title);
                } else {
                    ((FiveNormalHolder) holder).content.setText(articles.get(position).getTitle().toString());
                }
            } else {
                ((FiveNormalHolder) holder).content.setText("加载中...");
            }

            // Same full-URL-or-file-name rule as the cover image, loaded through Universal Image
            // Loader with the unrounded options1.
            if (articles.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getUser_photo(), ((FiveNormalHolder) holder).userphoto, options1);//用户头像
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + articles.get(position).getUser_photo(), ((FiveNormalHolder) holder).userphoto, options1);//用户头像
            }
            ((FiveNormalHolder) holder).nicheng.setText(articles.get(position).getNickname() + "");



        } else {
            // Any holder not matched above is the footer, whose tips are always made visible; the
            // end text replaces the layout's text only while fadeTips is true.
            final FootHolder footHolder = (FootHolder) holder;
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                footHolder.tips.setText("——  我也是有底线的  ——");
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // After a detach has stopped the ticker, re-attaching restarts it if ads were already
        // loaded and a header view exists.
        if (news != null && news.length > 0 && textbanner != null) {
            startTicker();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, the footer and ad rows span 2 columns and content cards span 1, so cards lay
        // out in pairs between full-width rows.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int i) {
                    // Checked before articles.get because the footer position equals
                    // articles.size() and has no entry.
                    if (i == getItemCount() - 1) {//foot
                        return 2;
                    }
                    if ("1".equals(articles.get(i).getIsguanggao())) {
                        return 2;
                    }
                    return 1;//else->1
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The changed generation makes the running ticker thread exit after its current sleep
        // without posting again.
        tickerGen++;
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

    /**
     * Content card; its click reports getAdapterPosition(), which is also the articles index of
     * the tapped card.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private TextView nicheng;
        private TextView content;
        private ImageView img1;
        private RoundImageView userphoto;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            nicheng = (TextView) itemView.findViewById(R.id.nicheng);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            userphoto = (RoundImageView) itemView.findViewById(R.id.userphoto);
            // 最重要的在构造方法里面添加点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;



        public TwoNormalHolder( View itemView) {
            super(itemView);

            mbanner = (Banner) itemView.findViewById(R.id.header);
        }
    }
    /**
     * Building this holder points the adapter-wide textbanner and wenziguanggao fields at its own
     * views and starts a new text-ad request, so those fields follow the most recently created
     * header.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {

        private Banner mbanner;
        private HorizontalListView caidan;

        public OneNormalHolder( View itemView) {
            super(itemView);

            mbanner = (Banner) itemView.findViewById(R.id.header);
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);
            caidan = (HorizontalListView) itemView.findViewById(R.id.caidan);
            wenziguanggao = (LinearLayout) itemView.findViewById(R.id.wenziguanggao);

            ad_word_list();

            textbanner.setOnClickListener(new View.OnClickListener() {//文字广告点击
                @Override
                public void onClick(View v) {
                    // Until the ad reply arrives, list4 and news are null, so taps are ignored.
                    if (list4 == null || list4.isEmpty() || news == null) {
                        return;
                    }
                    // index % news.length is the slot that handler11 last displayed. Type "0"
                    // opens a search page built from the record id; any other type opens the
                    // record's own URL.
                    if("0".equals(""+list4.get(index % news.length).getType())){//点击搜索栏广告
                        String keyword=""+list4.get(index % news.length).getId();
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url",HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+keyword);
                        context.startActivity(intent);
                    }else{//点击不是广告栏
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url",""+list4.get(index % news.length).getUrl());
                        context.startActivity(intent);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // With null articles there is one row, which getItemViewType makes the header, so no
        // footer appears; with 5 articles there are 6 rows, where rows 0 to 4 are backed by
        // articles and row 5 is the footer.
        if (articles == null) {
            return 1;
        } else {
            return articles.size() + 1;
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }
    private String[] news;
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    private int index = 0;
    /**
     * Volatile because ticker threads read it while the main thread changes it; each ticker keeps
     * the value it started with and runs only while the two match.
     */
    private volatile int tickerGen = 0;
    /**
     * Sends the request "ad_word_list" with parameter "8" on a new thread; the reply is read in
     * handler's what 77 branch.
     */
    private void ad_word_list() {
        String[] para = {"8"};
        UserThread_01215 userThread = new UserThread_01215("ad_word_list", para, handler);
        new Thread(userThread.runnable).start();
    }
    /**
     * The no-argument constructor binds it to the looper of the thread that builds the adapter, so
     * ticks run there. Each tick advances index before showing a text: with 3 texts the ticks show
     * news[1], news[2], then news[0], as index reaches 3 and resets to 0.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    index++;
                    if(news.length>0) {
                        textbanner.setText(news[index % news.length]);
                        if (index == news.length) {
                            index = 0;
                        }
                    }
                    break;
            }
        };
    };
    private void newsMessage() {
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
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

        // The immediate message shows a text at once instead of after the first 4000 ms wait.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);

        startTicker();
    }
    private void startTicker() {
        // Raising tickerGen retires every earlier ticker, so only the thread holding the current
        // value posts.
        final int gen = ++tickerGen;
        new Thread() {
            public void run() {
                // Posts a tick every 4000 ms until a newer ticker starts or the adapter is detached.
                while (gen == tickerGen) {
                    synchronized (this) {
                        SystemClock.sleep(4000);
                        // Rechecked after the sleep so that a ticker retired during its 4000 ms
                        // wait does not post a late tick.
                        if (gen == tickerGen) {
                            handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                        }
                    }
                }
            }
        }.start();
    }
    /**
     * Reply from the text-ad request: a non-empty list fills news and starts the switcher, while a
     * null or empty one hides wenziguanggao.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //更新UI
            if (msg.what == 77) {
                list4 = (ArrayList<Member_01215A>) msg.obj;
                if (list4 != null && list4.size() > 0) {
                    news = new String[list4.size()];
                    for (int i = 0; i < list4.size(); i++) {
                        news[i] = list4.get(i).getContent();
                    }
                    newsMessage();
                } else {
                    wenziguanggao.setVisibility(View.GONE);
                }
            }
        }
    };
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return onenormalType;
        }
        if (position == getItemCount() - 1) {
            return footType;
        }
        if("1".equals(articles.get(position).getIsguanggao())){
            return twonormalType;
        }
        return fivenormalType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
