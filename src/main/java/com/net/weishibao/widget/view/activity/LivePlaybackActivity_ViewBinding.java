/*
 * Connects the playback screen's views to the activity's fields and sends five clickable views to
 * its onViewClicked handler. The constructor looks up each required view under the root. For the
 * settings, delete, goods and back icons, it stores the typed view in a field and attaches a
 * listener. The share view only gets a listener. The listener views are also kept here so that
 * unbind can clear them. unbind nulls the target fields and detaches every listener, and it throws
 * on a second call.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class LivePlaybackActivity_ViewBinding implements Unbinder {
  private LivePlaybackActivity target;

  /**
   * The five fields from here down hold the clicked views only so unbind can remove their
   * listeners after the target fields are gone.
   */
  private View view1299;

  private View view11D8;

  private View view0792;

  private View view11D9;

  private View view06FC;

  @UiThread
  public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target) {
    // With no root given, the lookup searches the whole window, which needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlaybackActivity_ViewBinding(final LivePlaybackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTishi = Utils.findRequiredViewAsType(source, R.id.tv_title_tishi, "field 'tvTitleTishi'", TextView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", FrameLayout.class);
    target.plVideoView = Utils.findRequiredViewAsType(source, R.id.plVideoTextureView, "field 'plVideoView'", PLVideoTextureView.class);
    // The view is looked up once and then used twice: it is cast into the ivSetting field and
    // given the click listener. The cast fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view1299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so onViewClicked can tell the icons apart by the
        // view it gets.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view11D8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
    target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    view0792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    // The back icon's id comes from a different R class than the other views, so the layout must
    // contain that library's id.
    view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view11D9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon has no target field and is reached only through its listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view06FC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlaybackActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails instead of detaching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTishi = null;
    target.loadingContainer = null;
    target.plVideoView = null;
    target.ivSetting = null;
    target.ivDelete = null;
    target.ivGoods = null;
    target.root = null;
    target.ivBack = null;

    // The listeners are removed before the references are dropped, so no click can reach the
    // activity after unbinding.
    view1299.setOnClickListener(null);
    view1299 = null;
    view11D8.setOnClickListener(null);
    view11D8 = null;
    view0792.setOnClickListener(null);
    view0792 = null;
    view11D9.setOnClickListener(null);
    view11D9 = null;
    view06FC.setOnClickListener(null);
    view06FC = null;
  }
}
