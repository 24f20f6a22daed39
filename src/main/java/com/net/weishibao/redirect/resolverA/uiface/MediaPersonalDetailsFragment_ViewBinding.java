/*
 * Binds MediaPersonalDetailsFragment's views using the ButterKnife binding pattern. The
 * constructor looks up each required view in the source root and casts it to its field type, then
 * stores it in the fragment's field. Eleven of the views also get a debounced click listener that
 * forwards to the fragment's onViewClicked. Those eleven views are also kept here, because unbind
 * needs them to detach the listeners. unbind clears every field and listener, and it may run only
 * once per binding.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gavin.videoplayer.player.VideoView;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.youth.banner.Banner;

import org.song.videoplayer.DemoQSVideoView;

public class MediaPersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MediaPersonalDetailsFragment target;

  /**
   * Each view field holds one clickable view, kept only so that unbind can remove its listener
   * later.
   */
  private View view2131297817;

  private View view2131297798;

  private View view2131297000;

  private View view2131298261;

  private View view2131298249;

  private View view2131298317;

  private View view2131298354;

  private View view2131297999;

  private View view2131297037;

  private View view2131297331;

  private View view2131297806;

  /**
   * Must run on the main thread. source is the root of the fragment's inflated layout, and every
   * id below must exist in it.
   */
  @UiThread
  public MediaPersonalDetailsFragment_ViewBinding(final MediaPersonalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found, and puts this
    // description string into the message. castView throws if the view is not of the requested
    // class.
    view = Utils.findRequiredView(source, R.id.return_linear, "field 'returnLinear' and method 'onViewClicked'");
    target.returnLinear = Utils.castView(view, R.id.return_linear, "field 'returnLinear'", RelativeLayout.class);
    view2131297817 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler and passes itself as the argument, so the
        // handler can tell which view was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step;
    // no view field is kept for these, since there is no listener to detach.
    target.team1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1'", TextView.class);
    // This id comes from the com.wsb.common R class rather than the module's own. The layout must
    // still contain a view with that id, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.media_chengyuan, "field 'mediaChengyuan' and method 'onViewClicked'");
    target.mediaChengyuan = Utils.castView(view, R.id.media_chengyuan, "field 'mediaChengyuan'", TextView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131298261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.syshareimg, "field 'syshareimg' and method 'onViewClicked'");
    target.syshareimg = Utils.castView(view, R.id.syshareimg, "field 'syshareimg'", ImageView.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.demoQSVideoView = Utils.findRequiredViewAsType(source, R.id.demoQsVideoView, "field 'demoQSVideoView'", DemoQSVideoView.class);
    // The banner field is bound to the id header; field name and id differ, so a search by either
    // name alone will miss the other.
    target.banner = Utils.findRequiredViewAsType(source, R.id.header, "field 'banner'", Banner.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The scroll view's id comes from the com.lxj.xpopup R class, so the fragment layout must use
    // that same id for its NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.jrzb = Utils.findRequiredViewAsType(source, R.id.jrzb, "field 'jrzb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhibojian, "field 'zhibojian' and method 'onViewClicked'");
    target.zhibojian = Utils.castView(view, R.id.zhibojian, "field 'zhibojian'", RelativeLayout.class);
    view2131298317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cjzhibojian, "field 'cjzhibojian' and method 'onViewClicked'");
    target.cjzhibojian = Utils.castView(view, R.id.cjzhibojian, "field 'cjzhibojian'", LinearLayout.class);
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jinru2 = Utils.findRequiredViewAsType(source, R.id.jinru2, "field 'jinru2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youkejinru, "field 'youkejinru' and method 'onViewClicked'");
    target.youkejinru = Utils.castView(view, R.id.youkejinru, "field 'youkejinru'", LinearLayout.class);
    view2131297999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", LinearLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.L2 = Utils.findRequiredViewAsType(source, R.id.L2, "field 'L2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediaPersonalDetailsFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    // Nulling the view fields lets the old view tree be collected once the fragment's view is
    // destroyed while the fragment object still lives.
    target.returnLinear = null;
    target.headImg = null;
    target.team1 = null;
    target.tvTitle = null;
    target.t1 = null;
    target.t3 = null;
    target.mediaChengyuan = null;
    target.tvAttention = null;
    target.rlAttention = null;
    target.syshareimg = null;
    target.head = null;
    target.mVideoView = null;
    target.demoQSVideoView = null;
    target.banner = null;
    target.tabs = null;
    target.viewpager = null;
    target.scrollView = null;
    target.jrzb = null;
    target.zhibojian = null;
    target.tv1 = null;
    target.cjzhibojian = null;
    target.jinru2 = null;
    target.youkejinru = null;
    target.fabu = null;
    target.L2 = null;
    target.ivRelease = null;
    target.ivNotice = null;

    // Each anonymous listener holds a reference to target, so it is removed from its view before
    // the view reference is dropped.
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131298261.setOnClickListener(null);
    view2131298261 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
  }
}
