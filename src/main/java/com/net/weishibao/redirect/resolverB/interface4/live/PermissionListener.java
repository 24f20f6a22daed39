/*
 * Base class for permission request results. Subclasses must handle the all-granted case, while
 * the per-permission granted and denied hooks do nothing by default.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

public abstract class PermissionListener {
    /*当授权许可后做些什么*/
    public abstract void onAllPermissionGranted();
    /*当某权限授权时*/
    public void onPermissionGranted(String permission,int index){
    }

    /*某权限授权被拒绝，做些什么*/
    public void onPermissionDenied(String permission,int index){
    }
}
