/*
 * Connects each view field of RongMeiTiLianMaiFragment to the view with the matching id under a
 * given root, and releases them again. The constructor looks up every id in source, checks its
 * type and stores it on the target; unbind sets the same fields back to null and forgets the
 * target. Binding has to come first, and unbind may run only once because a second call throws.
 * Every lookup is required, so a layout that lacks any id, or holds a view of another type there,
 * makes construction throw.
 */
package com.dalritor.zego.rongmeiti.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.zego.wigte.ZegoRecyclerView;
import com.dalritor.zego.wigte.dianzan.FloatHeartView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import yellow5a5.clearscreenhelper.View.RelativeRootView;

/**
 * Implements Unbinder so the owner can release all bindings with one unbind call.
 */
public class RongMeiTiLianMaiFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private RongMeiTiLianMaiFragment target;

  /**
   * source is the root view to search; it must contain every id below, and the fragment fields
   * must accept the listed classes.
   */
  public RongMeiTiLianMaiFragment_ViewBinding(RongMeiTiLianMaiFragment target, View source) {
    this.target = target;

    // Each call finds the view by id, casts it to the given class, and throws if the view is
    // absent or of another type; the quoted text only names the field in that error message.
    target.rlVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'rlVideoContainer'", RelativeLayout.class);
    target.scrollViewHorizontal = Utils.findRequiredViewAsType(source, R.id.scrollView_horizontal, "field 'scrollViewHorizontal'", ScrollView.class);
    target.tvLogList = Utils.findRequiredViewAsType(source, R.id.tv_log_list, "field 'tvLogList'", TextView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvPublishSettings = Utils.findRequiredViewAsType(source, R.id.tv_publish_settings, "field 'tvPublishSettings'", TextView.class);
    target.tvPublishControl = Utils.findRequiredViewAsType(source, R.id.tv_publish_control, "field 'tvPublishControl'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.llytHeader = Utils.findRequiredViewAsType(source, R.id.llyt_header, "field 'llytHeader'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPlayMixstream = Utils.findRequiredViewAsType(source, R.id.tv_play_mixstream, "field 'tvPlayMixstream'", TextView.class);
    target.tvAuxPublish = Utils.findRequiredViewAsType(source, R.id.tv_aux_publish, "field 'tvAuxPublish'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    // etMsg is bound as a TextView, so the fragment sees it through that type even if the layout
    // view is a subclass.
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", TextView.class);
    target.tvMediaSideInfo = Utils.findRequiredViewAsType(source, R.id.tv_media_side_info, "field 'tvMediaSideInfo'", TextView.class);
    // The comments list uses the ZegoRecyclerView class, so the view under lv_comments must be
    // that class or a subclass.
    target.mLvComments = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'mLvComments'", ZegoRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    // Field names and ids do not always match, as with tvRoomPeople and room_people; the lookup
    // goes by id alone.
    target.tvRoomPeople = Utils.findRequiredViewAsType(source, R.id.room_people, "field 'tvRoomPeople'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    // recyUserTop is found by the qn_recy_user id.
    target.recyUserTop = Utils.findRequiredViewAsType(source, R.id.qn_recy_user, "field 'recyUserTop'", RecyclerView.class);
    target.tvHeadGengduo = Utils.findRequiredViewAsType(source, R.id.tv_head_gengduo, "field 'tvHeadGengduo'", TextView.class);
    // This id comes from the com.baidu.bdvideo R class, not the app's own R, so the layout must
    // hold a view carrying that library's iv_back id.
    target.ivBack = Utils.findRequiredViewAsType(source, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvHeadRoomName = Utils.findRequiredViewAsType(source, R.id.tv_head_room_name, "field 'tvHeadRoomName'", TextView.class);
    target.agreedTo = Utils.findRequiredViewAsType(source, R.id.agreed_to, "field 'agreedTo'", ImageView.class);
    target.ivJuhuelianmai = Utils.findRequiredViewAsType(source, R.id.iv_juhuelianmai, "field 'ivJuhuelianmai'", ImageView.class);
    target.liveLiwu = Utils.findRequiredViewAsType(source, R.id.live_liwu, "field 'liveLiwu'", ImageView.class);
    // etInputText is bound through the etInputText id as a TextView.
    target.etInputText = Utils.findRequiredViewAsType(source, R.id.etInputText, "field 'etInputText'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.toAppleFor = Utils.findRequiredViewAsType(source, R.id.to_apple_for, "field 'toAppleFor'", ImageView.class);
    target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.gouwuche = Utils.findRequiredViewAsType(source, R.id.gouwuche, "field 'gouwuche'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivHengping = Utils.findRequiredViewAsType(source, R.id.iv_hengping, "field 'ivHengping'", ImageView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // fhv2 must be a FloatHeartView for the cast to succeed.
    target.fhv2 = Utils.findRequiredViewAsType(source, R.id.fhv2, "field 'fhv2'", FloatHeartView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    // rewardLayout is found under llgiftcontent and must be a RewardLayout.
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
    target.rlytControlHeader = Utils.findRequiredViewAsType(source, R.id.rlyt_control_header, "field 'rlytControlHeader'", RelativeLayout.class);
    // tvSendMsg2 takes the view with id etInputText2; renaming the field alone leaves the lookup
    // working, but changing the id breaks it.
    target.tvSendMsg2 = Utils.findRequiredViewAsType(source, R.id.etInputText2, "field 'tvSendMsg2'", TextView.class);
    target.toAppleFor2 = Utils.findRequiredViewAsType(source, R.id.to_apple_for2, "field 'toAppleFor2'", ImageView.class);
    target.ivPlayMc = Utils.findRequiredViewAsType(source, R.id.play_mc, "field 'ivPlayMc'", ImageView.class);
    target.ivGouWuChe2 = Utils.findRequiredViewAsType(source, R.id.gouwuche2, "field 'ivGouWuChe2'", ImageView.class);
    target.ivShare2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'ivShare2'", ImageView.class);
    target.ivSetting2 = Utils.findRequiredViewAsType(source, R.id.iv_setting2, "field 'ivSetting2'", ImageView.class);
    target.llZhubo = Utils.findRequiredViewAsType(source, R.id.ll_zhubo, "field 'llZhubo'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    // relativeRootView takes the sample_clear_root_layout view, which must be a RelativeRootView.
    target.relativeRootView = Utils.findRequiredViewAsType(source, R.id.sample_clear_root_layout, "field 'relativeRootView'", RelativeRootView.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_1, "field 'ivHead1'", ImageView.class);
    target.tvYinLiangTiaoJie = Utils.findRequiredViewAsType(source, R.id.yinliangtiaojie, "field 'tvYinLiangTiaoJie'", TextView.class);
    target.ivShangYiQu = Utils.findRequiredViewAsType(source, R.id.iv_shangyiqu, "field 'ivShangYiQu'", ImageView.class);
    target.ivStartMc = Utils.findRequiredViewAsType(source, R.id.statmc, "field 'ivStartMc'", ImageView.class);
    target.ivXiayiqu = Utils.findRequiredViewAsType(source, R.id.iv_xiayiqu, "field 'ivXiayiqu'", ImageView.class);
    // btnBack is the only binding typed as Button.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.llMc = Utils.findRequiredViewAsType(source, R.id.ll_mc, "field 'llMc'", LinearLayout.class);
    // animationView must be an SVGAImageView, found under the svgaimage id.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.svgaimage, "field 'animationView'", SVGAImageView.class);
    // This is the last binding, the CoordinatorLayout root; any new field has to be added both
    // here and in unbind.
    target.vRootView = Utils.findRequiredViewAsType(source, R.id.v_root_view, "field 'vRootView'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    RongMeiTiLianMaiFragment target = this.target;
    // A second call finds null here and throws, so unbind is valid once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above fails on any later call.
    this.target = null;

    // Each field bound in the constructor is set back to null, in the same order, so the fragment
    // keeps no view references after unbinding.
    target.rlVideoContainer = null;
    target.scrollViewHorizontal = null;
    target.tvLogList = null;
    target.tvSpeaker = null;
    target.tvPublishSettings = null;
    target.tvPublishControl = null;
    target.tvClose = null;
    target.llytHeader = null;
    target.tvTag = null;
    target.tvPlayMixstream = null;
    target.tvAuxPublish = null;
    target.tvSend = null;
    target.etMsg = null;
    target.tvMediaSideInfo = null;
    target.mLvComments = null;
    target.ivHead = null;
    target.tvHeadName = null;
    target.tvRoomPeople = null;
    target.tvGuanzhu = null;
    target.recyUserTop = null;
    target.tvHeadGengduo = null;
    // ivBack is cleared like the rest even though its id came from a different R class.
    target.ivBack = null;
    target.llHead = null;
    target.rlHead = null;
    target.tvHeadRoomName = null;
    target.agreedTo = null;
    target.ivJuhuelianmai = null;
    target.liveLiwu = null;
    target.etInputText = null;
    target.llInput = null;
    target.toAppleFor = null;
    target.ivVote = null;
    target.ivShare = null;
    target.ivRecharge = null;
    target.ivLike = null;
    target.gouwuche = null;
    target.ivSetting = null;
    target.ivHengping = null;
    target.llSetting = null;
    target.clBottom = null;
    target.fhv2 = null;
    target.rlLike = null;
    target.rlBody = null;
    // rewardLayout is dropped here, and the fragment must not use it after unbind.
    target.rewardLayout = null;
    target.rlytControlHeader = null;
    target.tvSendMsg2 = null;
    target.toAppleFor2 = null;
    target.ivPlayMc = null;
    target.ivGouWuChe2 = null;
    target.ivShare2 = null;
    target.ivSetting2 = null;
    target.llZhubo = null;
    target.mainContent = null;
    target.relativeRootView = null;
    target.ivHead1 = null;
    target.tvYinLiangTiaoJie = null;
    target.ivShangYiQu = null;
    target.ivStartMc = null;
    target.ivXiayiqu = null;
    target.btnBack = null;
    target.llMc = null;
    target.animationView = null;
    // Last field cleared; after this line every binding above reads null on the fragment.
    target.vRootView = null;
  }
}
