/*
 * Binds a QNChatFragment's chat list and emoticon keyboard fields from a layout, then clears them
 * again. The constructor looks up both views by id and casts them, and fails if either is missing.
 * Unbind nulls both fields and the stored target, so a second call throws.
 */
package com.net.weishibao.lzl.qiniu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.lzl.im.utils.keyboard.XhsEmoticonsKeyBoard;
import com.net.weishibao.lzl.im.view.listview.DropDownListView;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class QNChatFragment_ViewBinding implements Unbinder {
  private QNChatFragment target;

  public QNChatFragment_ViewBinding(QNChatFragment target, View source) {
    this.target = target;

    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
  }

  @Override
  public void unbind() {
    QNChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChat = null;
    target.ekBar = null;
  }
}
