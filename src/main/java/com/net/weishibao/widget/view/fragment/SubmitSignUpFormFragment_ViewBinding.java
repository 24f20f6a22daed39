/*
 * Connects a SubmitSignUpFormFragment to the views of its form layout. The constructor finds every
 * view by id in source and assigns it to the matching fragment field. It also attaches debounced
 * click listeners to the photo preview, send button, delete icon, class selector, both payment
 * rows, the city row and the back button. Seven of these forward the clicked view to
 * onViewClicked, and the back button calls goBack. unbind nulls the fields and detaches those
 * listeners, and the fragment relies on being unbound once, after which its view fields are null.
 */
package com.net.weishibao.widget.view.fragment;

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

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for SubmitSignUpFormFragment: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class SubmitSignUpFormFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value means the bindings were already cleared.
   */
  private SubmitSignUpFormFragment target;

  /**
   * The views that received listeners, kept separately so unbind can detach them. iv_back has no
   * fragment field at all, so this is the only reference to it.
   */
  private View viewPromotionalVideoIv;
  private View viewBtnSent;
  private View viewDeleteVideoImg;
  private View viewTvSelectClass;
  private View viewLlZfbPay;
  private View viewLlWPay;
  private View viewLlCity;
  private View viewIvBack;

  /**
   * Every lookup below is required. A layout without one of these ids throws IllegalStateException
   * while the binding is built, and the fragment is left only partly bound.
   */
  public SubmitSignUpFormFragment_ViewBinding(final SubmitSignUpFormFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, between its lookup and its
    // listener setup.
    View view;
    // findRequiredViewAsType looks up the id and casts to the given class in one step. A view of
    // the wrong type throws with the field name in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The two radio buttons and their RadioGroup are bound as separate fields, so the fragment can
    // read the group's checked id or inspect each button directly.
    target.rbC1 = Utils.findRequiredViewAsType(source, R.id.rb_c_1, "field 'rbC1'", RadioButton.class);
    target.rbC2 = Utils.findRequiredViewAsType(source, R.id.rb_c_2, "field 'rbC2'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
    target.etHometown = Utils.findRequiredViewAsType(source, R.id.et_hometown, "field 'etHometown'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etEducationBackground = Utils.findRequiredViewAsType(source, R.id.et_education_background, "field 'etEducationBackground'", EditText.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.etTalentArt = Utils.findRequiredViewAsType(source, R.id.et_talent_art, "field 'etTalentArt'", EditText.class);
    // The grid type comes from another package of the app, so the layout's element for
    // gridView_shenfenzheng must be that class for the cast to succeed.
    target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
    // A plain lookup whose description names both the field and onViewClicked, so a missing view
    // reports both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.promotional_video_iv, "field 'promotionalVideoIv' and method 'onViewClicked'");
    // castView checks the view found above against ImageView, so the field and the listener always
    // refer to the same view.
    target.promotionalVideoIv = Utils.castView(view, R.id.promotional_video_iv, "field 'promotionalVideoIv'", ImageView.class);
    // The reference is stored before the listener is attached so unbind can reach it through this
    // field after the fragment field is nulled.
    viewPromotionalVideoIv = view;
    // The debouncing listener lets one tap through and ignores further taps until its re-enable,
    // posted to the main thread, runs. This keeps a double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven onViewClicked listeners pass the clicked view, so the fragment tells them
        // apart by its id, for example R.id.btn_sent for the send button.
        target.onViewClicked(p0);
      }
    });
    // The send button follows the same lookup, cast, store and listener steps as the preview image
    // above.
    view = Utils.findRequiredView(source, R.id.btn_sent, "field 'btnSent' and method 'onViewClicked'");
    target.btnSent = Utils.castView(view, R.id.btn_sent, "field 'btnSent'", Button.class);
    viewBtnSent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    // The delete icon also routes to onViewClicked, where its id distinguishes it from the preview
    // image it sits next to.
    view = Utils.findRequiredView(source, R.id.delete_video_img, "field 'deleteVideoImg' and method 'onViewClicked'");
    target.deleteVideoImg = Utils.castView(view, R.id.delete_video_img, "field 'deleteVideoImg'", ImageView.class);
    viewDeleteVideoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    // The class selector is both a field, so its text can be changed, and a click target.
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onViewClicked'");
    target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
    viewTvSelectClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUploadPhoto = Utils.findRequiredViewAsType(source, R.id.ll_upload_photo, "field 'llUploadPhoto'", LinearLayout.class);
    target.llUploadVideo = Utils.findRequiredViewAsType(source, R.id.ll_upload_video, "field 'llUploadVideo'", LinearLayout.class);
    // Binding as View.class lets any element type match these ids. Only a missing id can fail
    // here.
    target.vClass = Utils.findRequiredViewAsType(source, R.id.v_class, "field 'vClass'", View.class);
    target.vUploadPhoto = Utils.findRequiredViewAsType(source, R.id.v_upload_photo, "field 'vUploadPhoto'", View.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The two payment rows share onViewClicked and are told apart by id, ll_zfb_pay versus
    // ll_w_pay.
    view = Utils.findRequiredView(source, R.id.ll_zfb_pay, "field 'llZfbPay' and method 'onViewClicked'");
    target.llZfbPay = Utils.castView(view, R.id.ll_zfb_pay, "field 'llZfbPay'", LinearLayout.class);
    viewLlZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_w_pay, "field 'llWPay' and method 'onViewClicked'");
    target.llWPay = Utils.castView(view, R.id.ll_w_pay, "field 'llWPay'", LinearLayout.class);
    viewLlWPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.etCustomName = Utils.findRequiredViewAsType(source, R.id.et_custom_name, "field 'etCustomName'", EditText.class);
    // go_back_fl is bound only as a field and gets no listener. Back taps are handled through
    // iv_back below.
    target.goBackFl = Utils.findRequiredViewAsType(source, R.id.go_back_fl, "field 'goBackFl'", FrameLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // The city row is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    viewLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCustomName = Utils.findRequiredViewAsType(source, R.id.ll_custom_name, "field 'llCustomName'", LinearLayout.class);
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.llEducationBackground = Utils.findRequiredViewAsType(source, R.id.ll_education_background, "field 'llEducationBackground'", LinearLayout.class);
    target.llHometown = Utils.findRequiredViewAsType(source, R.id.ll_hometown, "field 'llHometown'", LinearLayout.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llNation = Utils.findRequiredViewAsType(source, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    target.llNickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llPostcode = Utils.findRequiredViewAsType(source, R.id.ll_postcode, "field 'llPostcode'", LinearLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.llTalentArt = Utils.findRequiredViewAsType(source, R.id.ll_talent_art, "field 'llTalentArt'", LinearLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.v_address, "field 'vAddress'", View.class);
    target.vCustomName = Utils.findRequiredViewAsType(source, R.id.v_custom_name, "field 'vCustomName'", View.class);
    target.vEducation = Utils.findRequiredViewAsType(source, R.id.v_education, "field 'vEducation'", View.class);
    target.vEducationBackground = Utils.findRequiredViewAsType(source, R.id.v_education_background, "field 'vEducationBackground'", View.class);
    target.vHometown = Utils.findRequiredViewAsType(source, R.id.v_hometown, "field 'vHometown'", View.class);
    target.vIdCard = Utils.findRequiredViewAsType(source, R.id.v_id_card, "field 'vIdCard'", View.class);
    target.vNameLine = Utils.findRequiredViewAsType(source, R.id.v_name_line, "field 'vNameLine'", View.class);
    target.vNation = Utils.findRequiredViewAsType(source, R.id.v_nation, "field 'vNation'", View.class);
    target.vNickName = Utils.findRequiredViewAsType(source, R.id.v_nick_name, "field 'vNickName'", View.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.v_phone, "field 'vPhone'", View.class);
    target.vPostcode = Utils.findRequiredViewAsType(source, R.id.v_postcode, "field 'vPostcode'", View.class);
    target.vSex = Utils.findRequiredViewAsType(source, R.id.v_sex, "field 'vSex'", View.class);
    target.vTalentArt = Utils.findRequiredViewAsType(source, R.id.v_talent_art, "field 'vTalentArt'", View.class);
    target.vWork = Utils.findRequiredViewAsType(source, R.id.v_work, "field 'vWork'", View.class);
    // iv_back is bound for its click only, with a description naming just goBack, since the
    // fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goBack takes no argument, so the clicked view is not forwarded here.
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitSignUpFormFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call stops at the check
    // above instead of running again.
    this.target = null;

    // The fragment's bound fields are nulled so it keeps no references into the destroyed view
    // hierarchy. After this, any fragment code that reads them sees null.
    target.titleTv = null;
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
    target.etAddress = null;
    target.etIdCard = null;
    target.etEducationBackground = null;
    target.etWork = null;
    target.etTalentArt = null;
    target.gridViewShenfenzheng = null;
    target.promotionalVideoIv = null;
    target.btnSent = null;
    target.rlView = null;
    target.deleteVideoImg = null;
    target.llClass = null;
    target.tvSelectClass = null;
    target.llUploadPhoto = null;
    target.llUploadVideo = null;
    target.vClass = null;
    target.vUploadPhoto = null;
    target.llPay = null;
    target.tvPrice = null;
    target.llZfbPay = null;
    target.img1 = null;
    target.llWPay = null;
    target.img2 = null;
    target.tvPayLabel = null;
    target.titleLayout = null;
    target.etCustomName = null;
    target.goBackFl = null;
    target.llAddress = null;
    target.llCity = null;
    target.llCustomName = null;
    target.llEducation = null;
    target.llEducationBackground = null;
    target.llHometown = null;
    target.llIdCard = null;
    target.llName = null;
    target.llNation = null;
    target.llNickName = null;
    target.llPhone = null;
    target.llPostcode = null;
    target.llSex = null;
    target.llTalentArt = null;
    target.llWork = null;
    target.tvCity = null;
    target.tvCustomName = null;
    target.vAddress = null;
    target.vCustomName = null;
    target.vEducation = null;
    target.vEducationBackground = null;
    target.vHometown = null;
    target.vIdCard = null;
    target.vNameLine = null;
    target.vNation = null;
    target.vNickName = null;
    target.vPhone = null;
    target.vPostcode = null;
    target.vSex = null;
    target.vTalentArt = null;
    target.vWork = null;

    // Each anonymous listener captured the final target parameter. Detaching it here is what
    // actually releases the fragment from the views, since clearing this.target alone would not.
    viewPromotionalVideoIv.setOnClickListener(null);
    viewPromotionalVideoIv = null;
    viewBtnSent.setOnClickListener(null);
    viewBtnSent = null;
    viewDeleteVideoImg.setOnClickListener(null);
    viewDeleteVideoImg = null;
    viewTvSelectClass.setOnClickListener(null);
    viewTvSelectClass = null;
    viewLlZfbPay.setOnClickListener(null);
    viewLlZfbPay = null;
    viewLlWPay.setOnClickListener(null);
    viewLlWPay = null;
    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    // The back button's listener is removed as well, even though it called goBack rather than
    // onViewClicked.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
