/*
 * Wraps an Activity and forwards status bar calls to StatusBarUtil. Each onCreate overload runs
 * the no-argument setup first and then applies a color. The color can be given as an int, as a
 * string parsed by Color.parseColor, or as a resource id through setStatusBarColorId.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.graphics.Color;

public class ChenJinShi_StatusBar_01205 {
    private Activity mActivity;
    public ChenJinShi_StatusBar_01205(Activity activity) {
        mActivity = activity;
    }
    public void onCreate() {
        StatusBarUtil.setRootViewFitsSystemWindows(mActivity,true );
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(mActivity);
    }
    /**
     * 设置状态栏背景色
     * @param bgStatus 状态栏背景色
     */
    public void onCreate(int bgStatus) {
        onCreate();
        setStatusBarColor(bgStatus);
    }
    /**
     * 设置状态栏背景色
     * @param bgStatus 状态栏背景色
     */
    public void onCreate(String bgStatus) {
        onCreate();
        setStatusBarColor(bgStatus);
    }
    public void setStatusBarColor(int bgStatus){
        StatusBarUtil.setStatusBarColor(mActivity, bgStatus);
    }
    public void setStatusBarColor(String bgStatus){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse: "#FF0000"
        // works, but "#GG0000" throws.
        setStatusBarColor(Color.parseColor(bgStatus));
    }
    public void setStatusBarColorId(int bgStatus){
        setStatusBarColor(mActivity.getResources().getColor(bgStatus));
    }
    /**
     * 设置状态栏字体的主题
     */
    public void setStatusBarDarkTheme(boolean dark){
        // If StatusBarUtil reports that it could not switch the text theme, the bar color changes
        // instead. A dark request gets 0x55000000, which is black at alpha 0x55, and a light
        // request gets white.
        if (!StatusBarUtil.setStatusBarDarkTheme(mActivity, dark)) {
            if (dark) {
                StatusBarUtil.setStatusBarColor(mActivity, 0x55000000);
            } else {
                StatusBarUtil.setStatusBarColor(mActivity, Color.WHITE);
            }
        }
    }
}
