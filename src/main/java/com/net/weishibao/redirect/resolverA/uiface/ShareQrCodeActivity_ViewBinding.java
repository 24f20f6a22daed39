/*
 * Butter Knife binding that finds the required ll_right_btn LinearLayout in a source view, stores
 * it in the activity's menuList, and clears it on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class ShareQrCodeActivity_ViewBinding implements Unbinder {
  private ShareQrCodeActivity target;

  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target, View source) {
    this.target = target;

    target.menuList = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'menuList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareQrCodeActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuList = null;
  }
}
