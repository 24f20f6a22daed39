/*
 * Wires MicroLiveNoticeActivity's views into its fields and sends clicks on four of them to its
 * onViewClicked. The constructor finds each required view under source, casts it to the field's
 * type and assigns it to the target. For the clickable views it also keeps its own reference, so
 * unbind can detach their listeners later. A missing id or a view of the wrong type makes lookup
 * throw, with the quoted field name in the message. unbind may run only once: it nulls the
 * target's fields, removes the listeners and throws if called again.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for MicroLiveNoticeActivity: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class MicroLiveNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private MicroLiveNoticeActivity target;

  /**
   * The four clickable views, kept here so unbind can still reach them to remove listeners after
   * the target's fields are nulled.
   */
  private View viewIvWarmUp;
  private View viewTvStartTime;
  private View viewIvOpenScreen;
  private View viewTvConfirm;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public MicroLiveNoticeActivity_ViewBinding(MicroLiveNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public MicroLiveNoticeActivity_ViewBinding(final MicroLiveNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_warm_up, "field 'ivWarmUp' and method 'onViewClicked'");
    target.ivWarmUp = Utils.castView(view, R.id.iv_warm_up, "field 'ivWarmUp'", ImageView.class);
    viewIvWarmUp = view;
    // The debouncing listener ignores further clicks until the first one's posted reset runs, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which must tell them apart from the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_screen, "field 'ivOpenScreen' and method 'onViewClicked'");
    target.ivOpenScreen = Utils.castView(view, R.id.iv_open_screen, "field 'ivOpenScreen'", ImageView.class);
    viewIvOpenScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no extra reference is kept
    // for them.
    target.rgCreateRoom = Utils.findRequiredViewAsType(source, R.id.rg_create_room, "field 'rgCreateRoom'", RadioGroup.class);
    target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    // This id comes from the common module's R class rather than this module's, so the bound
    // layout must contain a view with that common id.
    view = Utils.findRequiredView(source, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.edRoomPassword = Utils.findRequiredViewAsType(source, R.id.ed_room_password, "field 'edRoomPassword'", EditText.class);
    target.llRoomType = Utils.findRequiredViewAsType(source, R.id.ll_room_type, "field 'llRoomType'", LinearLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.llRoomPassword = Utils.findRequiredViewAsType(source, R.id.ll_room_password, "field 'llRoomPassword'", LinearLayout.class);
    target.llShoufei = Utils.findRequiredViewAsType(source, R.id.ll_shoufei, "field 'llShoufei'", LinearLayout.class);
    target.rmtBaomian = Utils.findRequiredViewAsType(source, R.id.rmt_baomian, "field 'rmtBaomian'", TextView.class);
    target.llSelectPack = Utils.findRequiredViewAsType(source, R.id.ll_select_pack, "field 'llSelectPack'", LinearLayout.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.llTollPrice = Utils.findRequiredViewAsType(source, R.id.ll_toll_price, "field 'llTollPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    MicroLiveNoticeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWarmUp = null;
    target.tvStartTime = null;
    target.ivOpenScreen = null;
    target.rgCreateRoom = null;
    target.etRoomName = null;
    target.tvConfirm = null;
    target.edMoney = null;
    target.edRoomPassword = null;
    target.llRoomType = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.llRoomPassword = null;
    target.llShoufei = null;
    target.rmtBaomian = null;
    target.llSelectPack = null;
    target.etUrl = null;
    target.llTollPrice = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    viewIvWarmUp.setOnClickListener(null);
    viewIvWarmUp = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewIvOpenScreen.setOnClickListener(null);
    viewIvOpenScreen = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
