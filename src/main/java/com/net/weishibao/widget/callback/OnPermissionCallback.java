/*
 * Callback with a single method, invoked when permission is granted.
 */
package com.net.weishibao.widget.callback;

public interface OnPermissionCallback {

    void onGranted();

}
