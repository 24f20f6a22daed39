/*
 * Binds a mixed home-page list to a separate layout for each numeric item type, filling most rows
 * from a Member_01215A carried by each MultipleItem, and on a grid gives each type a span width.
 * Taps on a row go through onItemClickListener, which opens a screen chosen by the item's datatype
 * string; some routes first pass a login check and a permission check. Voice playback state is
 * shared by the type-17 click listener, startPlayMusic, reSetMusicPlayImg and the EventBus
 * VoicePlayEvent subscriber through currentVoicePosition, oldPosition and isPlay. The scrolling
 * text ad runs in a chain: ad_word_list starts a background request, handler takes the reply as
 * message 77 and fills news, then newsMessage starts a thread that posts to handler11 every four
 * seconds to change the text. The constructor registers with EventBus, so the owner must call
 * unregisterEventBus when it is done, and setClickView must be called before any gift button is
 * tapped.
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

import androidx.annotation.NonNull;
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
import com.net.weishibao.redirect.resolverA.uiface.RGuanggaoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.RenrenzhuanbofangActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.VoicePlayEvent;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.utils.CallVideoHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import com.net.weishibao.widget.view.NiceImageView;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.SubmitTicketWebActivity;
import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.VoteDetailActivityNew;
import com.net.weishibao.widget.view.activity.VoteDetailsListActivity;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BaseMultiItemQuickAdapter picks each row's layout from MultipleItem.getItemType(), using the
 * pairs registered in the constructor, and then calls convert to fill that layout.
 */
