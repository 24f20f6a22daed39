/*
 * Connects the views of a SignUpActivity layout to the activity's fields and routes taps on
 * thirteen of them to the activity's single onClick method. The constructor looks up each view by
 * id under a root view, which defaults to the window's decor view. It casts each view to the type
 * of the matching activity field and stores it there. For each clickable view it also keeps the
 * View in a field of its own, so that unbind can later detach the listener after the activity's
 * fields have been cleared. Call the constructor once and unbind once; a second unbind throws
 * IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bdvideo.R;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind sets it to
   * null so that a repeated call can be detected.
   */
  private SignUpActivity target;

  /**
   * This and the twelve fields that follow each hold the exact View that received a click listener
   * in the constructor. unbind uses them to remove those listeners, because by that point it has
   * already set the matching activity fields to null.
   */
  private View backView;

  private View promotionalVideoIvView;

  private View deleteVideoImgView;

  private View linearTupianView;

  private View linearWenziView;

  private View rlCityView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View tvAddClassView;

  private View tvAddUserView;

  private View btnSentView;

  private View ivAdView;

  private View ivDeleteAdView;

  /**
   * Uses the activity's decor view as the root, so every lookup searches the whole window. The
   * layout must already be inflated into the window, because every lookup below is required and
   * throws if its id is not found.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any ancestor view as the root, such as an inflated layout that is not yet attached.
   * target is stored first so that unbind can check it. Each lookup below fails immediately on a
   * missing id or a wrong view type, so a partly bound activity is never returned.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found in two steps. findRequiredView returns the raw View, which is kept
    // for the listener, and castView then checks it against the field type. The quoted description
    // only appears in the exception message when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a quick double tap reaches onClick once. Every listener here passes the tapped
    // view to the same target.onClick, which must tell the callers apart, for example by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. Most ids in this constructor come from a resource class in a different package
    // from the R imported above. The lookup is by integer id only, so that class must hold the
    // same ids as the layout being searched.
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.view = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.view, "field 'view'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_name, "field 'etName'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
    // Bound in the same two steps as back, so this view is both stored on the activity and sends
    // its taps to target.onClick.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.promotional_video_iv, "field 'promotionalVideoIv' and method 'onClick'");
    target.promotionalVideoIv = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.promotional_video_iv, "field 'promotionalVideoIv'", ImageView.class);
    promotionalVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Another tap target sharing the single onClick. Its View is kept in deleteVideoImgView so
    // that unbind can detach it.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.delete_video_img, "field 'deleteVideoImg' and method 'onClick'");
    target.deleteVideoImg = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.delete_video_img, "field 'deleteVideoImg'", ImageView.class);
    deleteVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etRequirement = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_requirement, "field 'etRequirement'", EditText.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.kechengjieshao = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.kechengjieshao, "field 'kechengjieshao'", TextView.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    // This and the next two clickable views are LinearLayout and RelativeLayout containers, not
    // buttons. A tap anywhere inside them, and not handled by a child, goes to onClick.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_tupian, "field 'linearTupian' and method 'onClick'");
    target.linearTupian = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_tupian, "field 'linearTupian'", LinearLayout.class);
    linearTupianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wenzi, "field 'linearWenzi' and method 'onClick'");
    target.linearWenzi = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wenzi, "field 'linearWenzi'", LinearLayout.class);
    linearWenziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.jieshaoR1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.jieshaoR1, "field 'jieshaoR1'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_city, "field 'tvCity'", TextView.class);
    // rlCity is the tappable row and tvCity, bound just above, is a separate text view. Both
    // lookups must succeed even though only the row gets a listener.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_city, "field 'rlCity' and method 'onClick'");
    target.rlCity = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The start-time and end-time rows follow the same pattern: the row is clickable, and the
    // TextView bound before each row is stored without a listener.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each pair of radio buttons is bound as two fields alongside its RadioGroup. The group is
    // looked up after its buttons, but the order has no effect here because each lookup is
    // independent.
    target.rbC1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_c_1, "field 'rbC1'", RadioButton.class);
    target.rbC2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_c_2, "field 'rbC2'", RadioButton.class);
    target.rgClass = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_class, "field 'rgClass'", RadioGroup.class);
    // tvAddClass is a TextView that acts as a button through the same shared onClick.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_class, "field 'tvAddClass' and method 'onClick'");
    target.tvAddClass = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_class, "field 'tvAddClass'", TextView.class);
    tvAddClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rbWtc1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wtc_1, "field 'rbWtc1'", RadioButton.class);
    target.rbWtc2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wtc_2, "field 'rbWtc2'", RadioButton.class);
    target.rgWhetherToCharge = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_whether_to_charge, "field 'rgWhetherToCharge'", RadioGroup.class);
    target.tvToll = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_toll, "field 'tvToll'", TextView.class);
    // vToll, vPersonalNum, vCustomName, vVote and vGiftVote are bound with plain findRequiredView
    // and no cast. Whatever view type the layout has under these ids is accepted, and the activity
    // fields must be declared as View or a supertype of the real type.
    target.vToll = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_toll, "field 'vToll'");
    target.vPersonalNum = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_personal_num, "field 'vPersonalNum'");
    target.tvUnit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvSelfPrice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_self_price, "field 'tvSelfPrice'", TextView.class);
    target.rlToll = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_toll, "field 'rlToll'", RelativeLayout.class);
    target.rbWts1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wts_1, "field 'rbWts1'", RadioButton.class);
    target.rbWts2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wts_2, "field 'rbWts2'", RadioButton.class);
    target.rgWhetherToSplit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_whether_to_split, "field 'rgWhetherToSplit'", RadioGroup.class);
    // tvAddUser is one more tap target on the shared onClick. Its listener is removed in unbind
    // through tvAddUserView.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_user, "field 'tvAddUser' and method 'onClick'");
    target.tvAddUser = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This id comes from a library's resource class, not the app's. The layout's scroll view must
    // use that same id for the required lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The send button is wired the same way as every other clickable view. Because of the
    // debouncing, two rapid taps lead to only one onClick call.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.btn_sent, "field 'btnSent' and method 'onClick'");
    target.btnSent = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.btn_sent, "field 'btnSent'", Button.class);
    btnSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_price, "field 'etPrice'", EditText.class);
    // The id for this RecyclerView comes from yet another resource class. recyclerViewIsWrite and
    // recyclerViewCustomName are separate RecyclerViews with their own ids in the app's resources.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rgIsSetPersonalNum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_set_personal_num, "field 'rgIsSetPersonalNum'", RadioGroup.class);
    target.etPersonalNum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_personal_num, "field 'etPersonalNum'", EditText.class);
    target.rlPersonalNum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_personal_num, "field 'rlPersonalNum'", RelativeLayout.class);
    target.recyclerViewIsWrite = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.recyclerViewIsWrite, "field 'recyclerViewIsWrite'", RecyclerView.class);
    // The custom-name block binds its group, list, add label, divider, edit field and container
    // row. tvAddCustomName is only stored and gets no click listener here, unlike tvAddClass and
    // tvAddUser.
    target.rgCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_custom_name, "field 'rgCustomName'", RadioGroup.class);
    target.recyclerViewCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.recyclerViewCustomName, "field 'recyclerViewCustomName'", RecyclerView.class);
    target.tvAddCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_custom_name, "field 'tvAddCustomName'", TextView.class);
    target.vCustomName = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_custom_name, "field 'vCustomName'");
    target.etCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_custom_name, "field 'etCustomName'", EditText.class);
    target.rlCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_custom_name, "field 'rlCustomName'", RelativeLayout.class);
    target.rbSpn1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_spn_1, "field 'rbSpn1'", RadioButton.class);
    target.rbSpn2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_spn_2, "field 'rbSpn2'", RadioButton.class);
    target.tvPersonalNumLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_personal_num_label, "field 'tvPersonalNumLabel'", TextView.class);
    target.tvPersonalNumUnit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_personal_num_unit, "field 'tvPersonalNumUnit'", TextView.class);
    // The three vote groups are bound before their radio buttons. All the lookups run in one pass,
    // so a missing id anywhere in this block stops the whole constructor.
    target.rgVote = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_vote, "field 'rgVote'", RadioGroup.class);
    target.rgGiftVote = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_gift_vote, "field 'rgGiftVote'", RadioGroup.class);
    target.rgProductVote = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_product_vote, "field 'rgProductVote'", RadioGroup.class);
    target.llVote = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_vote, "field 'llVote'", LinearLayout.class);
    target.rbCn1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_cn_1, "field 'rbCn1'", RadioButton.class);
    target.rbCn2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_cn_2, "field 'rbCn2'", RadioButton.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.rbV1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_v_1, "field 'rbV1'", RadioButton.class);
    target.rbV2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_v_2, "field 'rbV2'", RadioButton.class);
    target.vVote = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_vote, "field 'vVote'");
    target.rbGv1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_gv_1, "field 'rbGv1'", RadioButton.class);
    target.rbGv2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_gv_2, "field 'rbGv2'", RadioButton.class);
    target.vGiftVote = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_gift_vote, "field 'vGiftVote'");
    target.rbPv1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_pv_1, "field 'rbPv1'", RadioButton.class);
    target.rbPv2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_pv_2, "field 'rbPv2'", RadioButton.class);
    // rgIsManyPeople, etManyPeople and rlManyPeople are a group, an input and a container bound
    // one after another. Their relationship is handled in the activity, not here.
    target.rgIsManyPeople = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_many_people, "field 'rgIsManyPeople'", RadioGroup.class);
    target.etManyPeople = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_many_people, "field 'etManyPeople'", EditText.class);
    target.rlManyPeople = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_many_people, "field 'rlManyPeople'", RelativeLayout.class);
    target.etVotingLimit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_voting_limit, "field 'etVotingLimit'", EditText.class);
    target.rlVotingLimit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_voting_limit, "field 'rlVotingLimit'", RelativeLayout.class);
    target.rgAddAd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_add_ad, "field 'rgAddAd'", RadioGroup.class);
    target.etAdLink = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_ad_link, "field 'etAdLink'", EditText.class);
    target.etShowTime = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_show_time, "field 'etShowTime'", EditText.class);
    // The two ad image views are the last clickable views. Their Views are kept in ivAdView and
    // ivDeleteAdView for unbind.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_ad, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete_ad, "field 'ivDeleteAd' and method 'onClick'");
    target.ivDeleteAd = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete_ad, "field 'ivDeleteAd'", ImageView.class);
    ivDeleteAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llAd is the last field bound. The constructor then returns with every listed field non-null
    // on the target.
    target.llAd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so that the field can be cleared before the per-field work, while
    // the activity is still reachable through the local.
    SignUpActivity target = this.target;
    // The second call to unbind ends here, because the first call set this.target to null. Calling
    // unbind twice is therefore an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling fields. If a later step throws, a retry still fails at
    // the guard instead of running half of the cleanup again.
    this.target = null;

    // Sets each bound field on the activity back to null, so the activity no longer refers to its
    // views. Any activity code that reads these fields after unbind gets null and must check for
    // it.
    target.back = null;
    target.relativeLayout2 = null;
    target.view = null;
    target.etName = null;
    target.etUnit = null;
    target.etPhone = null;
    target.gridViewShenfenzheng = null;
    target.promotionalVideoIv = null;
    target.deleteVideoImg = null;
    target.etRequirement = null;
    target.etDetailedAddress = null;
    target.kechengjieshao = null;
    target.linearAdd = null;
    target.linearTupian = null;
    target.linearWenzi = null;
    target.jieshaoR1 = null;
    target.tvCity = null;
    target.rlCity = null;
    target.rlView = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.rbC1 = null;
    target.rbC2 = null;
    target.rgClass = null;
    target.tvAddClass = null;
    target.rbWtc1 = null;
    target.rbWtc2 = null;
    target.rgWhetherToCharge = null;
    target.tvToll = null;
    target.vToll = null;
    target.vPersonalNum = null;
    target.tvUnit = null;
    target.tvSelfPrice = null;
    target.rlToll = null;
    target.rbWts1 = null;
    target.rbWts2 = null;
    target.rgWhetherToSplit = null;
    target.tvAddUser = null;
    target.scrollView = null;
    target.btnSent = null;
    target.etPrice = null;
    target.recyclerView = null;
    target.rgIsSetPersonalNum = null;
    target.etPersonalNum = null;
    target.rlPersonalNum = null;
    target.recyclerViewIsWrite = null;
    target.rgCustomName = null;
    target.recyclerViewCustomName = null;
    target.tvAddCustomName = null;
    target.vCustomName = null;
    target.etCustomName = null;
    target.rlCustomName = null;
    target.rbSpn1 = null;
    target.rbSpn2 = null;
    target.tvPersonalNumLabel = null;
    target.tvPersonalNumUnit = null;
    target.rgVote = null;
    target.rgGiftVote = null;
    target.rgProductVote = null;
    target.llVote = null;
    target.rbCn1 = null;
    target.rbCn2 = null;
    target.tvCustomName = null;
    target.rbV1 = null;
    target.rbV2 = null;
    target.vVote = null;
    target.rbGv1 = null;
    target.rbGv2 = null;
    target.vGiftVote = null;
    target.rbPv1 = null;
    target.rbPv2 = null;
    target.rgIsManyPeople = null;
    target.etManyPeople = null;
    target.rlManyPeople = null;
    target.etVotingLimit = null;
    target.rlVotingLimit = null;
    target.rgAddAd = null;
    target.etAdLink = null;
    target.etShowTime = null;
    target.ivAd = null;
    target.ivDeleteAd = null;
    target.llAd = null;

    // Removes each of the thirteen click listeners through the Views kept by the constructor. This
    // is done after the activity fields are cleared, and it works because those Views were never
    // taken from the activity's fields. Each stored View is then set to null, and from then on
    // taps on those views no longer reach target.onClick.
    backView.setOnClickListener(null);
    backView = null;
    promotionalVideoIvView.setOnClickListener(null);
    promotionalVideoIvView = null;
    deleteVideoImgView.setOnClickListener(null);
    deleteVideoImgView = null;
    linearTupianView.setOnClickListener(null);
    linearTupianView = null;
    linearWenziView.setOnClickListener(null);
    linearWenziView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    tvAddClassView.setOnClickListener(null);
    tvAddClassView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    btnSentView.setOnClickListener(null);
    btnSentView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    ivDeleteAdView.setOnClickListener(null);
    ivDeleteAdView = null;
  }
}
