/*
 * Shows a multi-type list through BaseMultiItemQuickAdapter, with one layout per item type: live
 * streams, user cards, goods, section titles, two banner kinds and a more row. convert casts each
 * item's object to the bean its type carries and fills the row. Binding a type 1001 banner also
 * stores its text switcher and text-ad row in fields and starts a background fetch. The reply
 * reaches handler, which builds news and calls newsMessage. That starts a ticker whose messages
 * make handler11 rotate the switcher text. index, news and list4 are shared with the switcher's
 * click handler.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.Zhibojian_erji_zong_Activity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.CultureBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.NiceImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WcyMyAdapterCity extends BaseMultiItemQuickAdapter<MultipleItem,BaseViewHolder> {
    /**
     * Message code that handler11 treats as a request to show the next text ad.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    private String[] news;
    private TextSwitcher textbanner;
    private ArrayList<Member_01215A> list4;
    private LinearLayout wenziguanggao;
    /**
     * Counts the text-ad messages handled, and is shared by handler11, the ticker thread and the
     * switcher's click handler.
     */
    private int index = 0;
    private Thread tickerThread;
    private String channelId;


    /**
     * Registers the layout for each item type that convert handles. The channel id is kept for the
     * category screen opened from the type 1001 menu.
     */
    public WcyMyAdapterCity(List<MultipleItem> data, String channelId) {
        super(data);
        this.channelId = channelId;
        addItemType(0, R.layout.c_weishipin_tuijian_item_0201066);
        addItemType(14, R.layout.item_home_goods);
        addItemType(20, R.layout.item_user_template);
        addItemType(1000, R.layout.hsyheadtitle);
        addItemType(1002, R.layout.activity_onebanner_shouye);
        addItemType(1001, R.layout.weishipin_onebanner);
        addItemType(1100, R.layout.activity_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) { // 视图相关。需要对对应的当前child的数据对象以及数据对象对应的类型判定后再强转。
        switch (item.getItemType()) {
            case 0:
                // Type 0 items carry a LiveListBean; the cast relies on the list pairing each type
                // with the matching object.
                CultureBean.LiveListBean liveListBean = (CultureBean.LiveListBean) item.getObject();
                String headImg = liveListBean.getOwn_photo();
                // The owner's photo is preferred; an empty or null one falls back to the stream's
                // own photo.
                if (TextUtils.isEmpty(headImg)) {
                   headImg = liveListBean.getPhoto();
                }
                GlideUtils.loadRoundedCorners(mContext,headImg,5,helper.getView(R.id.img1));

                if (!"".equals(liveListBean.getTitle())) {
                    // Titles longer than eight characters are cut to the first eight, so a
                    // ten-character title shows only its first eight. An empty title shows the
                    // loading text instead.
                    if (liveListBean.getTitle().length() > 8) {
                        helper.setText(com.lxj.xpopup.R.id.content, liveListBean.getTitle().substring(0, 8));
                    } else {
                        helper.setText(com.lxj.xpopup.R.id.content, liveListBean.getTitle());
                    }
                } else {
                    helper.setText(com.lxj.xpopup.R.id.content, "加载中...");
                }
                ImageView img_head = helper.getView(R.id.userphoto);

                GlideUtils.loadCircleImage(mContext,liveListBean.getUser_photo(),img_head);

                helper.setText(R.id.nicheng,liveListBean.getNickname());
                break;
            case 20:
                CultureBean.UserListBean userListBean = (CultureBean.UserListBean) item.getObject();

                GlideUtils.loadImage(mContext,userListBean.getUser_photo(),helper.getView(R.id.iv_head));

                helper.setText(R.id.tv_name,userListBean.getNickname());
                helper.setText(R.id.tv_industry,"认证行业：" + userListBean.getFirst_name());
                break;

            case 14:
                CultureBean.GoodsListBean goodsListBean = (CultureBean.GoodsListBean) item.getObject();
                helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str)+goodsListBean.getProduction_name())
                        .setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str)+ goodsListBean.getFirst_name())
                        .setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + goodsListBean.getMerchant_commitment());

                // SpanUtils colours the segment appended just before each setForegroundColor call,
                // so the currency sign and the price are red while the space between them keeps
                // the default colour.
                SpanUtils.with(helper.getView(R.id.treasures_price_tv))
                        .append("￥")
                        .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .append(" ")
                        .append(String.valueOf(goodsListBean.getProduction_price()))
                        .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .create();

                NiceImageView img = helper.getView(R.id.treasures_pic_iv);
                String production_photo = String.valueOf(goodsListBean.getProduction_photo());

                if (production_photo == null || production_photo.isEmpty()) {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(img);
                } else {
                    // The field may hold several comma-separated photos and only the first is
                    // shown, so "a.jpg,b.jpg" loads "a.jpg". The default image shows while loading
                    // and on failure.
                    production_photo = production_photo.split(",")[0];
                    Glide.with(mContext).load(production_photo)
                            .placeholder(R.drawable.png_default_img)
                            .error(R.drawable.png_default_img)
                            .into(img);
                }
                break;



            case 1000://标题
                // Title rows carry their text directly as the item object, converted to a string.
                helper.setText(R.id.headtitle, String.valueOf(item.getObject()));
                break;

            case 1001:

                CultureBean imageUrl = (CultureBean) item.getObject();
                // The three lists are filled in step from the same ad list, so index i in each
                // refers to the same ad. The click handler below reads the URL by banner position.
                final ArrayList<String> path = new ArrayList<>();
                final ArrayList<String> bannerid = new ArrayList<>();
                final ArrayList<String> banner_url = new ArrayList<>();
                Banner mBanner = helper.getView(R.id.header);
                if (imageUrl != null) {
                    // An empty ad list or a missing bean hides the banner instead of starting it
                    // with no images.
                    if (imageUrl.getAd_list().size()==0) {
                        mBanner.setVisibility(View.GONE);
                    } else {
                        mBanner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < imageUrl.getAd_list().size(); i++) {
                            path.add(imageUrl.getAd_list().get(i).getPhoto());
                            bannerid.add(imageUrl.getAd_list().get(i).getId());
                            banner_url.add(imageUrl.getAd_list().get(i).getUrl());
                        }
                        mBanner.setImages(path);
                        mBanner.setImageLoader(new GlideImageLaoder());
                        mBanner.setBannerAnimation(Transformer.Default);
                        // Each banner page stays for 3000 ms before the next one slides in.
                        mBanner.setDelayTime(3000);
                        mBanner.setBackgroundColor(mContext.getResources().getColor(com.wsb.common.R.color.white));
                        mBanner.setIndicatorGravity(6);
                        mBanner.setIndicatorGravity(0);
                        mBanner.start();
                    }
                } else {
                    mBanner.setVisibility(View.GONE);
                }

                // The horizontal category menu is set up only when the bean has a non-empty
                // second-level list; otherwise the view keeps whatever adapter it already had.
                if (imageUrl != null && imageUrl.getSecondClassList() != null && imageUrl.getSecondClassList().size() > 0) {
                    HorizontalListView caidan = helper.getView(R.id.caidan);
                    Second_class_adapter_01196 adapter = new Second_class_adapter_01196(mContext, caidan, imageUrl.getSecondClassList(),handler);
                    caidan.setAdapter(adapter);
                    caidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the category screen with this adapter's channel id and the
                            // tapped category's id and name, both converted to strings.
                            Intent intent = new Intent(mContext,Zhibojian_erji_zong_Activity_01215.class);
                            intent.putExtra("pindaoid",channelId);
                            intent.putExtra("first_level_id",""+imageUrl.getSecondClassList().get(position).getClassification_id());
                            intent.putExtra("firstname",""+imageUrl.getSecondClassList().get(position).getFirstname());
                            mContext.startActivity(intent);
                        }
                    });
                }
                // The listener is attached whether or not the banner is shown. position indexes
                // banner_url, which was filled in the same order as the images.
                mBanner.setOnBannerListener(new OnBannerListener() { //轮播横幅的适配器
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", "" + banner_url.get(position).toString());
                        mContext.startActivity(intent);
                    }
                });
                // These fields point at the views of the most recently bound type 1001 row, and
                // the text-ad reply and the ticker write into them. Each rebind therefore
                // redirects them and starts another fetch.
                textbanner = helper.getView(R.id.textbanner);
                wenziguanggao = helper.getView(R.id.wenziguanggao);
                ad_word_list();

                textbanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 文字广告尚未加载时不处理点击
                        if (list4 == null || news == null || news.length == 0) {
                            return;
                        }
                        // Between handler11 messages, index % news.length equals the position of
                        // the text currently shown, so the tap resolves to the ad the user sees.
                        String type = "" + list4.get(index % news.length).getType();
                        // Type "0" ads open a server page built from the ad's id; any other type
                        // opens the URL stored on the ad.
                        if ("0".equals(type)) {
                            String id = "" + list4.get(index % news.length).getId();
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + id);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", "" + list4.get(index % news.length).getUrl());
                            mContext.startActivity(intent);
                        }

                    }
                });


                break;
            case 1002:

                // Type 1002 repeats the banner setup without the category menu or text ads. Here
                // the click listener is attached only when there are ads to show.
                CultureBean imageUrl31 = (CultureBean) item.getObject();
                final ArrayList<String> path2 = new ArrayList<>();
                final ArrayList<String> bannerid2 = new ArrayList<>();
                final ArrayList<String> banner_url2 = new ArrayList<>();
                Banner mBanner31 = helper.getView(R.id.header);
                if (imageUrl31.getAd_list().size()==0) {
                    helper.getView(R.id.header).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.header).setVisibility(View.VISIBLE);
                    for (int i = 0; i < imageUrl31.getAd_list().size(); i++) {
                        path2.add(imageUrl31.getAd_list().get(i).getPhoto());
                        bannerid2.add(imageUrl31.getAd_list().get(i).getId());
                        banner_url2.add(imageUrl31.getAd_list().get(i).getUrl());
                    }
                    mBanner31.setImages(path2);
                    mBanner31.setImageLoader(new GlideImageLaoder());
                    mBanner31.setBannerAnimation(Transformer.Default);
                    mBanner31.setDelayTime(3000);
                    mBanner31.setBackgroundColor(mContext.getResources().getColor(com.wsb.common.R.color.white));
                    mBanner31.setIndicatorGravity(6);
                    mBanner31.setIndicatorGravity(0);
                    mBanner31.start();
                    mBanner31.setOnBannerListener(new OnBannerListener() { //轮播横幅的适配器
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", "" + banner_url2.get(position).toString());
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;

            case 1100: //查看更多

                // The more row needs no data, so nothing is bound.
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes apply only under a GridLayoutManager; with any other layout manager this does
        // nothing beyond the superclass call.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == 273) { //头部视图占两列
                        return 2;
                    }
                    // With a two-column grid, the listed types and type 273 fill a whole row.
                    // Every other type, such as goods items (14), takes one column, so two of them
                    // sit side by side.
                    switch (getItemViewType(position)) {
                        case 1000://标题占两列
                        case 1002: //横幅占两列
                        case 1001: //横幅占两列
                        case 1100: //查看更多占两列
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
        }

    }

    private void ad_word_list() {
        // The request runnable runs on a new thread, so it stays off the calling thread. The
        // result comes back through handler, not as a return value.
        String[] params = new String[]{"9"};
        UserThread_01215 userThread = new UserThread_01215("ad_word_list", params, handler);
        new Thread(userThread.runnable).start();
    }

    /**
     * Handler() with no argument binds to the Looper of the thread that creates the adapter, so
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 77:
                    // The reply is expected as an ArrayList of Member_01215A in msg.obj. news is
                    // rebuilt from each ad's content in the same order, so news[i] and
                    // list4.get(i) describe the same ad.
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    if (list4 != null && list4.size() > 0) {
                        news = new String[list4.size()];
                        for (int i = 0; i < list4.size(); i++) {
                            news[i] = list4.get(i).getContent();
                        }
                        newsMessage();
                    }else {
                        // When there are no ads, the whole text-ad row is hidden.
                        wenziguanggao.setVisibility(View.GONE);
                    }

                    break;

            }
        }
    };

    /**
     * Called from handler each time a non-empty ad list arrives; it expects textbanner to have
     * been set by an earlier type 1001 bind.
     */
    private void newsMessage() {
        // The factory must be set before the first setText, because TextSwitcher needs views to
        // switch between. Each reply sets it again, so the switcher first drops the views of the
        // last one (setFactory adds two views and a switcher holds no more).
        textbanner.removeAllViews();
        textbanner.setFactory(new android.widget.ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textview = new TextView(mContext);
                textview.setSingleLine();
                textview.setTextSize(16);
                textview.setTextColor(Color.parseColor("#000000"));
                textview.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                textview.setLayoutParams(params);
                return textview;
            }
        });
        // 首次发出通知
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // 定时发出
        if (tickerThread == null || !tickerThread.isAlive()) {
        // Only one ticker runs at a time. A later reply that finds the thread still alive reuses
        // it, because the loop reads the news field and picks up the new array.
        tickerThread = new Thread() {
            @Override
            public void run() {
                // handler11 resets index to 0 whenever it reaches news.length, so this loop only
                // stops if it reads index at news.length before that reset, or once the activity
                // is destroyed.
                while (index < news.length && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
                    synchronized (this) {
                        // Every four seconds the thread only posts a message; the text change
                        // itself happens in handler11 on the handler's thread.
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }

            ;
        };
        tickerThread.start();
        }
    }
    /**
     * Like handler, this is bound to the Looper of the thread that created the adapter. Every
     * change of the text ad happens here, driven by the ticker and by newsMessage's first message.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    // index is raised before the text is chosen. With three ads the first message
                    // shows news[1], then news[2], then news[0] when index reaches 3 and is reset
                    // to 0.
                    index++;
                    // The length check keeps the modulo from dividing by zero.
                    if (news.length > 0) {
                        textbanner.setText(news[index % news.length]);
                        if (index == news.length) {
                            index = 0;
                        }
                    }
                    break;
            }
        }

        ;
    };




}
