/*
 * Connects a BasicInformationFragment's view fields to views found by id in an inflated layout and
 * routes two clicks to the fragment. The constructor assigns each field in turn through
 * ButterKnife's required-view lookups, which throw if an id is absent or its view has the wrong
 * type. The more-comments and edit-info views both call the fragment's single onViewClicked, which
 * receives the clicked view to tell them apart. unbind reverses this once: it nulls the fields the
 * constructor set and detaches both click listeners, and a second call throws.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

@SuppressWarnings("unused")
public class BasicInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is how unbind detects a
   * repeated call.
   */
  private BasicInformationFragment target;

  /**
   * Kept only so unbind can remove the click listener from the more-comments view after the
   * fragment's own field has been cleared.
   */
  private View moreCommentView;

  /**
   * Kept for the same reason as moreCommentView, for the edit-info view.
   */
  private View editInfoView;

  /**
   * source must be the inflated root that contains every id below. The fields are written from
   * outside the fragment class, so they cannot be private.
   */
  public BasicInformationFragment_ViewBinding(final BasicInformationFragment target, View source) {
    this.target = target;

    // The description string names the target field, so a failed lookup reports which field could
    // not be bound.
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
    target.tvSexLabel = Utils.findRequiredViewAsType(source, R.id.tv_sex_label, "field 'tvSexLabel'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAgeLabel = Utils.findRequiredViewAsType(source, R.id.tv_age_label, "field 'tvAgeLabel'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvConstellationLabel = Utils.findRequiredViewAsType(source, R.id.tv_constellation_label, "field 'tvConstellationLabel'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.tvHeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_height_label, "field 'tvHeightLabel'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.llBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_basic_info, "field 'llBasicInfo'", LinearLayout.class);
    target.tvProfessionLabel = Utils.findRequiredViewAsType(source, R.id.tv_profession_label, "field 'tvProfessionLabel'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvCityLabel = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tvCityLabel'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPC = Utils.findRequiredViewAsType(source, R.id.ll_p_c, "field 'llPC'", LinearLayout.class);
    target.tvAttestInfo = Utils.findRequiredViewAsType(source, R.id.tv_attest_info, "field 'tvAttestInfo'", TextView.class);
    // This is the only id in the constructor resolved through the common module's R class.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clBasic1 = Utils.findRequiredViewAsType(source, R.id.cl_basic_1, "field 'clBasic1'", ConstraintLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    View view;
    // findRequiredView returns an untyped View because it serves both as the cast field value and
    // as the click source. The message names both the field and the method that depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'onViewClicked'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    moreCommentView = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so the fragment can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.clBasic2 = Utils.findRequiredViewAsType(source, R.id.cl_basic_2, "field 'clBasic2'", ConstraintLayout.class);
    target.ivTalent = Utils.findRequiredViewAsType(source, R.id.iv_talent, "field 'ivTalent'", ImageView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.llAttest1 = Utils.findRequiredViewAsType(source, R.id.ll_attest_1, "field 'llAttest1'", LinearLayout.class);
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.ivPro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'ivPro'", ImageView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
    // This uses the same steps as the more-comments view and the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroductionLabel = Utils.findRequiredViewAsType(source, R.id.tv_introduction_label, "field 'tvIntroductionLabel'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the fragment's view fields are
    // released.
    BasicInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a second unbind fails at the check above instead of nulling the
    // fields again.
    this.target = null;

    // Releasing these references lets the fragment outlive its view hierarchy without holding on
    // to it.
    target.tvBasicInfo = null;
    target.tvSexLabel = null;
    target.tvSex = null;
    target.tvAgeLabel = null;
    target.tvAge = null;
    target.tvConstellationLabel = null;
    target.tvConstellation = null;
    target.tvHeightLabel = null;
    target.tvHeight = null;
    target.tvWeightLabel = null;
    target.tvWeight = null;
    target.llBasicInfo = null;
    target.tvProfessionLabel = null;
    target.tvProfession = null;
    target.tvCityLabel = null;
    target.tvCity = null;
    target.llPC = null;
    target.tvAttestInfo = null;
    target.recyclerView = null;
    target.clBasic1 = null;
    target.tvComment = null;
    target.tvMoreComment = null;
    target.commentRv = null;
    target.clBasic2 = null;
    target.ivTalent = null;
    target.ivBusiness = null;
    target.ivHost = null;
    target.llAttest1 = null;
    target.ivStudent = null;
    target.ivPro = null;
    target.ivTeacher = null;
    target.ivSale = null;
    target.tvEditInfo = null;
    target.tvIntroductionLabel = null;
    target.tvIntroduction = null;

    // Each click listener captures the fragment, so it is detached here to drop that reference
    // from the view as well.
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
  }
}