public class PropagateAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    //礼物相关
    SVGAImageView svgaImageView;
    /**
     * Gift views handed in by setClickView, together with svgaImageView on the line above; they
     * stay null until that call and are passed straight to GiftHelper when a gift button is
     * tapped.
     */
    View showView;
    /**
     * Passed to GiftHelper.initRewardLayout as the area where sent gifts are shown.
     */
    RewardLayout rewardLayout;

    /**
     * Holds the timer made by startCountDown, so cancelCountDown can stop it and set it back to
     * null.
     */
    private CountDownTimer countDownTimer;
    /**
     * The voice button that was tapped last; countdown ticks write the remaining seconds into it.
     */
    private TextView tvVoicePlay;
    /**
     * Flipped by every voice tap in startPlayMusic; true while the row at currentVoicePosition
     * counts as playing. reSetMusicPlayImg clears it, and setPlay lets outside code set it.
     */
    private boolean isPlay;
    /**
     * Data index of the voice row that was tapped before; -1 means no voice row has been tapped
     * yet, so there is no earlier icon to reset.
     */
    private int oldPosition = -1;
    /**
     * Data index of the voice row tapped last, with the header offset already removed, so
     * getData().get(...) can use it directly.
     */
    private int currentVoicePosition;
    /**
     * One dialog built from the activity and reused by every gift tap while the gift list loads.
     */
    LoadingDialog mLoadingDialog;

    /**
     * The activity is kept for the call, gift and live-room helpers, which take an Activity
     * instead of the adapter's context.
     */
    public PropagateAdapter(List<MultipleItem> data, Activity activity) {
        super(data);
        this.mActivity = activity;
        mLoadingDialog = new LoadingDialog(activity);
        // Types 1000, 1001, 1002, 1100 and 9999 are also the ones onAttachedToRecyclerView
        // stretches across a whole grid row.
        this.addItemType(1002, R.layout.activity_onebanner_shouye);
        this.addItemType(1000, R.layout.hsyheadtitle);
        this.addItemType(1100, R.layout.activity_more);
        this.addItemType(9999, R.layout.hsyactivity_end);
        this.addItemType(1001, R.layout.weishipin_onebanner);
        this.addItemType(1, R.layout.item_shouye_item1);
        this.addItemType(2, R.layout.item_shouye_item2);
        this.addItemType(3, R.layout.item_shouye_item3);
        this.addItemType(4, R.layout.item_shouye_item4);
        this.addItemType(5, R.layout.item_shouye_item5);
        this.addItemType(6, R.layout.c_rencaiku_tuijian_item_01182);
        this.addItemType(7, R.layout.media_square_gridview_01215);
        this.addItemType(8, R.layout.weidiantai_iteam_01198);
        this.addItemType(9, R.layout.item_shouye_liststy7);
        this.addItemType(10, R.layout.c_weishipin_tuijian_item_01066);
        this.addItemType(12, R.layout.c_shufa_item_01182);
        this.addItemType(13, R.layout.c_wenhua_list_lv1_item_01182);

        //      首页商品
        this.addItemType(14, R.layout.item_home_goods);
        // Type 15 rows show a title and the first cover image; see case 15 in convert.
        this.addItemType(15, R.layout.item_home_15);
        //      首页投票
        this.addItemType(16, R.layout.item_home_vote);
        //      技能
        this.addItemType(17, R.layout.item_talent_skills);
        //      认证主播
        this.addItemType(18, R.layout.item_certified_talent);
        //      专家建议
        this.addItemType(19, R.layout.item_expert_advice);
        this.addItemType(20, R.layout.item_user_template);

        // Registered so onEventMainThread gets VoicePlayEvent posts; EventBus keeps hold of this
        // adapter until unregisterEventBus runs.
        EventBus.getDefault().register(this);
    }

    /**
     * Must run before a gift button in a type 18 or 19 row is tapped; otherwise GiftHelper gets
     * null views.
     */
    public void setClickView(RewardLayout rewardLayout, SVGAImageView svgaImageView, View showView) {
        this.rewardLayout = rewardLayout;
        this.svgaImageView = svgaImageView;
        this.showView = showView;
    }

    /**
     * Each case casts item.getObject() to Member_01215A, except 1000, which shows the object as
     * text, and 1002, which checks with instanceof first; an item of any other class under those
     * cases would throw ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 1:
                Member_01215A memberA = (Member_01215A) item.getObject();
                // String.valueOf writes a null title as the text "null".
                helper.setText(com.wsb.common.R.id.tv_title, String.valueOf(memberA.getTitle()));
                ImageView imageView = (ImageView) helper.getView(R.id.img);
                String url = memberA.getPhoto();
                // imginit puts the server image folder in front of a relative path and rounds the
                // corners by 5 pixels.
                this.imginit(url, imageView);
                // Type 1 rows never show the L1 block.
                helper.getView(R.id.L1).setVisibility(View.GONE);
                break;
            case 2:
                Member_01215A memberA2 = (Member_01215A) item.getObject();
                helper.setText(com.wsb.common.R.id.tv_title, memberA2.getTitle());
                helper.setText(com.wsb.common.R.id.tv_content, memberA2.getIntroduce());
                String url2 = memberA2.getPhoto();
                ImageView imageView2 = helper.getView(R.id.img);
                this.imginit(url2, imageView2);
                break;
            case 3:
                Member_01215A memberA3 = (Member_01215A) item.getObject();
                helper.setText(com.wsb.common.R.id.tv_title, memberA3.getTitle());
                String url3 = memberA3.getPhoto();
                ImageView imageView3 = helper.getView(R.id.img);
                this.imginit(url3, imageView3);
                // Joining with "" lets the check work whether the count is a number or a string. A
                // comment count of -1 means the row has no stats, so the L1 block is hidden; any
                // other value fills the time, comment count and trafficnumbera fields.
                if ("-1".equals((memberA3.getCommentnumber() + ""))) {
                    helper.setVisible(R.id.L1, false);
                    break;
                } else {
                    helper.setText(R.id.tv_time, memberA3.getTime() + "");
                    helper.setText(R.id.tv_pinglunliang, memberA3.getCommentnumber() + "");
                    helper.setText(R.id.tv_bofangliang, memberA3.getTrafficnumbera() + "");
                    break;
                }
            case 4:
                Member_01215A memberA4 = (Member_01215A) item.getObject();
                helper.setText(R.id.tv_nickname, memberA4.getTitle() + "");
                // own_photo wins when it has text; TextUtils.isEmpty treats null and "" alike, so
                // either one falls back to photo.
                String url4 = TextUtils.isEmpty(memberA4.getOwn_photo()) ? memberA4.getPhoto() : memberA4.getOwn_photo();
                ImageView imageView4 = helper.getView(R.id.img_photo);
                this.imginit(url4, imageView4);
                break;
            case 5:
                Member_01215A memberA5 = (Member_01215A) item.getObject();
                helper.setText(R.id.nicheng, memberA5.getTitle() + "");
                // Cleared on every bind, so a recycled row shows no text left over from an earlier
                // item.
                helper.setText(R.id.jieshao, "");
                ImageView imageView5 = (ImageView) helper.getView(R.id.img_photo);
                String url5 = memberA5.getPhoto();
                // Loaded through GlideUtils.loadImage directly rather than imginit, so a relative
                // path gets no server prefix here.
                GlideUtils.loadImage(this.mContext, url5, imageView5);
                break;
            case 6:
                Member_01215A memberAlist01 = (Member_01215A) item.getObject();
                helper.setText(R.id.nickname, memberAlist01.getTitle());
                ImageView imageView6 = helper.getView(R.id.img1);
                this.imginit(memberAlist01.getPhoto(), imageView6);
                break;
            case 7:
                Member_01215A memberAlist025 = (Member_01215A) item.getObject();
                helper.setText(R.id.media_statement, memberAlist025.getIntroduce());
                helper.setText(R.id.mingcheng, memberAlist025.getTitle());
                ImageView photo = helper.getView(R.id.photo);
                this.imginit(memberAlist025.getPhoto(), photo);
                break;
            case 8:
                final Member_01215A memberAlist942 = (Member_01215A) item.getObject();
                helper.setText(com.lxj.xpopup.R.id.content, memberAlist942.getIntroduce());
                helper.setText(R.id.nickname, memberAlist942.getTitle());
                ImageView imgPhoto = helper.getView(R.id.back_pic);
                this.imginit(memberAlist942.getPhoto(), imgPhoto);
                break;
            case 9:
                final Member_01215A memberAlist943 = (Member_01215A) item.getObject();
                // The title carries two parts split at the last "》": "《Moon》Author" puts "《Moon》"
                // in tv_title1 and "Author" in tv_name.
                String title = memberAlist943.getTitle();
                try {
                    //截取最后一个》的位置，作为两个控件的分隔
                    helper.setText(R.id.tv_title1, title.substring(0, title.lastIndexOf("》") + 1));
                    helper.setText(R.id.tv_name, title.substring(title.lastIndexOf("》") + 1, title.length()));
                } catch (Exception e) {
                    // A null title throws NullPointerException inside the try, so both fields keep
                    // whatever text they held before.
                    e.printStackTrace();
                }
                ImageView img1 = helper.getView(R.id.img1);
                this.imginit(memberAlist943.getPhoto(), img1);
                break;
            //            视频
            case 10:
                final Member_01215A memberAlist940 = (Member_01215A) item.getObject();
                helper.setText(com.lxj.xpopup.R.id.content, memberAlist940.getTitle());
                // Loaded with Glide directly rather than imginit: no server prefix, moren as the
                // placeholder and error image, center crop, and only the transformed result kept
                // in the disk cache.
                Glide.with(mContext).load(memberAlist940.getPhoto())
                        .placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.img1));
                // A like count of -1 hides the R1 stats block; otherwise the like and play counts
                // are filled in.
                if ("-1".equals((memberAlist940.getLikenumber() + ""))) {
                    helper.setVisible(R.id.R1, false);
                } else {
                    helper.setText(R.id.dianzan, memberAlist940.getLikenumber() + "");
                    helper.setText(R.id.bofang, memberAlist940.getTrafficnumber() + "");
                }
                break;
            //            书画
            case 12:
                Member_01215A memberAlist941 = (Member_01215A) item.getObject();
                helper.setText(R.id.tv_title_shuhua, memberAlist941.getTitle());
                ImageView imgImage = helper.getView(R.id.img_shuhua);
                this.imginit(memberAlist941.getPhoto(), imgImage);
                // Unlike types 3 and 10, the else branch makes l1 visible again, so a recycled row
                // that was hidden earlier shows its like count.
                if ("-1".equals((memberAlist941.getLikenumber() + ""))) {
                    helper.setVisible(R.id.l1, false);
                    break;
                } else {
                    helper.setVisible(R.id.l1, true);
                    helper.setText(R.id.tv_dianzanshuliang_shuhua, memberAlist941.getLikenumber() + "");
                    break;
                }
            //            文化
            case 13:
                Member_01215A memberAlist09411 = (Member_01215A) item.getObject();
                // The L1 stats block is hidden or shown on every bind, so recycled rows never keep
                // the wrong visibility.
                if ("-1".equals((memberAlist09411.getLikenumber() + ""))) {
                    helper.getView(R.id.L1).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.L1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.date3, memberAlist09411.getTime() + "");
                    helper.setText(R.id.tv_yuedu, memberAlist09411.getTrafficnumber() + "");
                    helper.setText(R.id.tv_pinglunliang, memberAlist09411.getCommentnumber() + "");
                    helper.setText(R.id.tv_dianzan, memberAlist09411.getLikenumber() + "");
                }

                helper.setText(com.lxj.xpopup.R.id.content, memberAlist09411.getTitle());
                ImageView imgCover = helper.getView(R.id.img_cover);
                this.imginit(memberAlist09411.getPhoto(), imgCover);
                break;

            case 14:
                Member_01215A memberA11 = (Member_01215A) item.getObject();
                // Each line is a label string from resources followed by the raw value.
                helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str) + memberA11.getTitle());
                helper.setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str) + memberA11.getFirst_name());
                helper.setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + memberA11.getIntroduce());
                // Datatype "13" items show a participant count from attend_number; every other
                // datatype shows volume as its sales count.
                if ("13".equals((memberA11.getDatatype())))
                    helper.setText(R.id.tv_sales, "参与人  " + memberA11.getAttend_number());
                else
                    helper.setText(R.id.tv_sales, "销量  " + memberA11.getVolume());
                // Builds "￥ price"; each setForegroundColor applies to the piece appended just
                // before it, so the ￥ sign and the price are colored and the space between them is
                // not.
                SpanUtils.with(((TextView) helper.getView(R.id.treasures_price_tv)))
                        .append("￥")
                        .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .append(" ")
                        .append(String.valueOf(memberA11.getProduction_price()))
                        .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .create();
                String photo11 = memberA11.getPhoto();
                // photo can hold several comma-separated images and only the first is shown:
                // "a.jpg,b.jpg" loads "a.jpg". A null or empty value shows the default image.
                if (photo11 == null || photo11.isEmpty()) {
                    Glide.with(mContext).load(R.drawable.png_default_img).into((ImageView) helper.getView(R.id.treasures_pic_iv));
                } else {
                    String img = photo11.split(",")[0];
                    Glide.with(mContext).load(img)
                            .placeholder(R.drawable.png_default_img)
                            .error(R.drawable.png_default_img)
                            .into((ImageView) helper.getView(R.id.treasures_pic_iv));
                }
                break;

            case 15:
                Member_01215A memberA15 = (Member_01215A) item.getObject();
                helper.setText(R.id.title_tv, memberA15.getTitle());
                NiceImageView view = helper.getView(R.id.cover_iv);
                String photo15 = memberA15.getPhoto();
                // Same first-image rule as type 14; TextUtils.isEmpty covers both null and "".
                if (TextUtils.isEmpty(photo15)) {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(view);
                } else {
                    String replace = photo15.split(",")[0];
                    Glide.with(mContext).load(replace)
                            .placeholder(R.drawable.png_default_img)
                            .error(R.drawable.png_default_img)
                            .into(view);
                }
                break;
            //            首页投票
            case 16:
                Member_01215A itemVote = (Member_01215A) item.getObject();
                ImageView pic = helper.getView(R.id.treasures_pic_iv);
                String sign_up_picture = itemVote.getSign_up_picture();
                // Only the first comma-separated sign-up picture is shown, and it goes through
                // imginit so relative paths get the server prefix.
                if (!TextUtils.isEmpty(sign_up_picture))
                    this.imginit(sign_up_picture.split(",")[0], pic);
                else
                    Glide.with(mContext).load(R.drawable.png_default_img).into(pic);
                try {
                    // The rank is the adapter position minus one, so one row is counted as sitting
                    // above the ranked items: adapter position 3 shows "2".
                    helper.setText(R.id.tv_sort, String.valueOf(helper.getAdapterPosition() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_name, itemVote.getName());
                helper.setText(R.id.tv_address, "赛区：" + itemVote.getAddress());
                helper.setText(R.id.tv_vote_num, (itemVote.getVotes() + itemVote.getSupports()) + "票");
                break;

            //            技能
            case 17:
                Member_01215A itemSkill = (Member_01215A) item.getObject();
                helper.setText(R.id.tv_user_name, itemSkill.getNickname());
                helper.setText(R.id.tv_user_id, "ID：" + itemSkill.getUser_id());
                helper.setText(R.id.tv_profession, itemSkill.getJob());
                // Skill rows add unit words to each value: an order count becomes "N次" and the
                // price becomes "price豆/unit".
                helper.setText(R.id.tv_order, itemSkill.getNum() + "次");
                helper.setText(R.id.tv_price, itemSkill.getPrice() + "豆/" + itemSkill.getUnit());
                helper.setText(R.id.tv_time, itemSkill.getService_work() + "　　" + itemSkill.getService_time() + "可接单");
                helper.setText(R.id.tv_good_at, itemSkill.getHobby());
                GlideUtils.loadImageNoDefault(mContext, itemSkill.getUser_photo(), helper.getView(R.id.iv_user_photo));
                //语音相关逻辑
                if (itemSkill.isPlayVoice()) {
                    ((TextView) helper.getView(R.id.tv_voice_player)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.time_out, 0, 0, 0);
                } else {
                    ((TextView) helper.getView(R.id.tv_voice_player)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
                    // A new MediaPlayer is made on each bind of a non-playing row, only to read
                    // the clip's duration. It is released in onPrepared, in the error listener, or
                    // right away if setDataSource throws IOException.
                    MediaPlayer mPlayer = new MediaPlayer();
                    try {
                        mPlayer.setDataSource(itemSkill.getVoice());
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Duration comes in milliseconds and is cut to whole seconds:
                                // 12500 ms shows as 12''. The full millisecond value is stored on
                                // the item through setVoiceTime.
                                String time = mPlayer.getDuration() / 1000 + "";
                                helper.setText(R.id.tv_voice_player, time + "''");
                                itemSkill.setVoiceTime(mPlayer.getDuration());
                                mp.release();
                            }
                        });
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call an OnCompletionListener.
                        mPlayer.setOnErrorListener((mp, what, extra) -> {
                            mp.release();
                            return true;
                        });
                        // Prepared asynchronously so binding does not wait on the audio source;
                        // the duration arrives later in onPrepared.
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mPlayer.release();
                    }
                }
                // Turns the tapped row's adapter position into a data index before starting
                // playback. The offset is one whenever any header exists: with headers, adapter
                // position 4 becomes data index 3.
                helper.getView(R.id.tv_voice_player).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvVoicePlay = (TextView) v;
                        if (getHeaderLayoutCount() > 0) {
                            currentVoicePosition = helper.getAdapterPosition() - 1;
                        } else {
                            currentVoicePosition = helper.getAdapterPosition();
                        }
                        startPlayMusic();
                    }
                });
                // Opening the order screen requires login; the skill id goes in as "id" and the
                // owner's user id as "userId".
                helper.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginUtil.checkLogin(mContext, () -> {
                            Intent intent = new Intent(mContext, JiNengXiaDanActivity.class);
                            intent.putExtra("user_photo", itemSkill.getUser_photo());
                            intent.putExtra("nickname", itemSkill.getNickname());
                            intent.putExtra("price", itemSkill.getPrice());
                            intent.putExtra("unit", itemSkill.getUnit());
                            intent.putExtra("id", itemSkill.getSkill_id());
                            intent.putExtra("userId", itemSkill.getUser_id());
                            mContext.startActivity(intent);
                        });
                    }
                });
                // Chat opens only after login and then a granted permission. It passes the item's
                // id (not user_id), the nickname and type "4"; any exception from the chat setup
                // is printed and the tap does nothing.
                helper.getView(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginUtil.checkLogin(mContext, () -> {
                            CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                                @Override
                                public void onGranted() {
                                    try {
                                        ChatOneUtils.getInstance().setChatOne(new Intent(mContext, ChatActivity.class), String.valueOf(itemSkill.getId()), itemSkill.getNickname(), "4");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        });
                    }
                });
                break;

            //            认证主播
            case 18:
                Member_01215A itemTalent = (Member_01215A) item.getObject();
                helper.setText(R.id.tv_user_name, itemTalent.getTitle());
                helper.setText(R.id.tv_user_id, "ID：" + itemTalent.getUser_id());
                helper.setText(R.id.tv_voice_price, itemTalent.getVoicechat_price() + "豆/分钟");
                helper.setText(R.id.tv_video_price, itemTalent.getVideochat_price() + "豆/分钟");
                GlideUtils.loadImageNoDefault(mContext, itemTalent.getPhoto(), helper.getView(R.id.iv_user_photo));
                // Types 18 and 19 share setHomeClick for their voice, video and gift buttons.
                setHomeClick(helper, itemTalent);
                break;

            //            专家建议
            case 19:
                Member_01215A itemExpert = (Member_01215A) item.getObject();
                helper.setText(R.id.tv_user_name, itemExpert.getTitle());
                helper.setText(R.id.tv_user_id, "ID：" + itemExpert.getUser_id());
                helper.setText(R.id.tv_total_time, itemExpert.getConversation_times() + "分钟");
                helper.setText(R.id.tv_like_num, itemExpert.getHelp_num() + "条");
                helper.setText(R.id.tv_user_evaluation, itemExpert.getCommentnumber() + "条");
                // Only the exact string "0" shows 免费 (free); any other value is shown as a
                // per-minute price.
                if ("0".equals(itemExpert.getVoicechat_price()))
                    helper.setText(R.id.tv_unit_price, "免费");
                else
                    helper.setText(R.id.tv_unit_price, itemExpert.getVoicechat_price() + "豆/分钟");
                helper.setText(R.id.tv_verified_type, itemExpert.getFirst_name());
                GlideUtils.loadImageNoDefault(mContext, itemExpert.getPhoto(), helper.getView(R.id.iv_user_photo));
                setHomeClick(helper, itemExpert);
                break;

            case 1000:
                // The header title is the item object itself, turned into text.
                helper.setText(R.id.headtitle, String.valueOf(item.getObject()));
                break;
            //            更多
            case 1100:
                // Both ids are joined with "", so a null firstid or firstname reaches the next
                // screen as the text "null".
                final Member_01215A memberAlist = (Member_01215A) item.getObject();
                helper.getView(R.id.t1).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String firstid = memberAlist.getFirstid() + "";
                        String firstname = memberAlist.getFirstname() + "";
                        Intent intent = new Intent(mContext, RGuanggaoActivity_01215.class);
                        intent.putExtra("firstid", firstid);
                        intent.putExtra("isVote", memberAlist.getIsVote());
                        intent.putExtra("firstname", firstname + "");
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 1001:
                Member_01215A memberAlist10 = (Member_01215A) item.getObject();
                // The three lists are filled in step, so a banner position indexes the photo, id
                // and url of the same ad.
                List<String> list = new ArrayList<>();
                final List<String> list1 = new ArrayList<>();
                final List<String> p_url2 = new ArrayList<>();
                Banner banner = helper.getView(R.id.header);
                if (memberAlist10 != null) {
                    // The banner is hidden when there are no ads or no item object; the click
                    // listener further down is still set on it.
                    if (memberAlist10.getGuanggao().size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < memberAlist10.getGuanggao().size(); i++) {
                            list.add(memberAlist10.getGuanggao().get(i).getPhoto());
                            list1.add(memberAlist10.getGuanggao().get(i).getId());
                            p_url2.add(memberAlist10.getGuanggao().get(i).getUrl());
                        }
                        banner.setImages(list);
                        banner.setImageLoader(new GlideImageLaoder());
                        banner.setBannerAnimation(Transformer.Default);
                        // Each slide stays for 3000 ms before the banner moves on.
                        banner.setDelayTime(3000);
                        banner.setBackgroundColor(mContext.getResources().getColor(com.wsb.common.R.color.white));
                        banner.setIndicatorGravity(6);
                        banner.setIndicatorGravity(0);
                        banner.start();
                    }
                } else {
                    banner.setVisibility(View.GONE);
                }

                // The horizontal category menu is filled only when the item has at least one
                // second-level class; a tap opens the film list for that class, using the tapped
                // position in the same list.
                if ((memberAlist10 != null) && (memberAlist10.getSecondClassList() != null) && (memberAlist10.getSecondClassList().size() > 0)) {
                    HorizontalListView caidan = helper.getView(R.id.caidan);
                    caidan.setAdapter(new Second_class_adapter_01196(mContext, caidan, memberAlist10.getSecondClassList(), handler));
                    caidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(mContext, Activiti_class_filmlist_01215.class);
                            intent.putExtra("type", memberAlist10.getSecondClassList().get(position).getClassification_id());
                            intent.putExtra("name", memberAlist10.getSecondClassList().get(position).getFirstname());
                            mContext.startActivity(intent);
                        }
                    });
                }

                // The tapped banner position picks the matching entry in p_url2, which opens in
                // the web screen with an empty title.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, WebActivity_01215.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", p_url2.get(position).toString() + "");
                        mContext.startActivity(intent);
                    }
                });
                // Stored in fields so handler and handler11 update the text views from the latest
                // bind; every bind of a 1001 row starts another ad_word_list request.
                textbanner = (TextSwitcher) helper.getView(R.id.textbanner);
                wenziguanggao = (LinearLayout) helper.getView(R.id.wenziguanggao);
                this.ad_word_list();
                textbanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Taps are ignored until the first reply has filled list4 and news.
                        if (list4 == null || news == null) {
                            return;
                        }
                        // index % news.length is the entry handler11 showed last. Type "0" opens a
                        // server H5 page built from that entry's id; any other type opens the
                        // entry's own url.
                        if ("0".equals("" + list4.get(index % news.length).getType())) {
                            String id = list4.get(index % news.length).getId() + "";
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + id);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", list4.get(index % news.length).getUrl() + "");
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case 1002:

                // Ads are read only when the object is a Member_01215A; anything else leaves list3
                // empty, so the banner is hidden.
                List<Bean_lunbotu> list3 = new ArrayList<>();
                if (item.getObject() instanceof Member_01215A)
                    list3.addAll(((Member_01215A) item.getObject()).getGuanggao());
                List<String> list5 = new ArrayList<>();
                final List<String> list6 = new ArrayList<>();
                final List<String> list7 = new ArrayList<>();
                final List<String> list8 = new ArrayList<>();
                Banner banner3 = helper.getView(R.id.header);
                if (list3.size() == 0) {
                    banner3.setVisibility(View.GONE);
                } else {
                    banner3.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list3.size(); i++) {
                        list5.add(list3.get(i).getPhoto());
                        list6.add(list3.get(i).getId());
                        list7.add(list3.get(i).getUrl());
                        // The fourth list holds each ad's type, so a click can pick how to open
                        // the ad at the same position.
                        list8.add(list3.get(i).getType());
                    }
                    banner3.setImages(list5);
                    banner3.setImageLoader(new GlideImageLaoder());
                    banner3.setBannerAnimation(Transformer.Default);
                    banner3.setDelayTime(3000);
                    banner3.setBackgroundColor(mContext.getResources().getColor(com.wsb.common.R.color.white));
                    banner3.setIndicatorGravity(6);
                    banner3.setIndicatorGravity(0);
                    banner3.start();
                    banner3.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Ad type "1" opens a server H5 page built from the ad id; any other
                            // type opens the ad's own url. This listener is set only when the
                            // banner has ads.
                            if ("1".equals((list8.get(position)).toString())) {
                                String id = list6.get(position).toString();
                                Intent intent = new Intent();
                                intent.setClass(mContext, WebActivity_01215.class);
                                intent.putExtra("title", "");
                                intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_ad_H5&p2=" + id);
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, WebActivity_01215.class);
                                intent.putExtra("title", "");
                                intent.putExtra("url", list7.get(position).toString() + "");
                                mContext.startActivity(intent);
                            }
                        }
                    });

                }
                break;
        }
    }

    /**
     * Wires three buttons to the same item: a voice call, a video call, and a gift popup. Each
     * needs login first, and the two calls also need a granted permission.
     */
    private void setHomeClick(BaseViewHolder helper, Member_01215A itemSkill) {
        helper.getView(R.id.tv_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(mContext, () -> {
                    CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The call goes to the item's user_id; "2" with the voice price is
                            // used for voice, and the video button below uses "1" with the video
                            // price.
                            CallVideoHelper callVideoHelper = new CallVideoHelper(mActivity, itemSkill.getUser_id());
                            callVideoHelper.initCall("2",itemSkill.getVoicechat_price());
                        }
                    });
                });
            }
        });
        helper.getView(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(mContext, () -> {
                    CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            CallVideoHelper callVideoHelper = new CallVideoHelper(mActivity, itemSkill.getUser_id());
                            callVideoHelper.initCall("1",itemSkill.getVideochat_price());
                        }
                   });
                });
            }
        });
        // The gift list is fetched fresh on every tap, with the loading dialog shown until the
        // reply comes back.
        helper.getView(R.id.tv_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(mContext, () -> {
                    mLoadingDialog.setLoadingText("加载礼物列表···");
                    mLoadingDialog.show();
                    // The gift search request is sent with no parameters.
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {
                        @Override
                        public void success(String results) {
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // builds a List<LiWuBean> and not a list of plain maps.
                            Type type2 = new TypeToken<List<LiWuBean>>() {
                            }.getType();
                            List<LiWuBean> mListFollow = new Gson().fromJson(results, type2);
                            // The dialog is closed before the popup opens, and the error branch
                            // closes it too, so a failed request does not leave it on screen.
                            mLoadingDialog.close();
                            GiftHelper giftHelper = new GiftHelper(mActivity);
                            // The gift's receiver is set from getId(), not from the user_id used
                            // for calls. The popup is anchored on showView from setClickView.
                            giftHelper.initRewardLayout(rewardLayout, svgaImageView)
                                    .setSendUserId(itemSkill.getId())
                                    .setChannelID(ChannelID.WeiZhiBo)
                                    .setShangList(mListFollow)
                                    .showPopupspWindow(showView);
                        }

                        @Override
                        public void error(String errorString) {
                            mLoadingDialog.close();
                        }
                    });
                });

            }
        });
    }

    /**
     * Sets span widths only when the list uses a GridLayoutManager; any other layout manager keeps
     * its own layout.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // If the grid has six spans, 6 fills a row, 3 puts two items on a row, and 2 puts
                // three. Types 2, 9 and 16 take 2; every type not named in either list, such as 1,
                // 4, 6, 10, 12, 14 and 20, takes 3.
                public int getSpanSize(int position) {
                    if ((getItemViewType(position) == 273)
                            || (getItemViewType(position) == 1002)
                            || (getItemViewType(position) == 1000)
                            || (getItemViewType(position) == 1100)
                            || (getItemViewType(position) == 1001)
                            || getItemViewType(position) == 9999
                            || getItemViewType(position) == 0 || getItemViewType(position) == 3 || getItemViewType(position) == 7 || getItemViewType(position) == 8 || getItemViewType(position) == 11
                            || getItemViewType(position) == 13 || getItemViewType(position) == 15
                            || getItemViewType(position) == 17
                            || getItemViewType(position) == 18
                            || getItemViewType(position) == 19 || getItemViewType(position)==5) {
                        return 6;
                    } else if (getItemViewType(position) == 2 || getItemViewType(position) == 9 || getItemViewType(position) == 16) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
            });
        }
    }

    /**
     * Uses a corner radius of 5 pixels.
     */
    public void imginit(String jpeg, ImageView img) {
        imginit(jpeg, img, 5);
    }

    public void imginit(String jpeg, ImageView img, int i) {
        // Any path that contains "http" anywhere is loaded as it is; otherwise it is put after the
        // image folder: "a.png" becomes appUrlHead + "img/imgheadpic/a.png". A null path throws
        // NullPointerException here.
        if (jpeg.contains("http")) {
            GlideUtils.loadCircleImage_px(mContext, jpeg, img, i);
        } else {
            GlideUtils.loadCircleImage_px(mContext, HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jpeg, img, i);
        }
    }

    /**
     * The no-argument Handler runs on the Looper of the thread that builds the adapter. It takes
     * the ad_word_list reply as message 77: a non-empty list fills news and starts the text
     * ticker, and an empty list hides the text ad row.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            if (message.what == 77) {
                list4 = (ArrayList<Member_01215A>) message.obj;
                if ((list4.size() > 0) && (list4 != null)) {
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
    private TextSwitcher textbanner;
    private LinearLayout wenziguanggao;
    /**
     * Message code that handler11 and the ticker thread use to change the shown text.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    /**
     * Texts for the ticker, in the same order as list4, so one index picks both the shown text and
     * its click target.
     */
    private String[] news;
    /**
     * Counter that handler11 moves forward; index % news.length is the entry on screen.
     */
    private int index = 0;
    /**
     * Needed by CallVideoHelper, GiftHelper and the live-room screens, which take an Activity.
     */
    Activity mActivity;

    /**
     * Rows of types 1000, 9999 and 1001 ignore taps. Every other row is cast to Member_01215A and
     * sent by its datatype string; a datatype not matched below does nothing.
     */
    public OnItemClickListener onItemClickListener = new OnItemClickListener() {
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if ((1000 == getItem(position).getItemType())
                    || (9999 == getItem(position).getItemType())
                    || (1001 == getItem(position).getItemType())) {
                return;
            }
            final Member_01215A mem2 = (Member_01215A) getItem(position).getObject();

            // Joining with "" lets the datatype compare as text whatever its field type. Every
            // copied field is also joined with "", so null values reach the article view as
            // "null"; musicname fills both music and backgroundMusic.
            if ("1".equals(mem2.getDatatype() + "")) {
                User_01198 user = new User_01198();
                user.setArticle_id(mem2.getId() + "");
                user.setUser_id(mem2.getUserid() + "");
                user.setLike_num(mem2.getLikenumber() + "");
                user.setComment_number(mem2.getCommentnumber() + "");
                user.setTraffic_number(mem2.getTrafficnumbera() + "");
                user.setUser_photo(mem2.getUserphoto() + "");
                user.setNickname(mem2.getArticleauthors() + "");
                user.setArticle_title(mem2.getTitle() + "");
                user.setShareNum(mem2.getSharenumber() + "");
                user.setMusic(mem2.getMusicname() + "");
                user.setPrice(mem2.getPrice());
                user.setBackgroundMusic(mem2.getMusicname() + "");
                ViewDynamic01218.startActivity(mContext, user, 0);//展示文章

            } else if ("2".equals(mem2.getDatatype() + "")) {
                // video_url is left empty, so the player screen has only video_id to find the
                // video.
                Intent mIntent1 = new Intent(mContext, Activity_weijiaoyu_bofangye.class);
                mIntent1.putExtra("video_url", "");
                mIntent1.putExtra("video_id", mem2.getId() + "");
                mContext.startActivity(mIntent1);

            } else if ("3".equals(mem2.getDatatype() + "")) {
                // Datatype "3" opens a one-to-one chat with the item's id and title as type "3",
                // after login and a granted permission.
                LoginUtil.checkLogin(mContext, () -> {
                    CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            ChatOneUtils.getInstance().setChatOne(new Intent(mContext, ChatActivity.class), mem2.getId() + "", mem2.getTitle(), "3");
                        }
                    });
                });


            } else if ("4".equals(mem2.getDatatype() + "")) {
                // Datatype "4" opens the personal details screen with only the id.
                Intent mIntent1 = new Intent(mContext, PersonaldetailsActivity.class);
                mIntent1.putExtra("id", mem2.getId() + "");
                mContext.startActivity(mIntent1);

            } else if ("5".equals(mem2.getDatatype() + "")) {
//            短视频
                Intent intent = new Intent(mContext, VodPlayerActivity.class);
                // video_url is empty here as well; the player gets the cover photo, the id and the
                // first-level id as "type".
                intent.putExtra("video_url", "");
                intent.putExtra("videoPhoto", mem2.getPhoto());
                intent.putExtra("video_id", mem2.getId() + "");
                intent.putExtra("isSeekTo", "");
                intent.putExtra("type", mem2.getFirstlevelid());
                mContext.startActivity(intent);
// 媒体店铺
            } else if ("6".equals(mem2.getDatatype() + "")) {
                // The media screen gets the item's name, counts and head id; is_attention goes in
                // empty.
                Intent intent = new Intent();
                intent.setClass(mContext, MediaPersonalDetailsActivity.class);
                intent.putExtra("name", mem2.getTitle());
                intent.putExtra("media_id", mem2.getId() + "");
                intent.putExtra("fans_number", mem2.getFansnumber() + "");
                intent.putExtra("traffic_number", mem2.getTrafficnumbera() + "");
                intent.putExtra("media_hoto", mem2.getPhoto());
                intent.putExtra("is_attention", "");
                intent.putExtra("head_id", mem2.getHeadid() + "");
                mContext.startActivity(intent);
//    直播
            } else if (("7".equals(mem2.getDatatype() + "")) || ("8".equals(mem2.getDatatype() + "")) || ("11".equals(mem2.getDatatype() + ""))) {
                // Datatypes 7, 8 and 11 open a live room after login. The room id is the last "/"
                // segment of plugflowaddr: "a/b/room9" gives "room9". Type "1" opens a
                // single-anchor room, "2" and "3" a multi-anchor room, and any other type does
                // nothing.
                LoginUtil.checkLogin(mContext, () -> {
                    String streamID = mem2.getPlugflowaddr();
                    ArrayList<StreamInfo> streamList = new ArrayList();
                    streamList.add(new StreamInfo(streamID));

                    switch (mem2.getType()) {
                        /**
                         * 单人直播
                         */
                        case "1":
                            SingleAnchorPlayActivity.actionStart(mActivity, new RoomInfo(streamID.split("/")[streamID.split("/").length - 1], mem2.getName(), "", "", streamList), mem2);
                            break;
                        /**
                         * 多人直播
                         */
                        case "2":
                            MoreAnchorsPlayActivity.actionStart(mActivity, new RoomInfo(streamID.split("/")[streamID.split("/").length - 1], mem2.getName(), "", "", streamList), mem2);
                            break;
                        /**
                         * 直播连线
                         */
                        case "3":
                            MoreAnchorsPlayActivity.actionStart(mActivity, new RoomInfo(streamID.split("/")[streamID.split("/").length - 1], mem2.getName(), "", "", streamList), mem2);
                            break;
                    }
                });

// 文化服务商品
            } else if ("9".equals(mem2.getDatatype() + "")) {
                // The goods screen gets the goods id as a string, plus a Bean_shuhuayuan holding
                // the seller's nickname, user id and photo.
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailActivity.class);
                Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
                bean_shuhuayuan.setNickname(mem2.getNickname());
                bean_shuhuayuan.setUserId(mem2.getUser_id());

                bean_shuhuayuan.setUserPhoto(mem2.getUser_photo());
                intent.putExtra("goods_id", String.valueOf(mem2.getId()));
                intent.putExtra("detailBean", bean_shuhuayuan);
                mContext.startActivity(intent);
            } else if ("10".equals(mem2.getDatatype() + "")) {
                Intent intent = new Intent(mContext, RenrenzhuanbofangActivity.class);
                // Integer.valueOf parses the id, so a non-numeric id throws NumberFormatException.
                intent.putExtra("id", Integer.valueOf(mem2.getId()));
                mContext.startActivity(intent);

//             视频
            } else if ("12".equals(mem2.getDatatype() + "")) {
                // Builds a playlist from every datatype-12 item in the data with a non-null id, in
                // list order, then starts at the tapped video. With video ids 5, 9 and 14 and a
                // tap on 9, vlist holds three videos and the start index is 1.
                Intent intent = new Intent();
                intent.setClass(mContext, VideoPlay_01066.class);
                List<ShortVideoInfo_01182> vlist = new ArrayList<>();
                int id = 0;
                for (int i = 0; i < getData().size(); i++) {
                    if (!(getData().get(i).getObject() instanceof Member_01215A)) continue;
                    Member_01215A membert = (Member_01215A) getData().get(i).getObject();
                    if ((membert.getDatatype() + "").equals("12") && membert.getId() != null) {
                        Member_01215A vitem = (Member_01215A) getData().get(i).getObject();
                        ShortVideoInfo_01182 user = new ShortVideoInfo_01182();
                        // parseInt needs a numeric id; the id check above only rules out null.
                        user.setVideoID(Integer.parseInt(vitem.getId() + ""));
                        user.setVideoURL(vitem.getV_url());
                        user.setPublisherID(vitem.getPublishid());
                        user.setLikeCount(vitem.getLikenumber() + "");
                        user.setVisitCount(vitem.getTrafficnumbera() + "");
                        user.setTransmitCount(vitem.getSharenumber());
                        user.setSignature(vitem.getIntroduce());
                        user.setIspay(vitem.getIspay());
                        user.setVideoprice(vitem.getVideoprice());
//                        赋值封面图
                        user.setVideoPhoto(vitem.getPhoto());
//                     赋值播放试看时间
                        user.setIs_preview_time(vitem.getIs_preview_time());
                        vlist.add(user);
                    }
                }
                // The loop does not stop at the first hit, so a repeated id gives the last match;
                // with no match the start index stays 0.
                int index = -1;
                for (int i = 0; i < vlist.size(); i++) {
                    String id0 = vlist.get(i).getVideoID() + "";
                    if (id0.equals(mem2.getId())) {
                        index = i;
                    }
                }
                if (index != -1) {
                    id = index;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                // The cast works because ArrayList implements Serializable.
                bundle.putSerializable("vlist", (Serializable) vlist);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
// 活动
            } else if ("13".equals((mem2.getDatatype() + ""))) {
                // The item's own id is copied into activity_id before it is passed to the vote
                // screen.
                mem2.setActivity_id(mem2.getId());
                mContext.startActivity(new Intent(mContext, VoteActivity.class)
                        .putExtra("member01215A", mem2).putExtra("isShowSubmit", 3));
// 门票
            } else if (("14".equals(mem2.getDatatype() + ""))) {
                // The ticket screen gets only the id and title.
                TicketEntity ticketEntity = new TicketEntity();
                ticketEntity.setId(mem2.getId());
                ticketEntity.setTicket_title(mem2.getTitle());
                mContext.startActivity(new Intent(mContext, SubmitTicketWebActivity.class)
                        .putExtra("ticketEntity", ticketEntity));
            } else if (("16".equals(mem2.getDatatype() + ""))) {
                mContext.startActivity(new Intent(mContext, VoteDetailActivityNew.class)
                        .putExtra("member01215A", mem2));
            } else if (("17".equals(mem2.getDatatype() + ""))) {
//                投票排行
                mem2.setActivity_id(mem2.getId());
                // As with datatype "13", activity_id is set from the item id before the item is
                // passed.
                mContext.startActivity(new Intent(mContext, VoteDetailsListActivity.class)
                        .putExtra("member01215A", mem2));

            }
        }
    };


    @Subscribe
    public void onEventMainThread(VoicePlayEvent event) {
        if ("PREPARED".equals(event.getAction())) {
            try {
                Member_01215A object = (Member_01215A) getData().get(currentVoicePosition).getObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("CLOSE".equals(event.getAction())) {
            reSetMusicPlayImg();
        } else {
            reSetMusicPlayImg();
        }
    }

    /**
     * The next voice tap flips this value, so setting it changes whether that tap starts or stops
     * playback.
     */
    public void setPlay(boolean play) {
        this.isPlay = play;
    }

    //audio相关的方法
    private void startPlayMusic() {
        // Each tap flips isPlay. A first tap on a row plays it; a second tap on the same row stops
        // it. Tapping another row plays that row, forces isPlay back to true, and swaps the icons
        // on both rows. The positions are data indexes, which is what refreshNotifyItemChanged
        // takes.
        Member_01215A object = (Member_01215A) getData().get(currentVoicePosition).getObject();
        isPlay = !isPlay;
        if (isPlay) {
            PlayVoiceHelper.playMusic(mContext, object.getVoice());
        } else {
            if (currentVoicePosition == oldPosition) {
                PlayVoiceHelper.close(mContext);
            } else {
                PlayVoiceHelper.playMusic(mContext, object.getVoice());
                isPlay = true;
            }
        }
        // oldPosition -1 means no earlier row, so there is no old icon to reset.
        if (currentVoicePosition != oldPosition && oldPosition != -1) {
            Member_01215A oldObject = (Member_01215A) getData().get(oldPosition).getObject();
            object.setPlayVoice(true);
            oldObject.setPlayVoice(false);
            refreshNotifyItemChanged(oldPosition);
            refreshNotifyItemChanged(currentVoicePosition);
        }
        object.setPlayVoice(isPlay);
        refreshNotifyItemChanged(currentVoicePosition);
        // Saved so the next tap can tell a repeat tap on this row from a tap on another row.
        oldPosition = currentVoicePosition;
    }

    /**
     * Does nothing unless a row is playing; it resets only the flag and the icon, not the player.
     */
    private void reSetMusicPlayImg() {
        if (isPlay) {
            isPlay = false;
            Member_01215A object = (Member_01215A) getData().get(currentVoicePosition).getObject();
            object.setPlayVoice(isPlay);
            refreshNotifyItemChanged(currentVoicePosition);
        }
    }

    /**
     * Ticks once a second and writes the whole seconds left into the last tapped button: 5400 ms
     * first shows '5'. At the end it closes playback and resets the icon.
     */
    private void startCountDown(long voiceTime) {
        countDownTimer = new CountDownTimer(voiceTime, 1000) {

            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                tvVoicePlay.setText("'" + time + "'");
            }

            public void onFinish() {
                PlayVoiceHelper.close(mContext);
                reSetMusicPlayImg();
            }
        }.start();
    }

    /**
     * The null check lets it be called when no timer is running.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Pairs with the registration in the constructor; without it EventBus keeps the adapter alive.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    //    文字链
    private void ad_word_list() {
        // Asks for word ads with one argument, "9"; handler expects the reply as message 77.
        String[] args = {"9"};
        // 传递参数要用对象。
        UserThread_01215 us = new UserThread_01215("ad_word_list", args, handler);
        new Thread(us.runnable).start();
    }

    /**
     * Ads from the last reply; text taps read the entry at the same index as news.
     */
    private ArrayList<Member_01215A> list4;
    /**
     * Kept so a second reply does not start a second ticker while one is still running.
     */
    private Thread newsTicker;

    /**
     * Called from handler on each non-empty reply. It resets the switcher's views and factory,
     * shows one text right away, and keeps one background ticker running.
     */
    private void newsMessage() {
        // Each reply sets the factory again: drop the views of the last one first.
        textbanner.removeAllViews();
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(mContext);
                // 设置单行
                textView.setSingleLine();
                // 设置字体大小
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#000000"));
                // 设置ellipsize，字体过长，省略号代替
                textView.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Keeps the text centered vertically within the switcher.
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(layoutParams);
                return textView;
            }
        });
        // One message sent right away, so text shows without waiting for the first four-second
        // sleep.
        handler11.sendEmptyMessage(PropagateAdapter.NEWS_MESSAGE_TEXTVIEW);
        // A ticker still alive from an earlier reply keeps running and reads the new news array,
        // because it reads the field on every pass.
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread() {
            public void run() {
                // The loop ends when the context's activity is destroyed; because handler11 wraps
                // index back to 0, index rarely stays at news.length.
                while (index < news.length && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
                    synchronized (this) {
                        // SystemClock.sleep ignores interrupts, so each wait lasts the full four
                        // seconds.
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(PropagateAdapter.NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }
        };
        newsTicker.start();
        }
    }

    /**
     * Moves to the next text: index goes up first and the text at index % length is shown. With
     * three texts the order is news[1], news[2], then news[0] (index reaches 3 and wraps to 0),
     * then news[1] again.
     */
    Handler handler11 = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == PropagateAdapter.NEWS_MESSAGE_TEXTVIEW) {
                index++;
                // Guards against an empty array, where index % 0 would throw ArithmeticException.
                if (news.length > 0) {
                    textbanner.setText(news[index % news.length]);
                    if (index == news.length) {
                        index = 0;
                    }
                }
            }
        }
    };
}
