/*
 * Wires four required views under a root view to click handlers on a BaseLiveActivity, each
 * forwarding a tap to one activity method. The constructor finds and stores every view, and unbind
 * later detaches their listeners so the views no longer reference the activity.
 */
package com.dalritor.zego.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class BaseLiveActivity_ViewBinding implements Unbinder {
  private BaseLiveActivity target;

  private View viewLogList;

  private View viewPublishSettings;

  private View viewSpeaker;

  private View viewClose;

  public BaseLiveActivity_ViewBinding(BaseLiveActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseLiveActivity_ViewBinding(final BaseLiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the failure message if the view is missing; each found
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_log_list, "method 'openLogList'");
    viewLogList = view;
    // Debouncing ignores a second click posted before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLogList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_settings, "method 'publishSettings'");
    viewPublishSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publishSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speaker, "method 'doMute'");
    viewSpeaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doMute();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings as cleared, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous handlers that capture the activity.
    viewLogList.setOnClickListener(null);
    viewLogList = null;
    viewPublishSettings.setOnClickListener(null);
    viewPublishSettings = null;
    viewSpeaker.setOnClickListener(null);
    viewSpeaker = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
