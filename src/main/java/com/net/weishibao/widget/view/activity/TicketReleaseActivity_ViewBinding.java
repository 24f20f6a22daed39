/*
 * Looks up the widgets that TicketReleaseActivity uses inside a root view, stores each one in the
 * matching activity field, and attaches click listeners to fourteen of them. Every listener
 * forwards to the activity's single onClick(View) method. Lookups run in the two-argument
 * constructor, in the order written, and stop at the first id that is missing from the layout or
 * whose view is of the wrong class. The content view must therefore be in place before binding.
 * The binding keeps the activity and the fourteen clickable views until unbind() clears the
 * activity's fields and detaches every listener, and unbind() can succeed only once per instance.
 */
package com.net.weishibao.widget.view.activity;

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

/**
 * Implements ButterKnife's Unbinder, so whoever creates an instance can later call unbind() to
 * release the views bound to one activity.
 */
public class TicketReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind(), and that null is how a repeated unbind() is detected.
   */
  private TicketReleaseActivity target;

  /**
   * Each view7f... field keeps one view that received a click listener, only so unbind() can
   * remove that listener again. Views bound without a listener need no handle here, because
   * clearing the activity's own field is enough for them.
   */
  private View view7f0900e5;

  private View view7f090a1f;

  private View view7f0902b2;

  private View view7f090744;

  private View view7f090747;

  private View view7f090b1b;

  private View view7f090b3e;

  private View view7f090b22;

  private View view7f090dbd;

  private View view7f090dc2;

  private View view7f090171;

  private View view7f090dc1;

  private View view7f0905bb;

  private View view7f0905d8;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * hierarchy. Call it only after setContentView; before that the layout's widgets are not under
   * the decor view and the first required lookup throws.
   */
  public TicketReleaseActivity_ViewBinding(TicketReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Walks the layout once and assigns fields in a fixed sequence. If any lookup throws, the fields
   * assigned before it stay set, the rest stay untouched, and the caller gets no instance it could
   * unbind.
   */
  public TicketReleaseActivity_ViewBinding(final TicketReleaseActivity target, View source) {
    // Stored before any lookup so unbind() can reach the activity later; the anonymous listeners
    // below capture the final parameter directly instead of reading this field.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    // findRequiredView returns it untyped, castView checks its class, and the same reference is
    // then saved in a view7f... field and given its listener.
    View view;
    // The description string only feeds the error message that Utils builds when the id is absent
    // from source. back's id comes from com.baidu.bdvideo.R, while most ids below come from the
    // resolverD.interface4 R class; each must match an id present in the inflated layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e5 = view;
    // DebouncingOnClickListener calls doClick only for the first of several clicks arriving in
    // quick succession, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call this same method, so the activity has to tell the sources
        // apart by the view passed in. Adding a clickable view means adding both a listener here
        // and handling in onClick.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines lookup and class check in one call. It is used for views
    // that only need a field and no listener.
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    // The activity field named view holds a TextView and is unrelated to the local variable view
    // used for the clickable lookups.
    target.view = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.view, "field 'view'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_name, "field 'etName'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_phone, "field 'etPhone'", EditText.class);
    // MyGridView is a project widget; the cast succeeds only if the layout declares that class or
    // a subclass of it under this id.
    target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
    // From here the four-step pattern repeats: find, cast, remember in a view7f... field, attach a
    // listener. The field remembered must be the one unbind() later clears for this view.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.promotional_video_iv, "field 'promotionalVideoIv' and method 'onClick'");
    target.promotionalVideoIv = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.promotional_video_iv, "field 'promotionalVideoIv'", ImageView.class);
    view7f090a1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This delete control gets its own listener separate from promotionalVideoIv, but both end up
    // in the same onClick.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.delete_video_img, "field 'deleteVideoImg' and method 'onClick'");
    target.deleteVideoImg = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.delete_video_img, "field 'deleteVideoImg'", ImageView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRequirement = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_requirement, "field 'etRequirement'", EditText.class);
    target.etWriteOff = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_write_off, "field 'etWriteOff'", EditText.class);
    target.kechengjieshao = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.kechengjieshao, "field 'kechengjieshao'", TextView.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    // Both linearTupian and linearWenzi are whole LinearLayouts made clickable, so a tap anywhere
    // inside them that no child consumes reaches onClick.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_tupian, "field 'linearTupian' and method 'onClick'");
    target.linearTupian = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_tupian, "field 'linearTupian'", LinearLayout.class);
    view7f090744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wenzi, "field 'linearWenzi' and method 'onClick'");
    target.linearWenzi = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.linear_wenzi, "field 'linearWenzi'", LinearLayout.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // jieshaoR1 and the views above it without listeners are read or shown by the activity only
    // through their fields.
    target.jieshaoR1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.jieshaoR1, "field 'jieshaoR1'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_city, "field 'tvCity'", TextView.class);
    // Only the rlCity row gets a listener; tvCity just above is bound as a field without one.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_city, "field 'rlCity' and method 'onClick'");
    target.rlCity = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view7f090b1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llWriteOff = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_write_off, "field 'llWriteOff'", LinearLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.rlCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_custom_name, "field 'rlCustomName'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // As with the city row, the start-time row is the clickable view, while tvStartTime is bound
    // only as a field.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    view7f090b3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The end-time row follows the same split: the RelativeLayout handles clicks and tvEndTime is
    // a plain field.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    view7f090b22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each pair of radio buttons is bound separately from its RadioGroup, so the activity can read
    // either the group's checked id or each button's checked state.
    target.rbC1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_c_1, "field 'rbC1'", RadioButton.class);
    target.rbC2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_c_2, "field 'rbC2'", RadioButton.class);
    target.rgClass = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_class, "field 'rgClass'", RadioGroup.class);
    // tvAddClass is one of three TextViews used as click targets; tvAddUser and tvAddTicket follow
    // the same pattern further down.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_class, "field 'tvAddClass' and method 'onClick'");
    target.tvAddClass = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_class, "field 'tvAddClass'", TextView.class);
    view7f090dbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rbWtc1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wtc_1, "field 'rbWtc1'", RadioButton.class);
    target.rbWtc2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wtc_2, "field 'rbWtc2'", RadioButton.class);
    target.rgWhetherToCharge = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_whether_to_charge, "field 'rgWhetherToCharge'", RadioGroup.class);
    target.tvToll = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_toll, "field 'tvToll'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // vToll is bound as a plain View with no class check, so any widget class carrying that id is
    // accepted.
    target.vToll = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_toll, "field 'vToll'");
    target.rlToll = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_toll, "field 'rlToll'", RelativeLayout.class);
    target.rbWts1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wts_1, "field 'rbWts1'", RadioButton.class);
    target.rbWts2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wts_2, "field 'rbWts2'", RadioButton.class);
    target.rgWhetherToSplit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_whether_to_split, "field 'rgWhetherToSplit'", RadioGroup.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_user, "field 'tvAddUser' and method 'onClick'");
    target.tvAddUser = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    view7f090dc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scrollView id is taken from the com.lxj.xpopup R class, so the layout's NestedScrollView
    // has to carry that id rather than one from the resolverD R class.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // btnSent is bound and wired like the other clickable views; nothing in this class
    // distinguishes it from them, and only onClick can.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.btn_sent, "field 'btnSent' and method 'onClick'");
    target.btnSent = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.btn_sent, "field 'btnSent'", Button.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_price, "field 'etPrice'", EditText.class);
    // recyclerView's id comes from com.wsb.common.R, a fourth source of ids besides the bdvideo,
    // resolverD and xpopup R classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rbWan1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wan_1, "field 'rbWan1'", RadioButton.class);
    target.rbWan2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wan_2, "field 'rbWan2'", RadioButton.class);
    target.rgIsWriteActualName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_write_actual_name, "field 'rgIsWriteActualName'", RadioGroup.class);
    target.rbWp1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wp_1, "field 'rbWp1'", RadioButton.class);
    target.rbWp2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wp_2, "field 'rbWp2'", RadioButton.class);
    target.rgIsWritePhone = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_write_phone, "field 'rgIsWritePhone'", RadioGroup.class);
    target.rbWic1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wic_1, "field 'rbWic1'", RadioButton.class);
    target.rbWic2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wic_2, "field 'rbWic2'", RadioButton.class);
    target.rgIsWriteIdCard = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_write_id_card, "field 'rgIsWriteIdCard'", RadioGroup.class);
    target.rbWii1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wii_1, "field 'rbWii1'", RadioButton.class);
    target.rbWii2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_wii_2, "field 'rbWii2'", RadioButton.class);
    target.rgIsWriteIdImage = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_write_id_image, "field 'rgIsWriteIdImage'", RadioGroup.class);
    target.rbIst1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_ist_1, "field 'rbIst1'", RadioButton.class);
    target.rbIst2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rb_ist_2, "field 'rbIst2'", RadioButton.class);
    target.rgIsSetTicket = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_set_ticket, "field 'rgIsSetTicket'", RadioGroup.class);
    // recyclerViewTicket is a second, separate RecyclerView. Both lookups are required, so both
    // views must exist in the layout even when one is hidden.
    target.recyclerViewTicket = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.recyclerViewTicket, "field 'recyclerViewTicket'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_ticket, "field 'tvAddTicket' and method 'onClick'");
    target.tvAddTicket = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_ticket, "field 'tvAddTicket'", TextView.class);
    view7f090dc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llWhetherToSplit = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_whether_to_split, "field 'llWhetherToSplit'", LinearLayout.class);
    // vWhetherToSplit, like vIsSetTicket and vPersonalNum below, is bound untyped as a View, so
    // its class in the layout is not checked.
    target.vWhetherToSplit = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_whether_to_split, "field 'vWhetherToSplit'");
    target.llIsSetTicket = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_is_set_ticket, "field 'llIsSetTicket'", LinearLayout.class);
    target.vIsSetTicket = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_is_set_ticket, "field 'vIsSetTicket'");
    target.rgIsSetPersonalNum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_set_personal_num, "field 'rgIsSetPersonalNum'", RadioGroup.class);
    target.rgIsWriteAddress = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_write_address, "field 'rgIsWriteAddress'", RadioGroup.class);
    target.etPersonalNum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_personal_num, "field 'etPersonalNum'", EditText.class);
    target.rlPersonalNum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rl_personal_num, "field 'rlPersonalNum'", RelativeLayout.class);
    target.vPersonalNum = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.v_personal_num, "field 'vPersonalNum'");
    target.tvSelfPrice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_self_price, "field 'tvSelfPrice'", TextView.class);
    // etDetailedAddress and the ad-related fields that follow are plain lookups; only ivAd and
    // ivDeleteAd among them get listeners.
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.rgAddAd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_add_ad, "field 'rgAddAd'", RadioGroup.class);
    target.rgCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_custom_name, "field 'rgCustomName'", RadioGroup.class);
    target.etAdLink = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_ad_link, "field 'etAdLink'", EditText.class);
    target.etShowTime = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_show_time, "field 'etShowTime'", EditText.class);
    // ivAd and ivDeleteAd are the last two clickable views; their handles are the last two cleared
    // in unbind().
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_ad, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view7f0905bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete_ad, "field 'ivDeleteAd' and method 'onClick'");
    target.ivDeleteAd = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete_ad, "field 'ivDeleteAd'", ImageView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.rgIsVip = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rg_is_vip, "field 'rgIsVip'", RadioGroup.class);
    // Last lookup. If it fails, every field above is already assigned but no binding reaches the
    // caller, so nothing will null those fields later.
    target.etCustomName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_custom_name, "field 'etCustomName'", EditText.class);
  }

  /**
   * Releases the bindings in three steps: detach the activity from this instance, null its view
   * fields, then remove the fourteen click listeners and drop the handles.
   */
  @Override
  public void unbind() {
    TicketReleaseActivity target = this.target;
    // A second call throws IllegalStateException, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this instance stops referencing the activity; the local
    // copy is still used for the assignments below.
    this.target = null;

    // Nulling each field releases the activity's references to its views. Any activity code that
    // reads these fields after unbind() gets null, so it must not touch them once unbinding has
    // happened.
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
    target.etWriteOff = null;
    target.kechengjieshao = null;
    target.linearAdd = null;
    target.linearTupian = null;
    target.linearWenzi = null;
    target.jieshaoR1 = null;
    target.tvCity = null;
    target.rlCity = null;
    target.llWriteOff = null;
    target.rlView = null;
    target.rlCustomName = null;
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
    target.tvUnit = null;
    target.vToll = null;
    target.rlToll = null;
    target.rbWts1 = null;
    target.rbWts2 = null;
    target.rgWhetherToSplit = null;
    target.tvAddUser = null;
    target.scrollView = null;
    target.btnSent = null;
    target.etPrice = null;
    target.recyclerView = null;
    target.rbWan1 = null;
    target.rbWan2 = null;
    target.rgIsWriteActualName = null;
    target.rbWp1 = null;
    target.rbWp2 = null;
    target.rgIsWritePhone = null;
    target.rbWic1 = null;
    target.rbWic2 = null;
    target.rgIsWriteIdCard = null;
    target.rbWii1 = null;
    target.rbWii2 = null;
    target.rgIsWriteIdImage = null;
    target.rbIst1 = null;
    target.rbIst2 = null;
    target.rgIsSetTicket = null;
    target.recyclerViewTicket = null;
    target.tvAddTicket = null;
    target.llWhetherToSplit = null;
    target.vWhetherToSplit = null;
    target.llIsSetTicket = null;
    target.vIsSetTicket = null;
    target.rgIsSetPersonalNum = null;
    target.rgIsWriteAddress = null;
    target.etPersonalNum = null;
    target.rlPersonalNum = null;
    target.vPersonalNum = null;
    target.tvSelfPrice = null;
    target.etDetailedAddress = null;
    target.rgAddAd = null;
    target.rgCustomName = null;
    target.etAdLink = null;
    target.etShowTime = null;
    target.ivAd = null;
    target.ivDeleteAd = null;
    target.llAd = null;
    target.rgIsVip = null;
    target.etCustomName = null;

    // Each anonymous listener holds the activity through its captured parameter. Removing it keeps
    // a view that is still referenced elsewhere from keeping the activity reachable or calling
    // onClick after unbind().
    view7f0900e5.setOnClickListener(null);
    // Dropping the handle releases this instance's own reference to the view. Each later pair
    // repeats the same two steps for one of the remaining clickable views.
    view7f0900e5 = null;
    view7f090a1f.setOnClickListener(null);
    view7f090a1f = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090b1b.setOnClickListener(null);
    view7f090b1b = null;
    view7f090b3e.setOnClickListener(null);
    view7f090b3e = null;
    view7f090b22.setOnClickListener(null);
    view7f090b22 = null;
    view7f090dbd.setOnClickListener(null);
    view7f090dbd = null;
    view7f090dc2.setOnClickListener(null);
    view7f090dc2 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090dc1.setOnClickListener(null);
    view7f090dc1 = null;
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
