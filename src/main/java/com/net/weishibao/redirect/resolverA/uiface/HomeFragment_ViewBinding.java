/*
 * Connects HomeFragment to its layout. The constructor resolves twenty-four views from source into
 * the fragment's fields and attaches a debounced click listener to nine of them. Each of those
 * nine listeners forwards to target.onViewClicked, so that handler can tell the clicks apart only
 * by the view it receives. unbind reverses all of this, nulling the twenty-four fields and
 * detaching the nine listeners. Construction needs a layout that already contains every listed id,
 * and unbind may be called only once afterward.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.HeaderView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Binds the views and click handlers of HomeFragment (written by hand: butterknife-compiler does not run).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Each view_* field keeps the clickable view separately from the fragment's own field, so unbind
   * can still remove the listener after the fragment's references have been nulled.
   */
  private View view_go_to_top_iv;

  private View view_sousuo;

  private View view_more_iv;

  private View view_iv_release;

  private View view_syshareimg;

  private View view_rl_chat;

  private View view_iv_home_logo;

  private View view_diqutext;

  private View view_dongtaitext;

  /**
   * Every lookup here is required: a missing id or a wrong view type throws at once, and the
   * quoted description names the field, and for clickable views also the method, in that
   * exception's message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: findRequiredView fetches it untyped, so it can
    // be cast into the field and also stored for later listener removal.
    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.linearHuadong = Utils.findRequiredViewAsType(source, R.id.linear_huadong, "field 'linearHuadong'", LinearLayout.class);
    target.classicHeader = Utils.findRequiredViewAsType(source, R.id.classicHeader, "field 'classicHeader'", HeaderView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout_test_over_scroll, "field 'refreshLayout'", SmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_top_iv, "field 'goToTopIv' and method 'onViewClicked'");
    // castView checks the fetched view against the field's type and throws on a mismatch, reusing
    // the same id in the message.
    target.goToTopIv = Utils.castView(view, R.id.go_to_top_iv, "field 'goToTopIv'", ImageView.class);
    view_go_to_top_iv = view;
    // butterknife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being handled, because all such listeners share one enable flag that a post to the
    // main thread resets; doClick then runs the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and target here is the final constructor parameter captured by
        // the anonymous class, not the binding's field.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", ImageView.class);
    view_sousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.more_iv, "field 'moreIv'", ImageView.class);
    view_more_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched with findRequiredViewAsType, which looks up and
    // casts in one step.
    target.editText6 = Utils.findRequiredViewAsType(source, R.id.editText6, "field 'editText6'", EditText.class);
    target.themeGrre = Utils.findRequiredViewAsType(source, R.id.theme_grre, "field 'themeGrre'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    view_iv_release = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.tvMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_message_number, "field 'tvMessageNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.syshareimg, "field 'syshareimg' and method 'onViewClicked'");
    target.syshareimg = Utils.castView(view, R.id.syshareimg, "field 'syshareimg'", ImageView.class);
    view_syshareimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rlChat' and method 'onViewClicked'");
    target.rlChat = Utils.castView(view, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    view_rl_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    // vHomeTop is bound as a plain View, so any view type under that id is accepted.
    target.vHomeTop = Utils.findRequiredViewAsType(source, R.id.v_home_top, "field 'vHomeTop'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_home_logo, "field 'ivHomeLogo' and method 'onViewClicked'");
    target.ivHomeLogo = Utils.castView(view, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    view_iv_home_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIconAddress = Utils.findRequiredViewAsType(source, R.id.iv_icon_address, "field 'ivIconAddress'", ImageView.class);
    target.tvChatLabel = Utils.findRequiredViewAsType(source, R.id.tv_chat_label, "field 'tvChatLabel'", TextView.class);
    // diqutext and dongtaitext are TextViews, but they share the same onViewClicked handler as the
    // image views.
    view = Utils.findRequiredView(source, R.id.diqutext, "field 'diqutext' and method 'onViewClicked'");
    target.diqutext = Utils.castView(view, R.id.diqutext, "field 'diqutext'", TextView.class);
    view_diqutext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtaitext, "field 'dongtaitext' and method 'onViewClicked'");
    target.dongtaitext = Utils.castView(view, R.id.dongtaitext, "field 'dongtaitext'", TextView.class);
    view_dongtaitext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", HorizontalListView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail fast instead of touching
    // fields that are already null.
    this.target = null;

    // Without these assignments, the fragment's fields would keep the old view tree reachable
    // after that tree is gone.
    target.llSearch = null;
    target.appBarLayout = null;
    target.linearHuadong = null;
    target.classicHeader = null;
    target.refreshLayout = null;
    target.goToTopIv = null;
    target.sousuo = null;
    target.moreIv = null;
    target.editText6 = null;
    target.themeGrre = null;
    target.ivRelease = null;
    target.svgaImageView = null;
    target.rewardLayout = null;
    target.tvMessageNumber = null;
    target.syshareimg = null;
    target.rlChat = null;
    target.ivChat = null;
    target.vHomeTop = null;
    target.ivHomeLogo = null;
    target.ivIconAddress = null;
    target.tvChatLabel = null;
    target.diqutext = null;
    target.dongtaitext = null;
    target.grid = null;

    // Listeners are removed through the saved view references because the matching fragment fields
    // were nulled just above; the anonymous listeners capture target, so removing them also drops
    // that reference from the views.
    view_go_to_top_iv.setOnClickListener(null);
    view_go_to_top_iv = null;
    view_sousuo.setOnClickListener(null);
    view_sousuo = null;
    view_more_iv.setOnClickListener(null);
    view_more_iv = null;
    view_iv_release.setOnClickListener(null);
    view_iv_release = null;
    view_syshareimg.setOnClickListener(null);
    view_syshareimg = null;
    view_rl_chat.setOnClickListener(null);
    view_rl_chat = null;
    view_iv_home_logo.setOnClickListener(null);
    view_iv_home_logo = null;
    view_diqutext.setOnClickListener(null);
    view_diqutext = null;
    view_dongtaitext.setOnClickListener(null);
    view_dongtaitext = null;
  }
}
