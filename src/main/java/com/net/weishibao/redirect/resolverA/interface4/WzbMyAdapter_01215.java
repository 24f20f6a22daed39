/*
 * Feeds a RecyclerView of live-stream listings. Position 0 is a header with an image banner, a
 * horizontal category menu and a rotating text-ad line. Later positions are either full-width ad
 * banners or stream cards, and one extra footer row closes the list. getItemViewType picks the row
 * kind from the position and each article's isguanggao flag, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from articles and list1. Creating a header holder
 * starts a background text-ad request whose reply, handled by handler, fills news and starts the
 * ticker that drives handler11. The header's switcher, the text state (index, news, list4) and the
 * ad container are adapter fields shared by every header holder.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.Zhibojian_erji_zong_Activity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WzbMyAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds: getItemViewType returns only 1, 2, 5 and footType, and onCreateViewHolder maps
     * any other value to the footer holder.
     */
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;// 五种正常的使用类型
    private int footType = 10;// 加载的fooView类型
    private int pos = 0;
    private boolean hasMore = true;// 默认有更多数据
    // 根据该标志来判断是显示 "上拉加载更多" 还是 "---- 我也是有底线的 ----"
    private boolean fadeTips = false;
    private List<String> datas;
    private Context context;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One entry per row except the footer: articles.get(0) feeds the header's banner, and any row
     * p from 1 to size-1 reads articles.get(p).
     */
    private List<Member_01215A> articles;
    /**
     * Category entries for the header's horizontal menu; a null or empty list hides the menu.
     */
    private List<Bean_01196> list1;
    /**
     * Text-ad entries from the latest what-77 reply, kept in the same order as news so that one
     * shared index addresses both.
     */
    private ArrayList<Member_01215A> list4;

    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    public WzbMyAdapter_01215(List<String> datas, Context context, boolean Hasmore, List<Member_01215A> articles, List<Bean_01196> list1) {
        this.datas = datas;
        this.context = context;
        this.hasMore = Hasmore;
        this.articles = articles;
        this.list1 = list1;

    }

    /**
     * 定义一个 item 点击接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);


    }

    /**
     * 设置点击监听的方法
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stream-card taps call this listener directly, so setOnItemClickListener must run before any
     * card can be tapped.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;


    // 文字广告
    private int index = 0;
    /**
     * Assigned only in the OneNormalHolder constructor, so it refers to the switcher of the most
     * recently created header.
     */
    private TextSwitcher textbanner;
    private LinearLayout wenziguanggao;
    /**
     * Texts of the current word ads; this stays null until the first non-empty what-77 reply.
     */
    private String[] news;
    /**
     * The no-argument Handler runs on the Looper of the thread that creates the adapter. Each
     * NEWS_MESSAGE_TEXTVIEW advances index and shows the next text. With 3 ads: index 0→1 shows
     * news[1], 1→2 shows news[2], 2→3 shows news[0] and resets to 0, so the first text shown is
     * news[1].
     */
    Handler handler11 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    index++;
                    // Guards the modulo below against a zero divisor.
                    if (news.length > 0) {
                        textbanner.setText(news[index % news.length]);
                        // Resetting at the length keeps index within 0..length-1 between messages,
                        // which the ticker's loop test and the header click's index % news.length
                        // both rely on.
                        if (index == news.length) {
                            index = 0;
                        }
                    }
                    break;
            }
        }

        ;
    };
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == twonormalType) {
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner02, null));

        } else if (viewType == onenormalType) {
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner, null));
        } else if (viewType == fivenormalType) {
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066, null));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_01152, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad row: each ad's photo and target URL go into parallel lists in the same order, so
        // banner page i maps to p_url.get(i).
        if (holder instanceof TwoNormalHolder) {
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<String> ids = new ArrayList<>();
            final ArrayList<String> p_url = new ArrayList<>();
            // With no ads the banner is hidden and none of its setup or click wiring runs.
            if (articles.get(position).getGuanggao().size() == 0) {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                // The loop re-reads getGuanggao() on every pass; the three lists end up with the
                // same size as the ad list.
                for (int a = 0; a < articles.get(position).getGuanggao().size(); a++) {
                    urls.add(articles.get(position).getGuanggao().get(a).getPhoto());
                    ids.add(articles.get(position).getGuanggao().get(a).getId());
                    p_url.add(articles.get(position).getGuanggao().get(a).getUrl());

                }

                ((TwoNormalHolder) holder).mbanner.setImages(urls);
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(BannerConfig.CENTER);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();

                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {

                        // Opens the tapped ad's URL in WebActivity_01215 with an empty title; i is
                        // the banner page index.
                        Intent intent3 = new Intent();
                        intent3.setClass(context, WebActivity_01215.class);
                        intent3.putExtra("title", "");
                        intent3.putExtra("url", "" + p_url.get(i).toString());
                        context.startActivity(intent3);

                    }
                });


            }


        } else if (holder instanceof OneNormalHolder) {                                                //顶部
            // Header row: its banner uses the ads attached to articles.get(0), and its menu uses
            // list1.
            ArrayList<String> urls2 = new ArrayList<>();
            ArrayList<String> ids2 = new ArrayList<>();
            final ArrayList<String> p_url2 = new ArrayList<>();
            // The menu adapter is set only inside the ads branch below, so when the header has no
            // ads and list1 is non-empty the menu keeps whatever state its view had.
            if (list1 == null || list1.size() == 0) {
                ((OneNormalHolder) holder).caidan.setVisibility(View.GONE);
            }
            if (articles.get(position).getGuanggao() == null || articles.get(position).getGuanggao().size() == 0) {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int a = 0; a < articles.get(position).getGuanggao().size(); a++) {
                    urls2.add(articles.get(position).getGuanggao().get(a).getPhoto());
                    ids2.add(articles.get(position).getGuanggao().get(a).getId());
                    p_url2.add(articles.get(position).getGuanggao().get(a).getUrl());

                }
                ((OneNormalHolder) holder).mbanner.setImages(urls2);
                ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                ((OneNormalHolder) holder).mbanner.setIndicatorGravity(BannerConfig.CENTER);
                ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((OneNormalHolder) holder).mbanner.start();

                // A new menu adapter is built on every header bind; it receives handler, the same
                // handler that takes the what-77 text-ad reply.
                if (list1 != null && list1.size() != 0) {
                    //开始适配器
                    final Second_class_adapter_01196 secondClassAdapter = new Second_class_adapter_01196(context, ((OneNormalHolder) holder).caidan, list1, handler);
                    ((OneNormalHolder) holder).caidan.setAdapter(secondClassAdapter);
                    ((OneNormalHolder) holder).caidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the second-level channel list for the tapped category with
                            // pindaoid "11"; position here is the menu index, shadowing the row
                            // position.
                            Intent intent = new Intent(context, Zhibojian_erji_zong_Activity_01215.class);//获取栏目对应二级频道的id进行跳转
                            intent.putExtra("pindaoid", "11");
                            intent.putExtra("first_level_id", "" + list1.get(position).getClassification_id());
                            intent.putExtra("firstname", "" + list1.get(position).getFirstname());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    ((OneNormalHolder) holder).caidan.setVisibility(View.GONE);
                }
                ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {

                        // As in the ad row, page index i selects the URL from p_url2.
                        Intent intent3 = new Intent();
                        intent3.setClass(context, WebActivity_01215.class);
                        intent3.putExtra("title", "");
                        intent3.putExtra("url", "" + p_url2.get(i).toString());
                        context.startActivity(intent3);
                    }
                });
            }


        } else if (holder instanceof FiveNormalHolder) {
            // 正常的逻辑
            String photo = TextUtils.isEmpty(articles.get(position).getOwn_photo()) ? articles.get(position).getPhoto() : articles.get(position).getOwn_photo();
            // own_photo is used when non-empty, otherwise photo; the image is loaded with a
            // rounded-corner argument of 5.
            GlideUtils.loadRoundedCorners(context, photo, 5, ((FiveNormalHolder) holder).img1);
            // An empty title shows the loading text; titles longer than 9 characters keep their
            // first 10, so a 12-character title shows characters 0 to 9 and a 10-character title
            // is shown whole.
            if (!"".equals(articles.get(position).getTitle().toString())) {
                if (articles.get(position).getTitle().toString().length() > 9) {
                    String str = articles.get(position).getTitle().toString().substring(0, 10);
                    ((FiveNormalHolder) holder).content.setText(str);
                } else {
                    ((FiveNormalHolder) holder).content.setText(articles.get(position).getTitle().toString());
                }
            } else {
                ((FiveNormalHolder) holder).content.setText("加载中...");
            }
            // The avatar is loaded as a circle into the RoundImageView.
            GlideUtils.loadCircleImage(this.context, articles.get(position).getUser_photo(), ((FiveNormalHolder) holder).userphoto);
            ((FiveNormalHolder) holder).nicheng.setText("" + articles.get(position).getNickname());

            //判断是否为回放
            if ("0".equals(articles.get(position).getIs_live())) {
                ((FiveNormalHolder) holder).iv_live_playback.setVisibility(View.VISIBLE);
                ((FiveNormalHolder) holder).iv_in_live.setVisibility(View.GONE);
            } else {
                ((FiveNormalHolder) holder).iv_live_playback.setVisibility(View.GONE);
                ((FiveNormalHolder) holder).iv_in_live.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FootHolder) {
            ((FootHolder) holder).tips.setVisibility(View.GONE);

            // When fadeTips is set, tips is shown again with the end-of-list text.
            if (fadeTips) {

                ((FootHolder) holder).tips.setVisibility(View.VISIBLE);
                ((FootHolder) holder).tips.setText("——  我也是有底线的  ——");
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets a span lookup; other managers get no span rule from this
        // adapter.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // The footer check must come first: the last position has no entry in
                    // articles, so articles.get would go out of range. The header and footer span 2 columns.
                    if (position == 0 || position == getItemCount() - 1) {
                        return 2;
                    }
                    // Ad rows span 2 like the header and footer, while stream cards take 1 span,
                    // so two cards share a row when the span count is 2.
                    if ("1".equals(articles.get(position).getIsguanggao())) {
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
        // The +1 is the footer row, which has no entry in articles.
        return articles.size() + 1;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        // This changes only what the footer shows on its next bind; the adapter does not notify
        // the RecyclerView here.
        this.fadeTips = fadeTips;
    }

    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;
        private HorizontalListView caidan;

        public OneNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            // Writes the adapter-wide textbanner and wenziguanggao that handler and handler11 use;
            // ad_word_list is called right after, so these are set before its reply is handled.
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);
            caidan = (HorizontalListView) itemView.findViewById(R.id.caidan);
            wenziguanggao = (LinearLayout) itemView.findViewById(R.id.wenziguanggao);
            // Each new header holder starts another text-ad request.
            ad_word_list();
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before the first non-empty reply both are null, so taps do nothing.
                    if (list4 == null || news == null) {
                        return;
                    }
                    // index % news.length selects the ad whose text is on screen. Type "0" opens
                    // an H5 page built from appUrlHead and the ad id; any other type opens the
                    // ad's own url.
                    if ("0".equals("" + list4.get(index % news.length).getType())) {
                        String id = "" + list4.get(index % news.length).getId();
                        final Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + id);
                        context.startActivity(intent);
                    } else {
                        final Intent intent = new Intent();
                        intent.setClass(context, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", "" + list4.get(index % news.length).getUrl());
                        context.startActivity(intent);

                    }
                }
            });

        }
    }

    private void ad_word_list() {
        // Runs the "ad_word_list" request with the single argument "11" on a new thread, passing
        // handler along for the reply.
        String[] vals = {"11"};
        UserThread_01215 ut = new UserThread_01215("ad_word_list", vals, handler);
        Thread thread = new Thread(ut.runnable);
        thread.start();

    }


    /**
     * Also tied to the creating thread's Looper. On what 77 it stores obj as list4, copies each
     * entry's content into news at the same index, shows the ad line and starts rotation. A null
     * or empty list hides the ad line, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 77:
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    if (list4 != null && list4.size() > 0) {
                        news = new String[list4.size()];
                        for (int i = 0; i < list4.size(); i++) {
                            news[i] = list4.get(i).getContent();
                        }

                        newsMessage();
                        wenziguanggao.setVisibility(View.VISIBLE);
                    } else {
                        wenziguanggao.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Checked with isAlive() in newsMessage; once the ticker ends because the activity was
     * destroyed, a later reply can start a fresh one.
     */
    private Thread newsTicker;

    /**
     * Installs the TextSwitcher's view factory, shows the first text at once, then posts one
     * switch every 4000 ms from a background thread. A switcher that has its two views already
     * keeps them, and a thread that is still posting keeps posting alone.
     */
    private void newsMessage() {
        // 消息滚动的view
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            // setFactory adds both views at once, and ViewSwitcher throws IllegalStateException
            // when a third child is added, which is why the factory is installed only while the
            // switcher has no children.
            @Override
            public View makeView() {
                // Each view is a single-line black TextView of size 16 that ends with an ellipsis
                // when the ad text is too long.
                TextView mTextView = new TextView(context);
                mTextView.setSingleLine();
                mTextView.setTextSize(16);
                mTextView.setTextColor(Color.parseColor("#000000"));
                mTextView.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Centres the line vertically inside the switcher's FrameLayout.
                params.gravity = Gravity.CENTER_VERTICAL;
                mTextView.setLayoutParams(params);
                return mTextView;
            }
        });
