/*
 * Connects UploadMusicActivity's annotated fields and click methods to views in a given root view.
 * The constructor looks up each id, assigns the activity's fields and attaches debouncing click
 * listeners that call loadData, chooseMusicAlbum, goBack and submit. The four clickable views are
 * kept in fields so unbind can remove their listeners and clear the activity's view fields. unbind
 * may be called only once per instance.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class UploadMusicActivity_ViewBinding implements Unbinder {
  private UploadMusicActivity target;

  /**
   * Each of these holds one clickable view found in the constructor, so unbind can detach its
   * listener.
   */
  private View view2131298352;

  private View view2131298592;

  private View view2131297384;

  private View view2131299528;

  public UploadMusicActivity_ViewBinding(UploadMusicActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public UploadMusicActivity_ViewBinding(final UploadMusicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type, so a layout
    // change shows up here as an exception rather than a null field.
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.rgWhetherToCharge = Utils.findRequiredViewAsType(source, R.id.rg_whether_to_charge, "field 'rgWhetherToCharge'", RadioGroup.class);
    target.vToll = Utils.findRequiredView(source, R.id.v_toll, "field 'vToll'");
    target.rlToll = Utils.findRequiredViewAsType(source, R.id.rl_toll, "field 'rlToll'", RelativeLayout.class);
    target.mMusicNameEt = Utils.findRequiredViewAsType(source, R.id.music_name_et, "field 'mMusicNameEt'", EditText.class);
    target.mHintEt = Utils.findRequiredViewAsType(source, R.id.hint_et, "field 'mHintEt'", EditText.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, com.serenegiant.common.R.id.spinner, "field 'mSpinner'", Spinner.class);
    // load_data_view serves as both a field and a click target, so one lookup feeds both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.load_data_view, "field 'mLoadDataView' and method 'loadData'");
    target.mLoadDataView = view;
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_album_iv, "field 'mMusicAlbumIv' and method 'chooseMusicAlbum'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.mMusicAlbumIv = Utils.castView(view, R.id.music_album_iv, "field 'mMusicAlbumIv'", ImageView.class);
    view2131298592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMusicAlbum();
      }
    });
    // go_back_fl and submit_tv are only click targets; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submit'");
    view2131299528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    UploadMusicActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTime = null;
    target.editPrice = null;
    target.rgWhetherToCharge = null;
    target.vToll = null;
    target.rlToll = null;
    target.mMusicNameEt = null;
    target.mHintEt = null;
    target.mSpinner = null;
    target.mLoadDataView = null;
    target.mMusicAlbumIv = null;

    // Removing the listeners drops their references back to the activity.
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131298592.setOnClickListener(null);
    view2131298592 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131299528.setOnClickListener(null);
    view2131299528 = null;
  }
}
