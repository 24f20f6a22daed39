/*
 * Renders a feed in a RecyclerView. Position 0 is a header with an ad carousel, a rotating line of
 * text ads and a horizontal category menu, and the last position is a footer. Between them, each
 * article row is either a full-width ad carousel (isguanggao "1") or a content card with cover,
 * title, avatar and nickname. getItemViewType picks a type per position, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from articles and list1, using the
 * list position directly as the articles index. Creating the header holder also starts a
 * background fetch of text ads; its result arrives on handler, fills news and starts a ticker
 * thread that posts to handler11 every four seconds to advance the TextSwitcher, with index, news,
 * list4, textbanner and wenziguanggao shared as adapter fields.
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

public class WjtMyAdaptercity_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> datas;
    private Context context;
    /**
     * View-type constants returned by getItemViewType; any type not matched in onCreateViewHolder,
     * footType among them, falls through to the footer holder.
     */
    private int onenormalType = 1;// 头部ViewType
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    private int footType = 10;// 底部ViewType
    /**
     * One entry per list position except the footer, so getItemCount is articles.size() plus one;
     * entry 0 supplies the header's carousel ads.
     */
    private List<Member_01215A> articles;
    /**
     * Category entries for the header's horizontal menu; a null or empty list leaves the menu
     * without an adapter.
     */
    private List<Bean_01196> list1;
    private DisplayImageOptions options;
    private DisplayImageOptions options1;
    private DisplayImageOptions yuanoptions;
    private int pos = 0;
    private boolean hasMore = true;
    /**
     * Read only when the footer is bound, so a change through setFadeTips shows after the footer
     * is bound again.
     */
    private boolean fadeTips = false;
    private Handler mHandler= new Handler(Looper.getMainLooper());

    public WjtMyAdaptercity_01215(List<String> datas, Context context, boolean hasMore, List<Member_01215A> list, List<Bean_01196> list1) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles= list;
        this.list1= list1;
        // All three option sets cache in memory and on disk and decode as RGB_565, which drops
        // alpha to use two bytes per pixel; they differ only in corner rounding: 20 px here, none
        // in options1, and 360 px in yuanoptions.
        this.options= new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).
                        build();
        this.options1= new DisplayImageOptions.Builder()
                .cacheInMemory(true)

                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).
                        build();
        this.yuanoptions= new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).
                        build();

    }

    /**
     * Must be called before a content card is tapped, because FiveNormalHolder's click handler
     * calls mOnItemClickListener with no null check.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 2 and 5 get their own layouts, and every other value, including footType 10,
        // gets the footer layout.
        RecyclerView.ViewHolder holder = null;
        if (viewType == twonormalType) {
            holder = new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner02, null));
        }else if (viewType == onenormalType) {
            holder = new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner, null));
        }else if (viewType == fivenormalType) {
            holder = new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066, null));
        } else {
            holder = new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_01215, null));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Ad row: the carousel images and target URLs come from this article's getGuanggao list,
        // kept at matching indexes so a page index picks the right URL.
        if (holder instanceof TwoNormalHolder) {
            final ArrayList<String> img = new ArrayList<String>();
            final ArrayList<String> id = new ArrayList<String>();
            final ArrayList<String> url = new ArrayList<String>();
            // With no ads the carousel is hidden and no click listener is installed.
            if(articles.get(position).getGuanggao().size()==0){
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }else{
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                // Copies each ad's photo, id and url into parallel lists at the same index.
                for (int i = 0; i<articles.get(position).getGuanggao().size(); i++) {
                    //轮播图
                    img.add(articles.get(position).getGuanggao().get(i).getPhoto());
                    id.add(articles.get(position).getGuanggao().get(i).getId());
                    url.add(articles.get(position).getGuanggao().get(i).getUrl());
                }
                ((TwoNormalHolder) holder).mbanner.setImages(img);
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                ((TwoNormalHolder)holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();
                ((TwoNormalHolder)holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url", ""+url.get(position).toString());
                        context.startActivity(intent);


                    }

                });
            }

        } else if (holder instanceof OneNormalHolder) {
            //图片轮换
            final ArrayList<String> img = new ArrayList<String>();
            final ArrayList<String> id = new ArrayList<String>();
            final ArrayList<String> url = new ArrayList<String>();
            // articles can be null or empty here, since getItemCount still returns one item in that
            // case.
            if(articles!=null&&articles.size()>0){
                // Because the header sits at position 0, it shows the ads of the first article.
                if(articles.get(position).getGuanggao().size()==0){
                    ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
                }else{

                    ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                    for (int i = 0; i<articles.get(position).getGuanggao().size(); i++) {
                        //轮播图
                        img.add(articles.get(position).getGuanggao().get(i).getPhoto());
                        id.add(articles.get(position).getGuanggao().get(i).getId());
                        url.add(articles.get(position).getGuanggao().get(i).getUrl());
                    }
                    ((OneNormalHolder) holder).mbanner.setImages(img);
                    ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                    ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                    ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                    ((OneNormalHolder)holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                    ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                    ((OneNormalHolder) holder).mbanner.start();
                }
            }else{
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            }
            //下方菜单列表
            if(list1!=null&&list1.size()!=0){
                // The menu adapter is rebuilt on every bind of the header; a tap opens the
                // second-level page for channel "7" with the tapped entry's classification id and
                // first name.
                Second_class_adapter_01196 wang_adapter = new Second_class_adapter_01196(context, ((OneNormalHolder) holder).caidan, list1, handler);
                ((OneNormalHolder) holder).caidan.setAdapter(wang_adapter);
                ((OneNormalHolder) holder).caidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(context, Zhibojian_erji_zong_Activity_01215.class);
                        intent.putExtra("pindaoid","7");
                        intent.putExtra("first_level_id",""+list1.get(i).getClassification_id());
                        intent.putExtra("firstname",""+list1.get(i).getFirstname());
                        context.startActivity(intent);
                    }
                });
            }

            ((OneNormalHolder)holder).mbanner.setOnBannerListener(new OnBannerListener() {
                // Same page-index lookup as the ad rows: tapping page i opens url.get(i).
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebActivity_01215.class);
                    intent.putExtra("title","");
                    intent.putExtra("url", ""+url.get(position).toString());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof FiveNormalHolder) {
            // A cover path containing "http" is loaded as given, and any other value is treated as
            // a file name under appUrlHead plus "img/imgheadpic/". Both show moren while loading
            // and on error, keep only the decoded result in the disk cache, and round corners by 5
            // px.
            if(articles.get(position).getOwn_photo().contains("http")){
                Glide.with(context)
                        .load(articles.get(position).getOwn_photo())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(((FiveNormalHolder)holder).img1);
            }else {
                Glide.with(context)
                        .load(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getOwn_photo())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(((FiveNormalHolder)holder).img1);
            }
            // Non-empty titles longer than eight characters are cut with no ellipsis, so a
            // 12-character title shows only its first 8; an empty title shows a loading
            // placeholder instead.
            if(!"".equals(articles.get(position).getTitle().toString())){
                if(articles.get(position).getTitle().toString().length()>8){
                    String te=articles.get(position).getTitle().toString().substring(0,8);
                    ((FiveNormalHolder)holder).content.setText(te);
                }else{
                    ((FiveNormalHolder)holder).content.setText(articles.get(position).getTitle().toString());
                }
            }else{
                ((FiveNormalHolder)holder).content.setText("加载中...");
            }
            // Same "http" test for the avatar, loaded through Universal Image Loader with
            // options1, which has no rounding displayer.
            if(articles.get(position).getUser_photo().contains("http")){
                ImageLoader.getInstance().displayImage(articles.get(position).getUser_photo(), ((FiveNormalHolder)holder).userphoto, options1);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getUser_photo(), ((FiveNormalHolder)holder).userphoto, options1);
            }
            ((FiveNormalHolder)holder).nicheng.setText(""+articles.get(position).getNickname());

        } else {  // 最后一个item，设置FootView提示信息
            FootHolder footHolder = (FootHolder) holder;
            // tips is always made visible, but its text is replaced only when fadeTips is set;
            // otherwise the layout's own text stays.
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                footHolder.tips.setText("——  我也是有底线的  ——");
            }

        }
    }

    /**
     * 外层为GridLayoutManager时，底部item和广告item占2列，其余占1列
     *
     * @param recyclerView 外层RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; any other layout manager keeps its own
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Footer and ad rows span two columns and other rows one. Position 0 has no
                    // case of its own, so the header spans two only when article 0 is flagged as
                    // an ad, or when it is the only item and so also counts as the last position.
                    if (position == getItemCount() - 1) {
                        return 2;
                    } else if ("1".equals(articles.get(position).getIsguanggao())) {
                        return 2;
                    } else {
                        return 1;
                    }

                }
            });
        }
    }

    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    /**
     * Counts ticks since the last wrap; handler11 advances it, and the text-ad click reads index %
     * news.length to find the entry on screen.
     */
    private int index=0;
    private TextSwitcher textbanner;
    private ArrayList<Member_01215A> list4;
    private String[] news;
    private Thread newsTicker;
    private LinearLayout wenziguanggao;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the adapter. Each tick increments index before showing, so the first text shown
     * is news[1 % length]; with three entries the display goes news[1], news[2], news[0] (index
     * reaches 3 and resets to 0), then repeats.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    index++;
                    // Guards the modulo against an empty news array.
                    if(news.length>0){
                        textbanner.setText(news[index%news.length]);
                        // Resetting at the wrap keeps index between 0 and the length, which keeps
                        // the ticker loop's index < news.length test true.
                        if(index==news.length){
                            index=0;
                        }
                    }

                    break;
            }
            ;
        }
    };

    /**
     * Receives what 77 from UserThread_01215 with the ad list in obj. A non-empty list becomes
     * news, one content string per entry, and starts the rotation; an empty one hides the text-ad
     * row.
     */
    private Handler handler= new Handler() {
        public void handleMessage (Message msg) {

            switch (msg.what) {
                case 77:
                    list4= (ArrayList<Member_01215A>) msg.obj;
                    if(list4.size()>0&&list4!=null){
                        news= new String[list4.size()];
                        for(int i=0;i<list4.size();i++){
                            news[i]=list4.get(i).getContent();
                        }
                        newsMessage();
                    }else{
                        wenziguanggao.setVisibility(View.GONE);
                    }

                    break;

            }
        }
    };


    /**
     * Fetches text ads on a new thread with the single parameter "7"; the result returns through
     * handler, so textbanner and wenziguanggao must already be set, as OneNormalHolder does before
     * calling this.
     */
    private void ad_word_list() {
        String appkeyid="7";
        String[] param = {appkeyid};
        UserThread_01215 user = new UserThread_01215("ad_word_list",param,handler) ;
        new Thread(user.runnable).start();
    }
    /**
     * The factory is installed only while textbanner has no children, since a ViewSwitcher holds
     * two views and a second factory would try to add more; a later call only shows the next
     * entry.
     */
    private void newsMessage() {

        //设置要显示文本的 TextView 的格式
        if (this.textbanner.getChildCount() == 0)
        this.textbanner.setFactory(new ViewSwitcher.ViewFactory() {

            public View makeView() {// makeView:返回视图的工厂方法。
                TextView mTextView = new TextView(context);
                mTextView.setSingleLine();
                mTextView.setTextSize(16);// 设置字体大小
                mTextView.setTextColor(Color.parseColor("#000000"));// 设置字体颜色
                mTextView.setEllipsize(TextUtils.TruncateAt.END);//设置文本过长的处理方式，在末尾添加上省略号
                FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置(未指定情况下)此视图出现在为Grame布局内的子级时的位置。
                params.gravity= Gravity.CENTER_VERTICAL;
                mTextView.setLayoutParams(params);
                return mTextView;
            }
        });


        // One immediate tick, so the rotation starts without waiting four seconds.
        handler11 .sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // A live ticker is reused, so a repeated fetch does not start a second thread that would
        // double the rotation rate.
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread(){

            public void run() {
                // Posts a tick every 4000 ms until the activity is destroyed. handler11 resets index
                // to 0 when it reaches the length, so this check normally sees index below the length
                // and the loop keeps ticking rather than stopping after one pass.
                while(index<news.length && !(context instanceof Activity && ((Activity) context).isDestroyed())){
                    synchronized(this){

                        // Sleeping before posting means each further entry follows four seconds
                        // after the previous one; the text change itself runs on handler11's
                        // looper, not this thread.
                        SystemClock.sleep(4000);
                        handler11 .sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);

                    }

                }
            };
        };
        newsTicker.start();
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: position 0 is tested before the footer, so when articles is null or empty
        // the single item is the header and no footer appears.
        if (position == 0) {
            return onenormalType;// 头部ViewType
        }
        if (position == getItemCount() - 1) {
            return footType;//footView的ViewType

        }
        // Remaining positions index articles directly; entries flagged "1" become ad carousels and
        // all others become content cards.
        if("1".equals(articles.get(position).getIsguanggao())){
            return twonormalType;

        }

        return fivenormalType;
    }

    @Override
    public int getItemCount() {
        // Null articles still yields one item, the header.
        if (articles == null) {
            return 1;
        }
        return articles.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The constructor writes the adapter-wide textbanner and wenziguanggao fields and starts a new
     * text-ad fetch, so each header holder created replaces those fields and triggers another
     * request.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        private HorizontalListView caidan;
        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner)itemView.findViewById(R.id.header);
            textbanner= (TextSwitcher) itemView.findViewById(R.id.textbanner);
            caidan = (HorizontalListView)itemView.findViewById(R.id.caidan);
            wenziguanggao = (LinearLayout)itemView.findViewById(R.id.wenziguanggao);
            ad_word_list();
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Ignores taps that arrive before the first fetch has filled list4 and news.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // Type "0" ads open a page built from appUrlHead and the ad id, and other
                    // types open the ad's own url; index % news.length picks the entry currently
                    // shown.
                    if("0".equals(""+list4.get(index%news.length).getType())){
                        String id=list4.get(index%news.length).getId()+"";
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url", HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2="+id);
                        context.startActivity(intent);
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title","");
                        intent.putExtra("url", ""+list4.get(index%news.length).getUrl());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
    /**
     * Holds only the carousel used by ad rows.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner)itemView.findViewById(R.id.header);
        }
    }
    /**
     * Content card; a tap reports getAdapterPosition, which is also that row's index into
     * articles.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private TextView nicheng;
        private TextView content;
        private ImageView img1;
        private RoundImageView userphoto;
        public FiveNormalHolder(View itemView) {
            super(itemView);
            nicheng = (TextView)itemView.findViewById(R.id.nicheng);
            content = (TextView)itemView.findViewById(com.lxj.xpopup.R.id.content);
            img1 = (ImageView)itemView.findViewById(R.id.img1);
            userphoto = (RoundImageView)itemView.findViewById(R.id.userphoto);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view,FiveNormalHolder.this.getAdapterPosition());
                }
            });

        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            // The footer message view, made visible on every bind.
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        // Takes effect the next time the footer is bound.
        this.fadeTips = fadeTips;
    }

    /**
     * Starts null and is set only through setOnItemClickListener.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener=null;
    //define interface
    public static interface OnRecyclerViewItemClickListener {

        /**
         * Receives the tapped card's view and its adapter position.
         */
        void onItemClick(View view, int position);
    }
}
