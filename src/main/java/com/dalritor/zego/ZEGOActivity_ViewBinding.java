/*
 * Connects a ZEGOActivity to the views of its layout using Butter Knife. The constructor looks up
 * each required view by id and stores it in the activity's fields. It also attaches debounced
 * click listeners to the publish button and to the main content view. The object keeps the
 * activity and the two clicked views until unbind, which clears the fields and detaches the
 * listeners. unbind may run only once.
 */
package com.dalritor.zego;

import android.view.TextureView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.serenegiant.usb.widget.UVCCameraTextureView;

public class ZEGOActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings have been cleared.
   */
  private ZEGOActivity target;

  /**
   * Kept only so that unbind can remove the listener attached to this view.
   */
  private View view7f090175;

  private View view7f090891;

  public ZEGOActivity_ViewBinding(ZEGOActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window. The content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZEGOActivity_ViewBinding(final ZEGOActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.tbEnableFrontCam = Utils.findRequiredViewAsType(source, R.id.tb_enable_front_cam, "field 'tbEnableFrontCam'", ToggleButton.class);
    target.tbEnableTorch = Utils.findRequiredViewAsType(source, R.id.tb_enable_torch, "field 'tbEnableTorch'", ToggleButton.class);
    target.spFilters = Utils.findRequiredViewAsType(source, R.id.sp_filters, "field 'spFilters'", Spinner.class);
    target.spBeauties = Utils.findRequiredViewAsType(source, R.id.sp_beauties, "field 'spBeauties'", Spinner.class);
    target.etPublishTitle = Utils.findRequiredViewAsType(source, R.id.et_publish_title, "field 'etPublishTitle'", EditText.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    target.cameraTextureView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraTextureView'", UVCCameraTextureView.class);
    target.danren = Utils.findRequiredViewAsType(source, R.id.zego_danren, "field 'danren'", TextView.class);
    target.lianmai = Utils.findRequiredViewAsType(source, R.id.zego_lianmai, "field 'lianmai'", TextView.class);
    target.tvReleaseNotice = Utils.findRequiredViewAsType(source, R.id.tv_release_notice, "field 'tvReleaseNotice'", TextView.class);
    target.duoren = Utils.findRequiredViewAsType(source, R.id.zego_duoren, "field 'duoren'", TextView.class);
    target.cbIsOut = Utils.findRequiredViewAsType(source, R.id.cb_is_out, "field 'cbIsOut'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_start_publish, "method 'startPublishing'");
    view7f090175 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap starts
    // publishing once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startPublishing();
      }
    });
    // A tap anywhere on the main content area calls hideInputWindow.
    view = Utils.findRequiredView(source, R.id.main_content, "method 'hideInputWindow'");
    view7f090891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideInputWindow();
      }
    });
  }

  @Override
  public void unbind() {
    ZEGOActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbEnableFrontCam = null;
    target.tbEnableTorch = null;
    target.spFilters = null;
    target.spBeauties = null;
    target.etPublishTitle = null;
    target.textureView = null;
    target.cameraTextureView = null;
    target.danren = null;
    target.lianmai = null;
    target.tvReleaseNotice = null;
    target.duoren = null;
    target.cbIsOut = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // on to it.
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
  }
}
