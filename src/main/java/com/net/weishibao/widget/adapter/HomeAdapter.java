/*
 * Binds the rows of a home feed in a RecyclerView, where each MultipleItem's item type picks a
 * layout and convert fills it, mostly from a Member_01215A. Taps are routed in two places:
 * listeners set during binding, and onItemClickListener, which opens a screen chosen by the item's
 * datatype. On a grid, onAttachedToRecyclerView gives each row type a span width. Voice playback
 * keeps its state in isPlay, oldPosition and currentVoicePosition, and VoicePlayEvent posts over
 * EventBus reset it. A word-ad ticker shares index and news between a main-thread Handler and a
 * background thread. The owner calls setClickView before gifts are sent and unregisterEventBus
 * when done.
 */
package com.net.weishibao.widget.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverA.interface4.Second_class_adapter_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_class_filmlist_01215;
import com.net.weishibao.redirect.resolverA.uiface.JiNengXiaDanActivity;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverA.uiface.RenrenzhuanbofangActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.ShouyegengduoActivity_New_01215;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.VoicePlayEvent;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.utils.CallVideoHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import com.net.weishibao.widget.view.NiceImageView;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.HomeSeeMoreActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.VoteDetailActivityNew;
import com.opensource.svgaplayer.SVGAImageView;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;
import com.zhangyf.gift.RewardLayout;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base adapter calls convert once per bound row and looks up the layout from the type that
 * MultipleItem.getItemType returns, so every type used in the data needs an addItemType entry in
 * the constructor.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Data index of the row whose voice last started or stopped; -1 means no voice has been played
     * yet, so startPlayMusic skips clearing the previous row.
     */
    private int oldPosition = -1;
    /**
     * True while a voice clip is playing; startPlayMusic flips it on each tap and
     * reSetMusicPlayImg clears it.
     */
    private boolean isPlay;
    /**
     * The voice button that was tapped last; startCountDown writes the remaining seconds into it.
     */
    private TextView tvVoicePlay;
    private CountDownTimer countDownTimer;
    /**
     * Index into getData(), not the adapter position; the click handler removes the header slot
     * before storing it.
     */
    private int currentVoicePosition;
    /**
     * The Message.what that handler11 reacts to in order to advance the word ad.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    /**
     * Set every time a type 1001 row is bound, so it always points at the newest bound row's
     * switcher.
     */
    private TextSwitcher textbanner;
    private LinearLayout wenziguanggao;
    /**
     * Word-ad entries from the last reply that carried what 77; news holds their content at the
     * same indexes, so both arrays have the same length.
     */
    private ArrayList<Member_01215A> list4;
    private String[] news;
    /**
     * Background thread that asks handler11 to advance the word ad; newsMessage only starts a new
     * one when this is null or has finished.
     */
    private Thread newsTicker;
    /**
     * Running counter read by the ticker thread, handler11 and the word-ad click listener; index %
     * news.length is the entry on screen.
     */
    private int index = 0;

    /**
     * Activity passed to the call, live-room and gift helpers, which take an Activity rather than
     * the adapter's Context.
     */
    Activity mActivity;
    /**
     * Views that the gift popup draws into; they are null until setClickView is called.
     */
    RewardLayout rewardLayout;
    SVGAImageView svgaImageView;
    View showView;
    /**
     * One dialog built in the constructor and reused for every gift-list load.
     */
    LoadingDialog mLoadingDialog;

    /**
     * Must run before any gift button is tapped, because the success callback in setHomeClick
     * hands these views to GiftHelper.
     */
    public void setClickView(RewardLayout rewardLayout, SVGAImageView svgaImageView, View showView) {
        this.rewardLayout = rewardLayout;
        this.svgaImageView = svgaImageView;
        this.showView = showView;
    }

    /**
     * Registers the layout for each item type and subscribes the adapter to EventBus, so the owner
     * has to call unregisterEventBus later to release it.
     */
    public HomeAdapter(List<MultipleItem> data, Activity activity) {
        super(data);
        mActivity = activity;
        mLoadingDialog = new LoadingDialog(activity);
        // Types 1000, 1001, 1002, 1100 and 9999 are structural rows (banners, titles, "more"
        // footer, end marker), while the small numbers are content styles;
        // onAttachedToRecyclerView assigns grid widths by these same numbers.
        addItemType(1002, R.layout.activity_onebanner_shouye);//banner
        addItemType(1000, R.layout.hsyheadtitle);
        addItemType(1100, R.layout.activity_more);
        addItemType(9999, R.layout.hsyactivity_end);
        addItemType(1001, R.layout.weishipin_onebanner);//banner
        addItemType(1, R.layout.item_shouye_item1);
        addItemType(2, R.layout.item_shouye_item2);
        addItemType(3, R.layout.item_shouye_item3);
        addItemType(4, R.layout.item_shouye_item4);
        addItemType(5, R.layout.item_shouye_item5);
        addItemType(6, R.layout.c_rencaiku_tuijian_item_01182);//人才库
        addItemType(7, R.layout.media_square_gridview_01215);//媒体广场
        addItemType(8, R.layout.weidiantai_iteam_01198);
        addItemType(9, R.layout.item_shouye_liststy7);
        addItemType(10, R.layout.c_weishipin_tuijian_item_01066);
        addItemType(12, R.layout.c_shufa_item_01182);
        addItemType(13, R.layout.c_wenhua_list_lv1_item_01182);//文化产品
        addItemType(14, R.layout.item_home_goods);
        addItemType(15, R.layout.item_home_15);
        addItemType(16, R.layout.item_home_vote);//投票
        addItemType(17, R.layout.item_talent_skills);//技能
        addItemType(18, R.layout.item_certified_talent);//认证达人
        addItemType(19, R.layout.item_expert_advice);
        addItemType(20, R.layout.item_user_template);//个人模板
        // Subscribing here lets VoicePlayEvent posts reach onEventMainThread so the play icon can
        // be reset.
        EventBus.getDefault().register(this);
    }

    /**
     * Each case casts item.getObject() to the type it expects (a String for 1000, a Member_01215A
     * for the rest), so putting a different object under a type throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {
        // Shared by the simple content cases, each of which assigns it before use.
        final Member_01215A member01215A;
        switch (item.getItemType()) {
            case 1000:
                // String.valueOf turns a null title into the text "null" instead of throwing.
                holder.setText(R.id.headtitle, String.valueOf(item.getObject()));
                break;
            case 1100://点击更多
                // The footer's object carries the data needed to open the full list for the
                // section above it.
                final Member_01215A itemFotter = ((Member_01215A) item.getObject());
                holder.getView(R.id.t1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String home_id, firstname, datatype, modeltype;
                        // Concatenating with "" turns null getters into the text "null", so the
                        // extras are always non-null strings.
                        datatype = "" + itemFotter.getDatatype();
                        home_id = "" + itemFotter.getHome_id();
                        modeltype = "" + itemFotter.getModeltype();
                        firstname = "" + itemFotter.getMoreTitle();
                        // Datatypes 16 and 18 are activity lists keyed by activity id; every other
                        // section opens the generic list with datatype, home_id, title and
                        // modeltype.
                        if ("16".equals(datatype) || "18".equals(datatype)) {
                            mContext.startActivity(new Intent(mContext, HomeSeeMoreActivity.class)
                                    .putExtra("activityId", itemFotter.getActivity_id())
                                    .putExtra("title", firstname));
                        } else {
                            Intent intent = new Intent(mContext, ShouyegengduoActivity_New_01215.class);
                            intent.putExtra("datatype", datatype);
                            intent.putExtra("home_id", home_id);
                            intent.putExtra("firstname", firstname);
                            intent.putExtra("modeltype", modeltype);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case 1001://视频广告栏
                // This banner row can also carry a second-level menu and a scrolling word ad, all
                // from the same Member_01215A.
                Member_01215A member01215B = (Member_01215A) item.getObject();
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                final ArrayList<String> p_url = new ArrayList<String>();
                final Banner cbanner = (Banner) holder.getView(R.id.header);
                // The banner is hidden both when the object is null and when it has no ads.
                if (member01215B != null) {
                    if (member01215B.getGuanggao().size() == 0) {
                        cbanner.setVisibility(View.GONE);
                    } else {
                        cbanner.setVisibility(View.VISIBLE);
                        // Fills three lists in step, so entry i of images, ids and p_url all
                        // describe ad i; the click listener uses the position to find the URL.
                        for (int i = 0; i < member01215B.getGuanggao().size(); i++) {
                            images.add(member01215B.getGuanggao().get(i).getPhoto());
                            ids.add(member01215B.getGuanggao().get(i).getId());
                            p_url.add(member01215B.getGuanggao().get(i).getUrl());
                        }
                        //设置图片集合
                        cbanner.setImages(images);
                        //设置图片加载器
                        cbanner.setImageLoader(new GlideImageLaoder());
                        //设置banner动画效果
                        cbanner.setBannerAnimation(Transformer.Default);
                        //设置轮播时间
                        cbanner.setDelayTime(3000);
                        cbanner.setBackgroundColor(mContext.getResources().getColor(com.wsb.common.R.color.white));
                        //设置指示器的位置
                        cbanner.setIndicatorGravity(6);
                        cbanner.setIndicatorGravity(0);
                        //banner设置方法全部调用完毕时最后调用
                        cbanner.start();
                    }
                } else {
                    cbanner.setVisibility(View.GONE);
                }
                if (member01215B != null && member01215B.getSecondClassList() != null && member01215B.getSecondClassList().size() > 0) {
                    // 二级菜单
                    HorizontalListView listview = (HorizontalListView) holder.getView(R.id.caidan);
                    // The shared handler is passed to the menu adapter, so any message that
                    // adapter sends with what 77 would be taken as a word-ad list.
                    listview.setAdapter(new Second_class_adapter_01196(mContext, listview, member01215B.getSecondClassList(), handler));
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the film list for the tapped menu entry, passing its
                            // classification id and name.
                            Intent intentbanner = new Intent(mContext, Activiti_class_filmlist_01215.class);
                            intentbanner.putExtra("type", member01215B.getSecondClassList().get(position).getClassification_id());
                            intentbanner.putExtra("name", member01215B.getSecondClassList().get(position).getFirstname());
                            mContext.startActivity(intentbanner);
                        }
                    });
                }
                // The position from the banner indexes p_url, which was filled in the same order
                // as the images.
                cbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        // Banner ads in this row always open their raw URL in the web page.
                        intent.putExtra("url", "" + p_url.get(position).toString());
                        mContext.startActivity(intent);
                    }
                });
                // Stored in fields because the async word-ad reply and handler11 update these
                // views after convert has returned.
                textbanner = (TextSwitcher) holder.getView(R.id.textbanner);
                wenziguanggao = (LinearLayout) holder.getView(R.id.wenziguanggao);
                // A new request is started on every bind of this row; its reply arrives at handler
                // as message 77.
                ad_word_list();
                textbanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the first reply arrives both are null, so taps are ignored.
                        if (list4 == null || news == null) {
                            return;
                        }
                        // Uses the same index % news.length that handler11 used for the visible
                        // text, so the tap goes to the entry on screen. For example, with 3
                        // entries and index 4 it opens entry 1.
                        if ("0".equals("" + list4.get(index % news.length).getType())) {
                            String mediaId = "" + list4.get(index % news.length).getId();
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            // Type "0" entries have no direct link, so the web page is built from
                            // appUrlHead with the entry id as p2.
                            intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + mediaId);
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
                List<Bean_lunbotu> adList = new ArrayList<>();
                // A non-Member_01215A object leaves adList empty, which hides the banner below.
                if (item.getObject() instanceof Member_01215A) {
                    adList.addAll(((Member_01215A) item.getObject()).getGuanggao());
                }
                ArrayList<String> images_ = new ArrayList<>();
                ArrayList<String> ids_ = new ArrayList<>();
                final ArrayList<String> p_url_ = new ArrayList<>();
                final ArrayList<String> p_type_ = new ArrayList<>();
                Banner banner = (Banner) holder.getView(R.id.header);
                // An empty list hides the banner and leaves the row through the break.
                if (adList.size() == 0) {
                    banner.setVisibility(View.GONE);
                    // Breaking here also skips setting the click listener, since there is nothing
                    // to tap.
                    break;
                } else {
                    banner.setVisibility(View.VISIBLE);
                    // Four parallel lists in the same order; the type list decides how a tap is
                    // handled.
                    for (int i = 0; i < adList.size(); i++) {
                        images_.add(adList.get(i).getPhoto());
                        ids_.add(adList.get(i).getId());
                        p_url_.add(adList.get(i).getUrl());
                        p_type_.add(adList.get(i).getType());
                    }
                    //设置图片集合
                    banner.setImages(images_);
                    //设置图片加载器
                    banner.setImageLoader(new GlideImageLaoder());
                    //设置banner动画效果
                    banner.setBannerAnimation(Transformer.Default);
                    //设置轮播时间
                    banner.setDelayTime(3000);
                    banner.setBackgroundColor(mContext.getResources().getColor(com.wsb.common.R.color.white));
                    //设置指示器的位置
                    banner.setIndicatorGravity(6);
                    banner.setIndicatorGravity(0);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();
                }
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Type "1" ads open the app's page for that ad id; any other type opens
                        // the ad's own URL.
                        if ("1".equals(p_type_.get(position).toString())) {
                            String mediaId = "" + ids_.get(position).toString();
                            Intent i = new Intent();
                            i.setClass(mContext, WebActivity_01215.class);
                            i.putExtra("title", "");
                            i.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_ad_H5&p2=" + mediaId);
                            mContext.startActivity(i);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", "" + p_url_.get(position).toString());
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case 1:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_title, String.valueOf(member01215A.getTitle()));
                holder.setText(R.id.tv_content, String.valueOf(member01215A.getIntroduce()));
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img));
                // A like count of "-1" marks an item without stats, so the whole stats row is
                // hidden rather than showing -1.
                if ("-1".equals("" + member01215A.getLikenumber())) {
                    holder.getView(R.id.L1).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.L1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.date2, String.valueOf(member01215A.getTime()));
                    holder.setText(R.id.tv_pinglunliang2, member01215A.getCommentnumber() + "评论");
                    holder.setText(R.id.tv_dianzan2, member01215A.getLikenumber() + "喜欢");
                    holder.setText(R.id.tv_yuedu2, member01215A.getTrafficnumbera() + "浏览");
                }
                break;
            case 2:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_title, member01215A.getTitle());
                holder.setText(R.id.tv_content, member01215A.getIntroduce());
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img));
                break;
            case 3:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_title, member01215A.getTitle());
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img));
                // Here the comment count, not the like count, carries the "-1" marker that hides
                // the stats.
                if ("-1".equals("" + member01215A.getCommentnumber())) {
                    holder.setVisible(R.id.L1, false);
                } else {
                    holder.setText(R.id.tv_time, "" + member01215A.getTime());
                    holder.setText(R.id.tv_pinglunliang, "" + member01215A.getCommentnumber());
                    holder.setText(R.id.tv_bofangliang, "" + member01215A.getTrafficnumbera());
                }
                break;
            case 4:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_nickname, "" + member01215A.getTitle());
                // Prefers the item's own photo and falls back to the general photo when it is
                // empty or null.
                imginit(TextUtils.isEmpty(member01215A.getOwn_photo()) ? member01215A.getPhoto() : member01215A.getOwn_photo(), (ImageView) holder.getView(R.id.img_photo));
                break;
            case 5:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.nicheng, "" + member01215A.getTitle());
                // The intro line is always cleared, so a recycled view never shows a previous
                // row's text.
                holder.setText(R.id.jieshao, "");
                GlideUtils.loadImage(mContext, member01215A.getPhoto(), (ImageView) holder.getView(R.id.img_photo));
                break;
            case 6:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.nickname, member01215A.getTitle());
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img1));
                break;
            case 7:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.media_statement, member01215A.getIntroduce());
                holder.setText(R.id.mingcheng, member01215A.getTitle());
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.photo));
                break;
            case 8:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.content, member01215A.getIntroduce());
                holder.setText(R.id.nickname, member01215A.getTitle());

                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.back_pic));
                break;
            case 9:
                member01215A = (Member_01215A) item.getObject();
                // Splits the title after its last "》": "《Book》Author" gives tv_title1 "《Book》" and
                // tv_name "Author". With no "》", lastIndexOf is -1, so the first part is "" and
                // the name is the whole title.
                String str = member01215A.getTitle();
                try {
                    holder.setText(R.id.tv_title1, str.substring(0, str.lastIndexOf("》") + 1));
                    holder.setText(R.id.tv_name, str.substring(str.lastIndexOf("》") + 1, str.length()));
                } catch (Exception e) {
                    // A null title throws at lastIndexOf and is only logged, so both text views
                    // keep their earlier contents.
                    e.printStackTrace();
                }
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img1));
                break;
            case 10:
                member01215A = (Member_01215A) item.getObject();
                holder.setText(R.id.content, member01215A.getTitle());
                // Loads straight through Glide with centerCrop and the moren placeholder for
                // loading and errors, instead of imginit's rounded loader.
                Glide.with(mContext).load(member01215A.getPhoto()).placeholder(R.drawable.moren).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().into((ImageView) holder.getView(R.id.img1));
                if ("-1".equals("" + member01215A.getLikenumber())) {
                    holder.setVisible(R.id.R1, false);
                } else {
                    holder.setText(R.id.dianzan, "" + member01215A.getLikenumber());
                    holder.setText(R.id.bofang, "" + member01215A.getTrafficnumber());
                }
                break;
            case 12:
                member01215A = ((Member_01215A) item.getObject());
                holder.setText(R.id.tv_title_shuhua, member01215A.getTitle());
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img_shuhua));
                if ("-1".equals("" + member01215A.getLikenumber())) {
                    holder.setVisible(R.id.l1, false);
                } else {
                    holder.setVisible(R.id.l1, true);
                    holder.setText(R.id.tv_dianzanshuliang_shuhua, "" + member01215A.getLikenumber());
                }
                break;
            case 13:
                member01215A = (Member_01215A) item.getObject();
                if ("-1".equals("" + member01215A.getLikenumber())) {
                    holder.getView(R.id.L1).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.L1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.date3, "" + member01215A.getTime());
                    holder.setText(R.id.tv_yuedu, "" + member01215A.getTrafficnumber());
                    holder.setText(R.id.tv_pinglunliang, "" + member01215A.getCommentnumber());
                    holder.setText(R.id.tv_dianzan, "" + member01215A.getLikenumber());
                }
                holder.setText(R.id.content, member01215A.getTitle());
                imginit(member01215A.getPhoto(), (ImageView) holder.getView(R.id.img_cover));
                break;
            case 14:
                //商城宝贝样式
                Member_01215A demo = (Member_01215A) item.getObject();
                holder.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str) + demo.getTitle());
                holder.setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str) + demo.getFirst_name());
                holder.setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + demo.getIntroduce());
                // Datatype "13" items show the number of participants; all others show sales
                // volume.
                if ("13".equals(demo.getDatatype())) {
                    holder.setText(R.id.tv_sales, "参与人  " + demo.getAttend_number());
                } else {
                    holder.setText(R.id.tv_sales, "销量  " + demo.getVolume());
                }
                // setForegroundColor applies to the piece just appended, so "￥" and the price are
                // red while the single space between them keeps the view's default color.
                SpanUtils.with(holder.getView(R.id.treasures_price_tv))
                        .append("￥").setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .append(" ").append(String.valueOf(demo.getProduction_price())).setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .create();
                String photo = demo.getPhoto();
                if (photo != null && !photo.isEmpty()) {
                    // The photo field can list several URLs joined by commas; only the first is
                    // shown. For example, "a.jpg,b.jpg" loads "a.jpg".
                    String firstPic = photo.split(",")[0];
                    Glide.with(mContext).load(firstPic).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img)
                            .into((ImageView) holder.getView(R.id.treasures_pic_iv));
                } else {
                    Glide.with(mContext).load(R.drawable.png_default_img).into((ImageView) holder.getView(R.id.treasures_pic_iv));
                }
                break;
            case 15:
                Member_01215A demo1 = (Member_01215A) item.getObject();
                holder.setText(R.id.title_tv, demo1.getTitle());
                NiceImageView coverIv = (NiceImageView) holder.getView(R.id.cover_iv);
                String picUrl = demo1.getPhoto();
                if (!TextUtils.isEmpty(picUrl)) {
                    // Same comma-separated photo list as type 14; only the first URL becomes the
                    // cover.
                    String firstUrl = picUrl.split(",")[0];
                    Glide.with(mContext).load(firstUrl).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(coverIv);
                } else {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(coverIv);
                }
                break;
            case 16:
                Member_01215A demo2 = (Member_01215A) item.getObject();
                NiceImageView cover = (NiceImageView) holder.getView(R.id.treasures_pic_iv);
                String userPhoto = demo2.getSign_up_picture();
                if (!TextUtils.isEmpty(userPhoto)) {
                    // Uses the first sign-up picture through imginit, so relative paths get the
                    // server prefix.
                    String firstUrl = userPhoto.split(",")[0];
                    imginit(firstUrl, cover);
                } else {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(cover);
                }
                try {
                    // Rank shown is the adapter position minus one, which assumes one row sits
                    // above the first vote entry.
                    holder.setText(R.id.tv_sort, String.valueOf(holder.getAdapterPosition() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_name, demo2.getName());
                holder.setText(R.id.tv_address, "赛区：" + demo2.getAddress());
                holder.setText(R.id.tv_vote_num, demo2.getVotes() + demo2.getSupports() + "票");
                break;
            case 17:
                Member_01215A item17 = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_user_name, item17.getNickname());
                holder.setText(R.id.tv_user_id, "ID：" + item17.getUser_id());
                holder.setText(R.id.tv_profession, item17.getJob());
                holder.setText(R.id.tv_order, item17.getNum() + "次");
                holder.setText(R.id.tv_price, item17.getPrice() + "豆/" + item17.getUnit());
                holder.setText(R.id.tv_time, item17.getService_work() + "　　" + item17.getService_time() + "可接单");
                holder.setText(R.id.tv_good_at, item17.getHobby());
                GlideUtils.loadImageNoDefault(mContext, item17.getUser_photo(), (ImageView) holder.getView(R.id.iv_user_photo));
                // The row's play flag picks the icon: a stop icon while this row is playing,
                // otherwise the play icon plus a duration read from the clip.
                if (item17.isPlayVoice()) {
                    ((TextView) holder.getView(R.id.tv_voice_player)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.time_out, 0, 0, 0);
                } else {
                    ((TextView) holder.getView(R.id.tv_voice_player)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
                    // A separate MediaPlayer is prepared only to read the clip length; playback
                    // goes through PlayVoiceHelper instead.
                    MediaPlayer mPlayer = new MediaPlayer();
                    try {
                        mPlayer.setDataSource(item17.getVoice());
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // The duration is in milliseconds and is shown in whole seconds:
                                // 7500 becomes "7''". The raw value is also stored on the item.
                                holder.setText(R.id.tv_voice_player, mPlayer.getDuration() / 1000 + "''");
                                item17.setVoiceTime(mPlayer.getDuration());
                                mp.release();
                            }
                        });
                        // Returning true tells MediaPlayer the error is handled, and the player is
                        // released on either path.
                        mPlayer.setOnErrorListener((mp, what, extra) -> {
                            mp.release();
                            return true;
                        });
                        // Preparing asynchronously keeps the network read off the UI thread;
                        // onPrepared writes the label later.
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mPlayer.release();
                    }
                }
                holder.getView(R.id.tv_voice_player).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvVoicePlay = (TextView) v;
                        // Turns the adapter position into a getData() index by removing the header
                        // slot, since startPlayMusic reads getData() directly.
                        if (getHeaderLayoutCount() > 0) {
                            currentVoicePosition = holder.getAdapterPosition() - 1;
                        } else {
                            currentVoicePosition = holder.getAdapterPosition();
                        }
                        startPlayMusic();
                    }
                });
                holder.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order screen opens only after LoginUtil.checkLogin runs its
                        // callback, carrying the skill's price, unit and ids.
                        LoginUtil.checkLogin(mContext, () -> {
                            Intent intent = new Intent(mContext, JiNengXiaDanActivity.class);
                            intent.putExtra("user_photo", item17.getUser_photo());
                            intent.putExtra("nickname", item17.getNickname());
                            intent.putExtra("price", item17.getPrice());
                            intent.putExtra("unit", item17.getUnit());
                            intent.putExtra("id", item17.getSkill_id());
                            intent.putExtra("userId", item17.getUser_id());
                            mContext.startActivity(intent);
                        });
                    }
                });

                holder.getView(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginUtil.checkLogin(mContext, () -> {
                            // Chat needs both a login and granted permissions; the chat is opened
                            // with the user id, nickname and type "4".
                            CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                                @Override
                                public void onGranted() {
                                    try {
                                        ChatOneUtils.getInstance().setChatOne(new Intent(mContext, ChatActivity.class),
                                                String.valueOf(item17.getId()), item17.getNickname(), "4");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        });
                    }
                });
                break;
            case 18:
                //认证达人
                Member_01215A item18 = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_user_name, item18.getTitle());
                holder.setText(R.id.tv_user_id, "ID：" + item18.getUser_id());
                holder.setText(R.id.tv_voice_price, item18.getVoicechat_price() + "豆/分钟");
                holder.setText(R.id.tv_video_price, item18.getVideochat_price() + "豆/分钟");
                GlideUtils.loadImageNoDefault(mContext, item18.getPhoto(), (ImageView) holder.getView(R.id.iv_user_photo));
                // Types 18 and 19 share the voice, video and gift buttons wired by setHomeClick.
                setHomeClick(holder, item18);
                break;
            case 19:
                //专家声咨询
                Member_01215A item19 = (Member_01215A) item.getObject();
                holder.setText(R.id.tv_user_name, item19.getTitle());
                holder.setText(R.id.tv_user_id, "ID：" + item19.getUser_id());
                holder.setText(R.id.tv_total_time, item19.getConversation_times() + "分钟");
                holder.setText(R.id.tv_like_num, item19.getHelp_num() + "条");
                holder.setText(R.id.tv_user_evaluation, item19.getCommentnumber() + "条");
                // A voice price of exactly "0" is shown as free; anything else is shown as beans
                // per minute.
                if ("0".equals(item19.getVoicechat_price())) {
                    holder.setText(R.id.tv_unit_price, "免费");
                } else {
                    holder.setText(R.id.tv_unit_price, item19.getVoicechat_price() + "豆/分钟");
                }
                holder.setText(R.id.tv_verified_type, item19.getFirst_name());
                GlideUtils.loadImageNoDefault(mContext, item19.getPhoto(), (ImageView) holder.getView(R.id.iv_user_photo));
                setHomeClick(holder, item19);
                break;
        }
    }

    /**
     * Each of the three buttons first runs LoginUtil.checkLogin; voice and video also need
     * permissions before CallVideoHelper starts the call.
     */
    private void setHomeClick(BaseViewHolder holder, Member_01215A item) {
        holder.getView(R.id.tv_voice).setOnClickListener(v -> {
            LoginUtil.checkLogin(mContext, () -> {
                CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Call type "2" is voice and uses the voice price; type "1" below is video
                        // and uses the video price.
                        new CallVideoHelper(mActivity, item.getUser_id()).initCall("2", item.getVoicechat_price());
                    }
                });
            });
        });
        holder.getView(R.id.tv_video).setOnClickListener(v -> {
            LoginUtil.checkLogin(mContext, () -> {
                CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        new CallVideoHelper(mActivity, item.getUser_id()).initCall("1", item.getVideochat_price());
                    }
                });
            });
        });
        holder.getView(R.id.tv_gift).setOnClickListener(v -> {
            LoginUtil.checkLogin(mContext, () -> {
                // The dialog stays up until the gift request finishes, and both success and error
                // close it.
                mLoadingDialog.setLoadingText("加载礼物列表···");
                mLoadingDialog.show();
                // The gift list request sends no parameters.
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String s) {
                        // The reply is parsed as a JSON array of LiWuBean; a body that is not
                        // valid JSON makes Gson throw before the dialog is closed.
                        List<LiWuBean> mData = new Gson().fromJson(s, new TypeToken<List<LiWuBean>>() {
                        }.getType());
                        mLoadingDialog.close();
                        // The popup is anchored at showView and sends gifts to this item's id on
                        // the WeiZhiBo channel, using the views given to setClickView.
                        new GiftHelper(mActivity)
                                .initRewardLayout(rewardLayout, svgaImageView)
                                .setSendUserId(item.getId())
                                .setChannelID(ChannelID.WeiZhiBo)
                                .setShangList(mData)
                                .showPopupspWindow(showView);
                    }

                    @Override
                    public void error(String error) {
                        mLoadingDialog.close();
                    }
                });
            });
        });
    }

    /**
     * Uses 5 as the value passed on to the rounded loader.
     */
    public void imginit(String imgpath, ImageView img) {
        imginit(imgpath, img, 5);
    }

    public void imginit(String imgpath, ImageView img, int value) {
        // A path containing "http" is loaded as is; anything else is treated as a file name under
        // the server's img/imgheadpic folder. imgpath must not be null, since contains is called
        // on it.
        if (imgpath.contains("http")) {
            GlideUtils.loadCircleImage_px(mContext, imgpath, img, value);
        } else {
            GlideUtils.loadCircleImage_px(mContext, HttpUrlUtils.appUrlHead + "img/imgheadpic/" + imgpath, img, value);
        }

    }

    /**
     * Only grid layouts are changed; with a linear layout every row is already full width.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // With a 6-span grid, 6 takes a whole row, 2 fits three items per row (types 2, 9, 16)
            // and 3 fits two per row. Types that are not listed, such as 1, 4, 6, 10, 12, 14 and
            // 20, fall to 3.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header, banners, titles and list-style rows take the full width of 6
                    return (getItemViewType(position) == 273
                            || getItemViewType(position) == 1002
                            || getItemViewType(position) == 1000
                            || getItemViewType(position) == 1100
                            || getItemViewType(position) == 1001
                            || getItemViewType(position) == 9999
                            || getItemViewType(position) == 0
                            || getItemViewType(position) == 3
                            || getItemViewType(position) == 7
                            || getItemViewType(position) == 8
                            || getItemViewType(position) == 11
                            || getItemViewType(position) == 13
                            || getItemViewType(position) == 15
                            || getItemViewType(position) == 17
                            || getItemViewType(position) == 18
                            || getItemViewType(position) == 19
                            || getItemViewType(position) == 5
                    ) ? 6 : (getItemViewType(position) == 2
                            || getItemViewType(position) == 9
                            || getItemViewType(position) == 16) ? 2 : 3;
                }
            });
        }
    }

    /**
     * The owner attaches this listener; taps on title, end and video-banner rows are ignored, and
     * every other row is routed by its datatype.
     */
    public BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // getItemType is read three times for the same item; rows of any other type are cast
            // to Member_01215A below.
            if (1000 != getItem(position).getItemType()
                    && 9999 != getItem(position).getItemType()
                    && 1001 != getItem(position).getItemType()
            ) {
                final Member_01215A member = ((Member_01215A) getItem(position).getObject());
                // Datatypes are compared as text via "" +, so a numeric or null datatype still
                // compares without throwing. Datatypes not matched below do nothing.
                if ("1".equals("" + member.getDatatype())) {
                    User_01198 user = new User_01198();
                    user.setArticle_id("" + member.getId());
                    user.setUser_id("" + member.getUserid());
                    user.setLike_num("" + member.getLikenumber());
                    user.setComment_number("" + member.getCommentnumber());
                    user.setTraffic_number("" + member.getTrafficnumbera());
                    user.setUser_photo("" + member.getUserphoto());
                    user.setNickname("" + member.getArticleauthors());
                    user.setArticle_title("" + member.getTitle());
                    user.setShareNum("" + member.getSharenumber());
                    user.setMusic("" + member.getMusicname());
                    user.setPrice(member.getPrice());
                    user.setBackgroundMusic("" + member.getMusicname());
                    // The article screen gets a User_01198 built from the feed item, and the music
                    // name is used for both music fields.
                    ViewDynamic01218.startActivity(mContext, user, 0);
                } else if ("2".equals("" + member.getDatatype())) {
                    // Video url is left empty, so only the id tells the player screen what to
                    // load.
                    Intent intent = new Intent(mContext, Activity_weijiaoyu_bofangye.class);
                    intent.putExtra("video_url", "");
                    intent.putExtra("video_id", "" + member.getId());
                    mContext.startActivity(intent);
                } else if ("3".equals("" + member.getDatatype())) {
                    // Datatype "3" opens a one-to-one chat of type "3" after login and permission
                    // checks.
                    LoginUtil.checkLogin(mContext, () -> {
                        CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                ChatOneUtils.getInstance().setChatOne(new Intent(mContext, ChatActivity.class), member.getId() + "",
                                        member.getTitle(), "3");
                            }
                        });
                    });
                } else if ("4".equals("" + member.getDatatype()) || "17".equals("" + member.getDatatype())) {
                    // Datatypes 4 and 17 both open the personal detail page by id.
                    Intent intent_person_details = new Intent(mContext, PersonaldetailsActivity.class);
                    intent_person_details.putExtra("id", "" + member.getId());
                    mContext.startActivity(intent_person_details);
                } else if ("5".equals("" + member.getDatatype())) {
                    // Empty url and isSeekTo extras; the video is identified by id, with the
                    // first-level id passed as type.
                    Intent videoIntent = new Intent(mContext, VodPlayerActivity.class);
                    videoIntent.putExtra("video_url", "");
                    videoIntent.putExtra("videoPhoto", member.getPhoto());
                    videoIntent.putExtra("video_id", "" + member.getId());
                    videoIntent.putExtra("isSeekTo", "");
                    videoIntent.putExtra("type", member.getFirstlevelid());
                    mContext.startActivity(videoIntent);
                } else if ("6".equals("" + member.getDatatype())) {//媒体
                    // Counts are passed as strings and the follow state as an empty string.
                    Intent intent_media_details = new Intent();
                    intent_media_details.setClass(mContext, MediaPersonalDetailsActivity.class);
                    intent_media_details.putExtra("name", member.getTitle());                     //媒体名称
                    intent_media_details.putExtra("media_id", "" + member.getId());                 //媒体id
                    intent_media_details.putExtra("fans_number", "" + member.getFansnumber());      //粉丝数量
                    intent_media_details.putExtra("traffic_number", "" + member.getTrafficnumbera());//流量
                    intent_media_details.putExtra("media_hoto", member.getPhoto());                //媒体头像
                    intent_media_details.putExtra("is_attention", "");                           //是否关注
                    intent_media_details.putExtra("head_id", "" + member.getHeadid());                      //头部id
                    mContext.startActivity(intent_media_details);
                } else if ("7".equals("" + member.getDatatype())
                        || "8".equals("" + member.getDatatype()) || "11".equals("" + member.getDatatype())) {
                    // Live rows need a login before the room opens.
                    LoginUtil.checkLogin(mContext, () -> {
                        String httppath = member.getPlugflowaddr();
                        ArrayList<StreamInfo> mStreamList = new ArrayList<>();
                        mStreamList.add(new StreamInfo(httppath));
                        // The live type picks the player: "1" opens the single-anchor screen, "2"
                        // and "3" open the multi-anchor screen, and any other value opens nothing.
                        switch (member.getType()) {      //直播类型
                            case "1":
                                SingleAnchorPlayActivity.actionStart(mActivity, new RoomInfo(httppath.split("/")[httppath.split("/").length - 1], member.getName(), "", "", mStreamList), member);
                                break;
                            case "2":
                                MoreAnchorsPlayActivity.actionStart(mActivity, new RoomInfo(httppath.split("/")[httppath.split("/").length - 1], member.getName(), "", "", mStreamList), member);
                                break;
                            case "3":
                                MoreAnchorsPlayActivity.actionStart(mActivity, new RoomInfo(httppath.split("/")[httppath.split("/").length - 1], member.getName(), "", "", mStreamList), member);
                                break;
                        }
                    });
                } else if ("9".equals("" + member.getDatatype())) {
                    Intent cardetails = new Intent();
                    cardetails.setClass(mContext, GoodsDetailActivity.class);
                    // The goods screen gets the seller's nickname, id and photo in a
                    // Bean_shuhuayuan, plus the goods id as a string.
                    Bean_shuhuayuan ibean = new Bean_shuhuayuan();

                    ibean.setNickname(member.getNickname());
                    ibean.setUserId(member.getUser_id());
                    ibean.setUserPhoto(member.getUser_photo());
                    cardetails.putExtra("goods_id", String.valueOf(member.getId()));
                    cardetails.putExtra("detailBean", (Serializable) ibean);
                    mContext.startActivity(cardetails);
                } else if ("10".equals(member.getDatatype() + "")) {
                    Intent intent = new Intent(mContext, RenrenzhuanbofangActivity.class);
                    // The id is converted with Integer.valueOf, so a non-numeric id throws
                    // NumberFormatException here.
                    intent.putExtra("id", Integer.valueOf(member.getId()));
                    mContext.startActivity(intent);
                } else if ("12".equals("" + member.getDatatype())) {
                    Intent i = new Intent();
                    i.setClass(mContext, VideoPlay_01066.class);
                    int id = -1;
                    // Collects every datatype "12" item in the feed so the player can swipe
                    // between them, not just play the tapped one.
                    List<ShortVideoInfo_01182> v_list = new ArrayList<ShortVideoInfo_01182>();
                    for (int ii = 0; ii < getData().size(); ii++) {
                        if (getData().get(ii).getObject() instanceof Member_01215A) {
                            Member_01215A Member01214A = (Member_01215A) getData().get(ii).getObject();
                            // Items with a null id are skipped, and an empty id leaves the video
                            // id at its default.
                            if (("" + Member01214A.getDatatype()).equals("12")) {
                                if (Member01214A.getId() != null) {
                                    Member01214A = (Member_01215A) getData().get(ii).getObject();
                                    ShortVideoInfo_01182 shortVideoInfo = new ShortVideoInfo_01182();
                                    if (!TextUtils.isEmpty(Member01214A.getId())) {
                                        shortVideoInfo.setVideoID(Integer.parseInt(Member01214A.getId()));
                                    }
                                    shortVideoInfo.setVideoURL(Member01214A.getV_url());
                                    shortVideoInfo.setPublisherID(Member01214A.getPublishid());
                                    shortVideoInfo.setLikeCount("" + Member01214A.getLikenumber());
                                    shortVideoInfo.setVisitCount("" + Member01214A.getTrafficnumbera());
                                    shortVideoInfo.setTransmitCount(Member01214A.getSharenumber());
                                    shortVideoInfo.setSignature(Member01214A.getIntroduce());
                                    shortVideoInfo.setIspay(Member01214A.getIspay());
                                    shortVideoInfo.setVideoprice(Member01214A.getVideoprice());
                                    shortVideoInfo.setVideoPhoto(Member01214A.getPhoto());
                                    shortVideoInfo.setIs_preview_time(Member01214A.getIs_preview_time());
                                    v_list.add(shortVideoInfo);
                                }
                            }
                        }
                    }
                    // Finds the tapped video in the collected list by comparing the text form of
                    // its id; if several match, the last one wins.
                    for (int ii = 0; ii < v_list.size(); ii++) {
                        if (("" + v_list.get(ii).getVideoID()).equals(member.getId())) {
                            id = ii;
                        }
                    }

                    Bundle buddle = new Bundle();
                    // If no match is found, playback starts at the first video. For example, with
                    // ids 5, 9 and 12 collected, tapping 9 gives 1.
                    buddle.putInt("id", id == -1 ? 0 : id);
                    buddle.putSerializable("vlist", (ArrayList<ShortVideoInfo_01182>) v_list);
                    i.putExtras(buddle);
                    mContext.startActivity(i);
                } else if ("13".equals("" + member.getDatatype())) { // 文化活动
                    // The activity id is copied from the item id, then the old vote screen opens
                    // with isShowSubmit 3.
                    member.setActivity_id(member.getId());
                    mContext.startActivity(new Intent(mContext, VoteActivity.class).putExtra("member01215A", member).putExtra("isShowSubmit", 3));
                } else if ("18".equals("" + member.getDatatype())) { // 文化活动新版本
                    // The newer vote screen takes the whole member object.
                    mContext.startActivity(new Intent(mContext, VoteDetailActivityNew.class).putExtra("member01215A", member));
                }

            }

        }
    };

    /**
     * No threadMode is given, so EventBus uses its default and delivers on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(VoicePlayEvent event) {
        // "PREPARED" only looks up the playing row inside a try, so a stale index is caught and
        // logged.
        if ("PREPARED".equals(event.getAction())) {
            try {
                Member_01215A member = (Member_01215A) getData().get(currentVoicePosition).getObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("CLOSE".equals(event.getAction())) {
            // "CLOSE" and any other action both reset the playing row's icon.
            reSetMusicPlayImg();
        } else {
            reSetMusicPlayImg();
        }
    }

    /**
     * Lets the owner set the play state; this changes what the next tap toggles to and whether
     * reSetMusicPlayImg does anything.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Toggles playback for the row at currentVoicePosition and moves the play flag between rows.
     * Tracing taps: row 4 while idle starts 4; row 4 again stops it; row 6 while 4 plays starts 6
     * and clears 4.
     */
    private void startPlayMusic() {
        Member_01215A member = (Member_01215A) getData().get(currentVoicePosition).getObject();
        // The flip happens first, so a tap on another row while one is playing lands in the else
        // branch and is corrected back to true.
        isPlay = !isPlay;
        if (isPlay) {
            PlayVoiceHelper.playMusic(mContext, member.getVoice());
        } else {
            // Stopping only happens when the same row is tapped again; a different row always
            // starts its own clip.
            if (currentVoicePosition == oldPosition) {
                PlayVoiceHelper.close(mContext);
            } else {
                PlayVoiceHelper.playMusic(mContext, member.getVoice());
                isPlay = true;
            }
        }

        // When playback moves between rows, the old row's flag is cleared and both rows are
        // redrawn; the first tap skips this because oldPosition is -1.
        if (currentVoicePosition != oldPosition && oldPosition != -1) {
            Member_01215A member1 = (Member_01215A) getData().get(oldPosition).getObject();
            member.setPlayVoice(true);
            member1.setPlayVoice(false);
            refreshNotifyItemChanged(oldPosition);
            refreshNotifyItemChanged(currentVoicePosition);
        }
        // Sets the flag from the final isPlay, so the current row shows stop while playing and
        // play otherwise.
        member.setPlayVoice(isPlay);
        refreshNotifyItemChanged(currentVoicePosition);
        // Remembered so the next tap can tell a repeat tap from a switch.
        oldPosition = currentVoicePosition;
    }

    /**
     * Resets the playing row to the idle icon after playback ends or is closed elsewhere.
     */
    private void reSetMusicPlayImg() {
        // Nothing is playing, so currentVoicePosition may point at a row that has no voice;
        // returning here avoids touching it.
        if (!isPlay) {
            return;
        }
        isPlay = false;
        Member_01215A member = (Member_01215A) getData().get(currentVoicePosition).getObject();
        member.setPlayVoice(isPlay);
        refreshNotifyItemChanged(currentVoicePosition);
    }


    /**
     * Counts down in one-second steps, showing the whole seconds left in quotes (5300 ms shows
     * '5'), then stops playback and resets the icon at zero.
     */
    private void startCountDown(long time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 1999 ms shows 1.
                int count = (int) (millisUntilFinished / 1000);
                tvVoicePlay.setText("'" + count + "'");
            }

            @Override
            public void onFinish() {
                // When the time runs out, playback is closed and the row flag cleared, the same as
                // a CLOSE event.
                PlayVoiceHelper.close(mContext);
                reSetMusicPlayImg();
            }
        };
        countDownTimer.start();
    }

    /**
     * Nulling the field lets repeated calls do nothing and lets a new timer be started later.
     */
    private void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Balances the register call in the constructor; EventBus keeps a reference to the adapter
     * until this runs.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests word ads with the single parameter "9" and runs the request's runnable on a new
     * thread so the network call stays off the UI thread.
     */
    private void ad_word_list() {
        String mediaId = "9";
        String[] pnames = new String[]{mediaId};
        UserThread_01215 userThread_01215 = new UserThread_01215("ad_word_list", pnames, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the adapter, where touching the switcher views is allowed.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings({"unused", "unchecked"})
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 77: {
                    // Message 77 carries the word-ad list as its obj; the cast is unchecked.
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    if (list4.size() > 0 && list4 != null) {
                        // news gets each entry's content at the same index as list4, which the
                        // click listener relies on.
                        news = new String[list4.size()];
                        for (int i = 0; i < list4.size(); i++) {
                            news[i] = list4.get(i).getContent();
                        }
                        newsMessage();
                    } else {
                        // An empty reply hides the whole word-ad strip.
                        wenziguanggao.setVisibility(View.GONE);
                    }

                    break;
                }
            }
        }
    };

    /**
     * Advances the word ad one step per NEWS_MESSAGE_TEXTVIEW message and runs on the same looper
     * as handler.
     */
    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NEWS_MESSAGE_TEXTVIEW) {
                // index is raised before the text is picked, so from 0 the first text shown is
                // news[1 % length]; with 3 entries the order is 1, 2, 0.
                index++;
                if (news.length > 0) {
                    textbanner.setText(news[index % news.length]);
                    // Once index reaches the length it goes back to 0, which keeps the ticker's
                    // loop condition index < news.length true.
                    if (index == news.length) {
                        index = 0;
                    }
                }
            }
        }
    };

    /**
     * setFactory is applied only while the switcher has no children, because a ViewSwitcher throws
     * once more than two views are added, and each bind calls this again. The first message shows
     * text at once, and a ticker thread is started only if none is running.
     */
    private void newsMessage() {
        //设置切换的属性
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            // Each switcher child is a single-line, 16-size black TextView, vertically centred and
            // cut with an ellipsis at the end.
            @Override
            public View makeView() {
                TextView tv = new TextView(mContext);
                tv.setSingleLine();
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(layoutParams);
                return tv;
            }
        });

        // Shows a text right away instead of waiting for the first 4-second tick.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // Keeps rebinds from piling up extra ticker threads while one is still looping.
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread() {
            @Override
            public void run() {
                // The loop runs while index stays below news.length and the activity is not
                // destroyed. Each pass waits 4000 ms, then asks handler11 to show the next entry.
                while (index < news.length && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
                    // SystemClock.sleep ignores interrupts, so the thread leaves only through the
                    // loop condition, at most one 4-second pause after the context activity is
                    // destroyed.
                    synchronized (this) {
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }
        };
        // The thread keeps no reference to this adapter's rows other than the shared fields, so it
        // keeps advancing whatever textbanner was bound last.
        newsTicker.start();
        }
    }
}
