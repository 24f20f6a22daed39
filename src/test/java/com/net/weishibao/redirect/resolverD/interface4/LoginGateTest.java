package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.net.weishibao.LoginUtil;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * LoginUtil.checkLogin: an action that needs a login runs at once for a logged-in user; a logged-out user gets
 * the login screen and the action runs only once the login screen closes with a login made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginGateTest {

    private int runs;

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    @After
    public void loggedOut() {
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, null);
    }

    @Test
    public void loggedOutOpensTheLoginScreenAndRunsTheActionOnlyAfterALogin() {
        AppHost host = new AppHost();
        LoginUtil.checkLogin(host.app(), () -> runs++);
        host.settle();

        Activity login = host.current();
        assertTrue("login screen: " + login, login instanceof ActivityLogin);
        assertEquals(0, runs);

        // the user logs in (the app saves the login), and the login screen closes
        LoginBean bean = new LoginBean();
        bean.setId("5");
        SPUtil.saveLogin(host.app(), SPUtil.UserLogin, bean);
        login.finish();
        host.settle();
        assertEquals(1, runs);

        // the action is used up: a later login screen closing does not run it again
        host.start(new Intent(host.app(), ActivityLogin.class)).finish();
        host.settle();
        assertEquals(1, runs);
    }

    @Test
    public void loginScreenClosedWithoutALoginDoesNotRunTheAction() {
        AppHost host = new AppHost();
        LoginUtil.checkLogin(host.app(), () -> runs++);
        host.settle();
        host.current().finish();
        host.settle();

        assertEquals(0, runs);
    }

    @Test
    public void loggedInRunsTheActionAtOnce() {
        LoginBean bean = new LoginBean();
        bean.setId("5");
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, bean);

        LoginUtil.checkLogin(RuntimeEnvironment.getApplication(), () -> runs++);

        assertEquals(1, runs);
    }
}
