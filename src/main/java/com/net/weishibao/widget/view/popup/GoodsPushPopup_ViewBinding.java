/*
 * Binds the view fields and click handlers of GoodsPushPopup by looking up ids under a source
 * view, and later undoes that binding. The constructor finds each required view, casts it to its
 * declared type and stores it on the target. For the four clickable views it also installs a
 * debouncing listener that forwards to target.onClick, and it keeps each of those views so unbind
 * can remove the listener. unbind clears the target fields and listeners, and only its first call
 * succeeds.
 */
package com.net.weishibao.widget.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class GoodsPushPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as released.
   */
  private GoodsPushPopup target;

  /**
   * Kept separately so unbind can detach listeners even though it nulls the target's fields.
   */
  private View ivGoodsParamPhotoView;
  private View deleteVideoImgView;
  private View tvCancelView;
  private View tvConfirmView;

  public GoodsPushPopup_ViewBinding(GoodsPushPopup target) {
    // The popup itself is the root under which ids are looked up.
    this(target, target);
  }

  public GoodsPushPopup_ViewBinding(final GoodsPushPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.iv_goods_param_photo, "field 'ivGoodsParamPhoto' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivGoodsParamPhoto = Utils.castView(view, R.id.iv_goods_param_photo, "field 'ivGoodsParamPhoto'", ImageView.class);
    ivGoodsParamPhotoView = view;
    // The debouncing listener drops a click that closely follows one just handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video_img, "field 'deleteVideoImg' and method 'onClick'");
    target.deleteVideoImg = Utils.castView(view, R.id.delete_video_img, "field 'deleteVideoImg'", ImageView.class);
    deleteVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text fields get no listener, so no extra view reference is kept for them.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    // Cancel and confirm are looked up with the common module's ids, matching the annotations on
    // the popup.
    view = Utils.findRequiredView(source, com.wsb.common.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, com.wsb.common.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsPushPopup target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsParamPhoto = null;
    target.deleteVideoImg = null;
    target.etGoodsName = null;
    target.etIntroduction = null;
    target.etPrice = null;
    target.etUrl = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing each listener releases the anonymous class that holds the popup.
    ivGoodsParamPhotoView.setOnClickListener(null);
    ivGoodsParamPhotoView = null;
    deleteVideoImgView.setOnClickListener(null);
    deleteVideoImgView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
