/*
 * Binds the views of one fragment layout to the fields of a FragmentPersonalNew instance, and
 * later releases them. The constructor looks up each view by resource id in the given root view
 * and assigns it to the matching field on the target. For 17 of those views it also keeps its own
 * reference and attaches a click listener that forwards to the target's single onViewClicked
 * method. unbind() then clears every assigned field and detaches each of those listeners, and may
 * be called only once per binding.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import org.song.videoplayer.DemoQSVideoView;

public class FragmentPersonalNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind(), which also serves as the
   * flag that the binding has already been cleared.
   */
  private FragmentPersonalNew target;

  /**
   * Each of the 17 View fields below holds a clickable view found in the constructor, kept here so
   * that unbind() can remove its listener even after the target's own field has been nulled.
   */
  private View video2TvView;

  private View image2TvView;

  private View qrCodeView;

  private View ivReleaseView;

  private View tvWriteReviewsView;

  private View rlGiftView;

  private View sixinView;

  private View voiceSelectView;

  private View videoSelectView;

  private View tvAttentionView;

  private View ivEditPvView;

  private View ivBackView;

  private View ivMoreView;

  private View tvVoiceView;

  private View tvBuyView;

  private View tvInRoomView;

  private View tvReleaseView;

  /**
   * Precondition: source is the inflated root that contains every id used below. The first lookup
   * that fails throws, so later fields are never assigned.
   */
  public FragmentPersonalNew_ViewBinding(FragmentPersonalNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.autoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'", AutoScrollViewPager.class);
    // Reused for each clickable view: the untyped view is needed both for the cast and for keeping
    // a reference to detach its listener later.
    View view;
    // Clickable views are fetched in two steps: find the raw view, then cast it into the typed
    // field. The raw view is then saved in video2TvView.
    view = Utils.findRequiredView(source, R.id.video2_tv, "field 'video2Tv' and method 'onViewClicked'");
    target.video2Tv = Utils.castView(view, R.id.video2_tv, "field 'video2Tv'", TextView.class);
    video2TvView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 17 listeners call the same method with the clicked view, so onViewClicked must tell
        // them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.demoQSVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'demoQSVideoView'", DemoQSVideoView.class);
    view = Utils.findRequiredView(source, R.id.image2_tv, "field 'image2Tv' and method 'onViewClicked'");
    target.image2Tv = Utils.castView(view, R.id.image2_tv, "field 'image2Tv'", TextView.class);
    image2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.qr_code, "field 'qrCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views such as headImg and nickname2 get a field but no listener, so unbind()
    // only nulls them.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.nickname2 = Utils.findRequiredViewAsType(source, R.id.nickname2, "field 'nickname2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // This id is read from a different R class than the one imported above, so the layout must use
    // the id declared there for this lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_write_reviews, "field 'tvWriteReviews' and method 'onViewClicked'");
    target.tvWriteReviews = Utils.castView(view, R.id.tv_write_reviews, "field 'tvWriteReviews'", TextView.class);
    tvWriteReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llEditText, giftIv, giftTv and tvFansCount are plain lookups; a missing id or a wrong view
    // type stops the constructor here as well.
    target.llEditText = Utils.findRequiredViewAsType(source, R.id.ll_edit_text, "field 'llEditText'", LinearLayout.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'giftTv'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    // rlGift, sixin, voiceSelect and videoSelect are container layouts cast to RelativeLayout, yet
    // they report taps to the same handler as the text and image views.
    view = Utils.findRequiredView(source, R.id.rl_gift, "field 'rlGift' and method 'onViewClicked'");
    target.rlGift = Utils.castView(view, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    rlGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sixin, "field 'sixin' and method 'onViewClicked'");
    target.sixin = Utils.castView(view, R.id.sixin, "field 'sixin'", RelativeLayout.class);
    sixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_select, "field 'voiceSelect' and method 'onViewClicked'");
    target.voiceSelect = Utils.castView(view, R.id.voice_select, "field 'voiceSelect'", RelativeLayout.class);
    voiceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_select, "field 'videoSelect' and method 'onViewClicked'");
    target.videoSelect = Utils.castView(view, R.id.video_select, "field 'videoSelect'", RelativeLayout.class);
    videoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlPersonalBottom and svgaImageView are bound without listeners.
    target.rlPersonalBottom = Utils.findRequiredViewAsType(source, R.id.rl_personal_bottom, "field 'rlPersonalBottom'", RelativeLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_pv, "field 'ivEditPv' and method 'onViewClicked'");
    target.ivEditPv = Utils.castView(view, R.id.iv_edit_pv, "field 'ivEditPv'", ImageView.class);
    ivEditPvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button id also comes from another library's R class, so the layout's back view must
    // carry that id.
    view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six profile detail text views, tvId through tvGoodAt, are bound for display only.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // clSkill is a ConstraintLayout bound without a listener, placed between the tvBuy and
    // tvInRoom click bindings.
    target.clSkill = Utils.findRequiredViewAsType(source, R.id.cl_skill, "field 'clSkill'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_in_room, "field 'tvInRoom' and method 'onViewClicked'");
    target.tvInRoom = Utils.castView(view, R.id.tv_in_room, "field 'tvInRoom'", TextView.class);
    tvInRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable view; after this, all 38 target fields and all 17 listener references are
    // set.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the target can still be cleared after this.target is set to
    // null.
    FragmentPersonalNew target = this.target;
    // A second unbind() on the same binding fails here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a binding counts as released even if a later step
    // throws.
    this.target = null;

    // Each of the 38 fields assigned in the constructor is reset, so the fragment no longer holds
    // these views once its view is torn down.
    target.autoScrollViewPager = null;
    target.video2Tv = null;
    target.demoQSVideoView = null;
    target.image2Tv = null;
    target.qrCode = null;
    target.headImg = null;
    target.nickname2 = null;
    target.ivRelease = null;
    target.tabs = null;
    target.viewpager = null;
    target.scrollView = null;
    target.rewardLayout = null;
    target.tvWriteReviews = null;
    target.llEditText = null;
    target.giftIv = null;
    target.giftTv = null;
    target.tvFansCount = null;
    target.rlGift = null;
    target.sixin = null;
    target.voiceSelect = null;
    target.videoSelect = null;
    target.rlPersonalBottom = null;
    target.svgaImageView = null;
    target.tvAttention = null;
    target.ivEditPv = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvId = null;
    target.tvProfession = null;
    target.tvOrder = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvGoodAt = null;
    target.tvVoice = null;
    target.tvBuy = null;
    target.clSkill = null;
    target.tvInRoom = null;
    target.tvRelease = null;

    // Removing each listener drops the reference the anonymous listener holds to the fragment, so
    // these views cannot keep it alive. The saved view reference is then cleared too.
    video2TvView.setOnClickListener(null);
    video2TvView = null;
    image2TvView.setOnClickListener(null);
    image2TvView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    tvWriteReviewsView.setOnClickListener(null);
    tvWriteReviewsView = null;
    rlGiftView.setOnClickListener(null);
    rlGiftView = null;
    sixinView.setOnClickListener(null);
    sixinView = null;
    voiceSelectView.setOnClickListener(null);
    voiceSelectView = null;
    videoSelectView.setOnClickListener(null);
    videoSelectView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    ivEditPvView.setOnClickListener(null);
    ivEditPvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvInRoomView.setOnClickListener(null);
    tvInRoomView = null;
    // The last of the 17 detach-and-clear pairs, matching the clickable views bound in the
    // constructor one for one.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
