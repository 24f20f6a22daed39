/*
 * Binds four views of Activity_Shuhuayuan_Commodity_sent_canshu by looking up their ids in a
 * source view and assigning them to the activity's fields; unbind clears those fields again.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class Activity_Shuhuayuan_Commodity_sent_canshu_ViewBinding implements Unbinder {
  private Activity_Shuhuayuan_Commodity_sent_canshu target;

  public Activity_Shuhuayuan_Commodity_sent_canshu_ViewBinding(
      Activity_Shuhuayuan_Commodity_sent_canshu target) {
    // With no source given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Shuhuayuan_Commodity_sent_canshu_ViewBinding(
      Activity_Shuhuayuan_Commodity_sent_canshu target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has a different type.
    target.llWhetherToSplit = Utils.findRequiredViewAsType(source, R.id.ll_whether_to_split, "field 'llWhetherToSplit'", LinearLayout.class);
    target.rgIsConsignment = Utils.findRequiredViewAsType(source, R.id.rg_is_consignment, "field 'rgIsConsignment'", RadioGroup.class);
    target.etConsignmentScale = Utils.findRequiredViewAsType(source, R.id.et_consignment_scale, "field 'etConsignmentScale'", EditText.class);
    target.rlConsignmentScale = Utils.findRequiredViewAsType(source, R.id.rl_consignment_scale, "field 'rlConsignmentScale'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Shuhuayuan_Commodity_sent_canshu target = this.target;
    // A binding can be cleared once. A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWhetherToSplit = null;
    target.rgIsConsignment = null;
    target.etConsignmentScale = null;
    target.rlConsignmentScale = null;
  }
}
