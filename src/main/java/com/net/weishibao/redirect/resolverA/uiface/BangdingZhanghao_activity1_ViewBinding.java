/*
 * Assigns the activity's view fields from views found under a root view, and routes clicks on four
 * of those views to onViewClicked through ButterKnife's debouncing listener. It keeps the four
 * clickable views in fields so that unbind can remove their listeners. unbind also sets every
 * bound field on the activity to null, and it can run only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class BangdingZhanghao_activity1_ViewBinding implements Unbinder {
  private BangdingZhanghao_activity1 target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131299035;

  private View view2131299706;

  private View view2131296645;

  private View view2131296643;

  public BangdingZhanghao_activity1_ViewBinding(BangdingZhanghao_activity1 target) {
    // Uses the window's decor view as the root, so each id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BangdingZhanghao_activity1_ViewBinding(final BangdingZhanghao_activity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, quoting this description in the error; castView
    // then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.return_linear, "field 'returnLinear' and method 'onViewClicked'");
    target.returnLinear = Utils.castView(view, R.id.return_linear, "field 'returnLinear'", LinearLayout.class);
    view2131299035 = view;
    // Each listener passes on the clicked view, and onViewClicked tells the views apart by id; the
    // debouncing base drops further clicks until a runnable it posts to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_yanzhengma, "field 'butYanzhengma' and method 'onViewClicked'");
    target.butYanzhengma = Utils.castView(view, R.id.but_yanzhengma, "field 'butYanzhengma'", Button.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_bangdingzhanghao, "field 'butBangdingzhanghao' and method 'onViewClicked'");
    target.butBangdingzhanghao = Utils.castView(view, R.id.but_bangdingzhanghao, "field 'butBangdingzhanghao'", Button.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toBind, "field 'toBind' and method 'onViewClicked'");
    target.toBind = Utils.castView(view, R.id.toBind, "field 'toBind'", Button.class);
    view2131299706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BangdingZhanghao_activity1 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLinear = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvZhanghao = null;
    target.etZhanghao = null;
    target.etPhone = null;
    target.etYanzhengma = null;
    target.butYanzhengma = null;
    target.butBangdingzhanghao = null;
    target.toBind = null;

    // Removing the listeners drops their references to the activity, and then the stored views are
    // dropped too.
    view2131299035.setOnClickListener(null);
    view2131299035 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131299706.setOnClickListener(null);
    view2131299706 = null;
  }
}
