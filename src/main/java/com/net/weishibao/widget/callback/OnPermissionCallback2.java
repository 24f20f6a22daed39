/*
 * Extends OnPermissionCallback, redeclaring onGranted and adding onDenied for the refused case.
 */
package com.net.weishibao.widget.callback;

public interface OnPermissionCallback2 extends OnPermissionCallback {

    void onGranted();
    void onDenied();

}
