package com.net.weishibao.redirect.resolverD.interface4;

import android.view.View;
import android.widget.CheckBox;

import com.net.weishibao.classroot.core.YhApplication;

/**
 * Steps on the app's start path that tests of every part share: the logged-out start, and logging in through the
 * login screen as a user would (the "我的" tab opens it when nobody is logged in).
 */
public final class StartPath {
    /** Test user of the backend stand-in (seed/users.json). */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private StartPath() {
    }

    /**
     * Nobody logged in, as after the app's own logout (the tests share one process, so a login of an earlier test
     * would otherwise stay in the app's account singleton).
     */
    public static void loggedOut() {
        YhApplication.getInstance().updateLoginStatus(false);
    }

    /**
     * From Home, logged out: taps "我的", answers the login screen's location popup with 不同意, types the phone and
     * password, agrees to the terms and taps 登录; closes the daily sign-in popup Home shows after a login.
     * Ends on Home's "我的" tab.
     */
    public static void login(AppHost host, String phone, String password) {
        host.tap("linear_home_jinquanzi");
        if (host.find("tv_cancel") != null) host.tap("tv_cancel");
        host.type("et_phone", phone);
        host.type("et_password", password);
        View agree = host.find("cb_agree");
        if (agree instanceof CheckBox && !((CheckBox) agree).isChecked()) host.tap("cb_agree");
        host.tap("tv_denglu");
        if (host.find("step_rv") != null) host.back();
    }

    public static void login(AppHost host) {
        login(host, PHONE, PASSWORD);
    }

    /** Starts the app from its launcher, logged out, and logs in as the test user: Home's "我的" tab shows. */
    public static void launchAndLogin(AppHost host) {
        host.launch();
        login(host);
    }
}