// 线程通知
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread() {
            @Override
            public void run() {
                // The background thread only sleeps and posts, until the activity is destroyed;
                // the text itself changes on handler11's thread.
                while (index < news.length && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
                    // Each pass waits 4000 ms before posting, so with 3 ads one full cycle takes
                    // 12 s; the loop keeps running because handler11 resets index to 0 when it
                    // reaches news.length.
                    synchronized (this) {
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
     * Holder for full-width ad rows; only the banner view is looked up.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);

        }
    }

    /**
     * Holder for the last row; its tips text is hidden unless fadeTips is set.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);

            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

    /**
     * The footer check comes first, so position articles.size() never reaches articles.get.
     * Position 0 is the header even if articles.get(0) is flagged as an ad. With an empty articles
     * list the only row, position 0, is the footer, so no header appears.
     */
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            // 最后一个item设置为footType
            return footType;
        } else if (position == 0) {
            return onenormalType;
        } else {
            // isguanggao "1" marks an ad row; any other value, null included, gives a stream card.
            if ("1".equals(articles.get(position).getIsguanggao())) {
                return twonormalType;
            } else {
                return fivenormalType;
            }
        }
    }

    /**
     * Uses the row position as its id.
     */
    public long getItemId(int position) {
        return position;

    }


    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private RoundImageView userphoto;
        private ImageView img1;
        private TextView content;
        private TextView nicheng;
        private ImageView iv_in_live;   //正在直播
        private ImageView iv_live_playback; //直播回放

        public FiveNormalHolder(View itemView) {
            super(itemView);
            nicheng = (TextView) itemView.findViewById(R.id.nicheng);
            // content is looked up by an id from the com.lxj.xpopup R class, not this module's R.
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            iv_live_playback = (ImageView) itemView.findViewById(R.id.iv_live_playback);
            iv_in_live = (ImageView) itemView.findViewById(R.id.iv_in_live);
            userphoto = (RoundImageView) itemView.findViewById(R.id.userphoto);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, which is
                    // RecyclerView.NO_POSITION (-1) if the row was removed before the tap.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }


}
