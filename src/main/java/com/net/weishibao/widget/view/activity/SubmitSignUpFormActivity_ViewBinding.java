/*
 * Binds the views of a sign-up form screen onto fields of SubmitSignUpFormActivity, wires click
 * handling, and releases all of it on request. The constructor looks up each view by resource id
 * under a source view, casts it to the field's declared type and stores it on the activity. For
 * eight clickable views it also keeps its own reference and installs a debounced click listener
 * that calls back into the activity. unbind may run only once after construction: it nulls every
 * activity field, then detaches each listener it installed and drops its own view references.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class SubmitSignUpFormActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. The constructor sets it and unbind resets it to null, and unbind
   * uses that null to detect a second call.
   */
  private SubmitSignUpFormActivity target;

  /**
   * The binding keeps its own references to views that received a listener, because unbind nulls
   * the activity's fields before it detaches the listeners.
   */
  private View goBackFlView;

  private View tvSelectClassView;

  private View promotionalVideoIvView;

  private View deleteVideoImgView;

  private View btnSentView;

  private View llZfbPayView;

  private View llWPayView;

  private View llCityView;

  /**
   * Uses the activity window's decor view as the search root, so every id is resolved across the
   * whole window's view tree.
   */
  public SubmitSignUpFormActivity_ViewBinding(SubmitSignUpFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has another type, and the
   * quoted description names the field and method in that error. Lookups run in a fixed order, so
   * a failure partway leaves the earlier activity fields already assigned.
   */
  public SubmitSignUpFormActivity_ViewBinding(final SubmitSignUpFormActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view while it is looked up, cast, saved and given its
    // listener.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is found once as a plain View and then cast, because the same object serves both as
    // the typed activity field and as the holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "field 'goBackFl' and method 'goBack'");
    target.goBackFl = Utils.castView(view, R.id.go_back_fl, "field 'goBackFl'", FrameLayout.class);
    goBackFlView = view;
    // The debouncing listener suppresses a repeated click that arrives in quick succession, so a
    // fast double tap on the back control calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, goBack takes no argument, so this is the only listener that
        // does not pass the clicked view on.
        target.goBack();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbC1 = Utils.findRequiredViewAsType(source, R.id.rb_c_1, "field 'rbC1'", RadioButton.class);
    target.rbC2 = Utils.findRequiredViewAsType(source, R.id.rb_c_2, "field 'rbC2'", RadioButton.class);
    // The two radio buttons are bound as their own fields and their group as another, so the
    // activity can reach either button directly or the group as a whole.
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
    target.etHometown = Utils.findRequiredViewAsType(source, R.id.et_hometown, "field 'etHometown'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etEducationBackground = Utils.findRequiredViewAsType(source, R.id.et_education_background, "field 'etEducationBackground'", EditText.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.etTalentArt = Utils.findRequiredViewAsType(source, R.id.et_talent_art, "field 'etTalentArt'", EditText.class);
    // This view and six later ones all route to the single onViewClicked, passing the clicked view
    // so the activity can branch on which one fired.
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onViewClicked'");
    target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
    tvSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    // The cast is checked against MyGridView, so the view at this id must be that class or a
    // subclass of it.
    target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.promotional_video_iv, "field 'promotionalVideoIv' and method 'onViewClicked'");
    target.promotionalVideoIv = Utils.castView(view, R.id.promotional_video_iv, "field 'promotionalVideoIv'", ImageView.class);
    promotionalVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video_img, "field 'deleteVideoImg' and method 'onViewClicked'");
    target.deleteVideoImg = Utils.castView(view, R.id.delete_video_img, "field 'deleteVideoImg'", ImageView.class);
    deleteVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlView is bound without a listener, unlike the two image views just above it.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    // btnSent shares the onViewClicked handler with the selection, video and payment views rather
    // than having a dedicated method.
    view = Utils.findRequiredView(source, R.id.btn_sent, "field 'btnSent' and method 'onViewClicked'");
    target.btnSent = Utils.castView(view, R.id.btn_sent, "field 'btnSent'", Button.class);
    btnSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // Fields with the v prefix are bound as plain View with no cast, so any view class found at
    // these ids is accepted.
    target.vNameLine = Utils.findRequiredView(source, R.id.v_name_line, "field 'vNameLine'");
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.vSex = Utils.findRequiredView(source, R.id.v_sex, "field 'vSex'");
    target.llNation = Utils.findRequiredViewAsType(source, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    target.vNation = Utils.findRequiredView(source, R.id.v_nation, "field 'vNation'");
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.vEducation = Utils.findRequiredView(source, R.id.v_education, "field 'vEducation'");
    target.llHometown = Utils.findRequiredViewAsType(source, R.id.ll_hometown, "field 'llHometown'", LinearLayout.class);
    target.vHometown = Utils.findRequiredView(source, R.id.v_hometown, "field 'vHometown'");
    target.llNickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    target.vNickName = Utils.findRequiredView(source, R.id.v_nick_name, "field 'vNickName'");
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.vPhone = Utils.findRequiredView(source, R.id.v_phone, "field 'vPhone'");
    target.llPostcode = Utils.findRequiredViewAsType(source, R.id.ll_postcode, "field 'llPostcode'", LinearLayout.class);
    target.vPostcode = Utils.findRequiredView(source, R.id.v_postcode, "field 'vPostcode'");
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.vIdCard = Utils.findRequiredView(source, R.id.v_id_card, "field 'vIdCard'");
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.vAddress = Utils.findRequiredView(source, R.id.v_address, "field 'vAddress'");
    target.llEducationBackground = Utils.findRequiredViewAsType(source, R.id.ll_education_background, "field 'llEducationBackground'", LinearLayout.class);
    target.vEducationBackground = Utils.findRequiredView(source, R.id.v_education_background, "field 'vEducationBackground'");
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.vWork = Utils.findRequiredView(source, R.id.v_work, "field 'vWork'");
    target.llTalentArt = Utils.findRequiredViewAsType(source, R.id.ll_talent_art, "field 'llTalentArt'", LinearLayout.class);
    target.vTalentArt = Utils.findRequiredView(source, R.id.v_talent_art, "field 'vTalentArt'");
    target.llUploadPhoto = Utils.findRequiredViewAsType(source, R.id.ll_upload_photo, "field 'llUploadPhoto'", LinearLayout.class);
    target.vUploadPhoto = Utils.findRequiredView(source, R.id.v_upload_photo, "field 'vUploadPhoto'");
    target.vClass = Utils.findRequiredView(source, R.id.v_class, "field 'vClass'");
    target.llUploadVideo = Utils.findRequiredViewAsType(source, R.id.ll_upload_video, "field 'llUploadVideo'", LinearLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // Each of the two payment rows gets its own listener, and both report to onViewClicked with
    // the row itself as the argument.
    view = Utils.findRequiredView(source, R.id.ll_zfb_pay, "field 'llZfbPay' and method 'onViewClicked'");
    target.llZfbPay = Utils.castView(view, R.id.ll_zfb_pay, "field 'llZfbPay'", LinearLayout.class);
    llZfbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_w_pay, "field 'llWPay' and method 'onViewClicked'");
    target.llWPay = Utils.castView(view, R.id.ll_w_pay, "field 'llWPay'", LinearLayout.class);
    llWPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The custom-name group is bound without listeners. In the city group only llCity reacts to
    // clicks, while tvCity is a plain field.
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.etCustomName = Utils.findRequiredViewAsType(source, R.id.et_custom_name, "field 'etCustomName'", EditText.class);
    target.llCustomName = Utils.findRequiredViewAsType(source, R.id.ll_custom_name, "field 'llCustomName'", LinearLayout.class);
    target.vCustomName = Utils.findRequiredView(source, R.id.v_custom_name, "field 'vCustomName'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // llCity is the last clickable view bound, and unbind detaches it last as well.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before any other work and throws on a repeat call, so a second unbind fails at
   * once instead of touching an already released activity.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is set to null on the next line while the activity is
    // still needed for the field resets.
    SubmitSignUpFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no view
    // references afterward. Any field added to the constructor needs a matching reset here.
    target.titleTv = null;
    target.goBackFl = null;
    target.titleLayout = null;
    target.etName = null;
    target.rbC1 = null;
    target.rbC2 = null;
    target.rgSex = null;
    target.etNation = null;
    target.etEducation = null;
    target.etHometown = null;
    target.etNickName = null;
    target.etPhone = null;
    target.etPostcode = null;
    target.etIdCard = null;
    target.etAddress = null;
    target.etEducationBackground = null;
    target.etWork = null;
    target.etTalentArt = null;
    target.tvSelectClass = null;
    target.tvPrice = null;
    target.tvPayLabel = null;
    target.gridViewShenfenzheng = null;
    target.promotionalVideoIv = null;
    target.deleteVideoImg = null;
    target.rlView = null;
    target.btnSent = null;
    target.llName = null;
    target.vNameLine = null;
    target.llSex = null;
    target.vSex = null;
    target.llNation = null;
    target.vNation = null;
    target.llEducation = null;
    target.vEducation = null;
    target.llHometown = null;
    target.vHometown = null;
    target.llNickName = null;
    target.vNickName = null;
    target.llPhone = null;
    target.vPhone = null;
    target.llPostcode = null;
    target.vPostcode = null;
    target.llIdCard = null;
    target.vIdCard = null;
    target.llAddress = null;
    target.vAddress = null;
    target.llEducationBackground = null;
    target.vEducationBackground = null;
    target.llWork = null;
    target.vWork = null;
    target.llTalentArt = null;
    target.vTalentArt = null;
    target.llUploadPhoto = null;
    target.vUploadPhoto = null;
    target.vClass = null;
    target.llUploadVideo = null;
    target.llClass = null;
    target.img1 = null;
    target.llZfbPay = null;
    target.llPay = null;
    target.img2 = null;
    target.llWPay = null;
    target.tvCustomName = null;
    target.etCustomName = null;
    target.llCustomName = null;
    target.vCustomName = null;
    target.tvCity = null;
    target.llCity = null;

    // Listeners are removed through the binding's own references, since the activity fields were
    // nulled above. Each anonymous listener captures the activity, so a listener left attached
    // would keep the activity reachable from its view.
    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
    promotionalVideoIvView.setOnClickListener(null);
    promotionalVideoIvView = null;
    deleteVideoImgView.setOnClickListener(null);
    deleteVideoImgView = null;
    btnSentView.setOnClickListener(null);
    btnSentView = null;
    // The payment rows and the city row are released the same way as the earlier views: listener
    // first, then the stored reference.
    llZfbPayView.setOnClickListener(null);
    llZfbPayView = null;
    llWPayView.setOnClickListener(null);
    llWPayView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
