/*
 * Drives the password login screen through three refusals: each case starts at the launcher,
 * reaches the login screen from a home tab, fills a phone number and the shared password,
 * optionally ticks the agreement and taps login. Each then checks the latest toast, the current
 * screen or the application's login flag, and none of the cases ends logged in.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;

import org.junit.Before;
import org.junit.Test;

/** The password login's rules (ActivityLogin.Login and its reply): checks before asking, and a sealed account. */
public class LoginRulesTest extends AppTestBase {
    @Before
    public void onTheLoginScreen() {
        host.launch();
        host.tap("linear_home_jinquanzi");
        // A dialog with a cancel button may cover the screen; it is dismissed only when present,
        // so the fields can be typed into.
        if (host.find("tv_cancel") != null) host.tap("tv_cancel");
    }

    private void login(String phone, boolean agree) {
        host.type("et_phone", phone);
        host.type("et_password", StartPath.PASSWORD);
        if (agree) host.tap("cb_agree");
        host.tap("tv_denglu");
    }

    @Test
    public void aSealedAccountIsRefused() {
        login("13800138045", true); // state -1 in the backend
        assertEquals("此账户已被封禁！", AppHost.lastToast());
        assertTrue(host.current() instanceof ActivityLogin);
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void aPhoneNumberNotElevenDigitsLongIsRefusedBeforeAsking() {
        // Ten digits, one short of eleven, so the refusal comes from the length check.
        login("1380013800", true);
        assertEquals("请输入正确的手机号！", AppHost.lastToast());
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsAsked() {
        login(StartPath.PHONE, false);
        // No toast at all: an unticked agreement stops the login silently rather than with a
        // message.
        assertNull(AppHost.lastToast());
        assertTrue(host.current() instanceof ActivityLogin);
        assertFalse(YhApplication.getInstance().isLogin());
    }
}
