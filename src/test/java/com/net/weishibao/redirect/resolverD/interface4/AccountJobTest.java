/*
 * Walks the account screens through the shared host as a user would. Each test types into fields
 * by view id and taps by id or visible text. It then judges the result by the top activity, the
 * last toast and the application's login flag, and where needed by a direct backend query.
 * Login-screen tests start logged out through loginScreen, while the settings and logout tests
 * start from MeSideSteps.loggedInAs. No test here gets past an SMS code check, so those flows are
 * expected to stop with an error and leave the account unchanged.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;

import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.redirect.resolverA.uiface.ActivityCode;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverA.uiface.Activity_Duanxindenglu;
import com.net.weishibao.redirect.resolverA.uiface.Activity_Wangjimima;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.zhuce_wanshanziliaoActivity_01215;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.LogoutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The account: the login screen's other ways in (password, WeChat, SMS code), registering, resetting the
 * password, the agreement page, and logging out from the app settings and its notice switches. No SMS code is ever sent here (the JSMS
 * stand-in and the backend's jgSMSSend refuse), and WeChat sign-in is cancelled by the ShareSDK stand-in.
 */
public class AccountJobTest extends AppTestBase {
    /** Home → 我的 (logged out) → the login screen, its location popup answered 不同意. */
    private void loginScreen() {
        host.launch();
        host.tap("linear_home_jinquanzi");
        // The location popup is dismissed only when it is present, so the helper works whether or
        // not this start shows it.
        if (host.find("tv_cancel") != null) host.tap("tv_cancel");
        assertTrue(host.current() instanceof ActivityLogin);
    }

    @Test
    public void aWrongPasswordIsRefusedAndNobodyIsLoggedIn() {
        loginScreen();
        host.type("et_phone", StartPath.PHONE);
        // The password 654321 is not the seeded account's, so the backend's wrong-credentials
        // message is expected.
        host.type("et_password", "654321");
        host.tap("cb_agree");
        host.tap("tv_denglu");

        assertEquals("用户名或密码错误！", AppHost.lastToast());
        assertTrue(host.current() instanceof ActivityLogin);
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void weChatSignInIsCancelledAndTheLoginScreenStays() {
        loginScreen();
        host.tap("cb_agree");
        host.tap("img_wx");

        // the stand-in cancels the authorisation; the code only logs a cancel, its waiting dialog stays up
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertNotNull(waiting);
        assertTrue(waiting.isShowing());
        assertTrue(host.current() instanceof ActivityLogin);
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void smsCodeLoginGetsNoCodeAndRefusesTheCodeTyped() {
        loginScreen();
        host.tap("tv_phone_login");
        assertTrue(host.current() instanceof ActivityCode);
        host.type("et_phone", StartPath.PHONE);
        host.tap("tv_code"); // the backend sends no SMS: its reply carries no message id
        host.type("et_code", "123456");
        host.tap("cb_agree");
        host.tap("tv_denglu");

        // Any typed code fails because no code was issued, and the refusal keeps the user on
        // ActivityCode.
        assertEquals("验证码有误", AppHost.lastToast());
        assertTrue(host.current() instanceof ActivityCode);
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void registeringByPhoneGetsNoCodeAndRegistersNobody() {
        loginScreen();
        host.tap("tv_register");
        assertTrue(host.current() instanceof Activity_Duanxindenglu);
        host.type("et_phone", "13900000040");
        host.tap("tv_yanzhengma");
        assertEquals("SMS service unavailable, no code was sent", AppHost.lastToast());
        // After the failed send, the button reads 重新获取 so the user may ask again.
        assertEquals("重新获取", host.text("tv_yanzhengma"));

        host.type("et_yanzhengma", "123456");
        host.type("et_phone_password", "abc123");
        host.tap("cb_agree");
        host.tap("tv_denglu");

        assertEquals("验证码过期，请重新获取", AppHost.lastToast());
        assertTrue(host.current() instanceof Activity_Duanxindenglu);
        // The backend's phoneTest query for this number is expected to answer state 1, which the
        // test takes as evidence that no account was made.
        assertTrue(MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=phoneTest", "param0", "13900000040").contains("\"state\":\"1\""));
    }

    @Test
    public void completingTheProfileRegistersTheUserAndLogsIn() {
        // what Activity_Duanxindenglu starts once the phone's code checked out
        host.launch();
        // The screen is started directly with the extras the registration screen would pass
        // (phone, password and type Y1), so no code check is involved.
        host.start(MeSideSteps.screen(host, zhuce_wanshanziliaoActivity_01215.class,
                "shoujihao", "13900000041", "password", "abc123", "type", "Y1"));
        host.type("et_nickname", "新来的小周");
        host.tap("rb_woman");
        host.tap("tv_finish");

        assertTrue(host.current() instanceof HomeActivity);
        assertTrue(YhApplication.getInstance().isLogin());
        assertEquals("13900000041", MyAccountModel.getInstance().getLoginBean().getPhone());
        // the new account logs in with its password and carries the profile sent after registering
        String login = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=appLogin",
                "param0", "13900000041", "param1", "e99a18c428cb38d5f260853678922e03");
        assertTrue(login, login.contains("\"nickname\":\"新来的小周\""));
        assertTrue(login, login.contains("\"gender\":\"女\""));
    }

    @Test
    public void resettingThePasswordGetsNoCodeAndKeepsTheOldPassword() {
        loginScreen();
        host.tap("tv_forget_pwd");
        assertTrue(host.current() instanceof Activity_Wangjimima);
        host.type("et_phone_wangjimima", StartPath.PHONE);
        host.tap("tv_yanzhengma_wangjimima");
        assertEquals("SMS service unavailable, no code was sent", AppHost.lastToast());

        host.type("et_yanzhengma_wangjimima", "1234");
        host.type("et_password_wangjimima", "654321");
        host.type("et_newpassword_wangjimima", "654321");
        host.tap("tv_tijiao_wangjimima");

        assertEquals("SMS service unavailable, the code cannot be checked", AppHost.lastToast());
        // Logging in with the seeded password still succeeds, so the failed reset left the old
        // password in place.
        String login = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=appLogin",
                "param0", StartPath.PHONE, "param1", "e10adc3949ba59abbe56e057f20f883e");
        assertTrue(login, login.contains("\"state\":\"1\""));
    }

    @Test
    public void theAgreementLinkOpensTheBackendsAgreementPage() {
        loginScreen();
        TextView check = (TextView) host.find("tv_check_text");
        // The agreement text holds clickable spans, and the first is the user-agreement link.
        // Clicking it directly and then settling lets the started activity reach the top before it
        // is checked.
        ClickableSpan[] links = ((Spanned) check.getText()).getSpans(0, check.length(), ClickableSpan.class);
        links[0].onClick(check); // 《微视宝用户协议》
        host.settle();

        assertTrue(host.current() instanceof Activity_SingleWebview_01205);
        assertEquals("微视宝APP用户注册服务协议", host.text("titleText"));
        String url = shadowOf((WebView) host.find("webview")).getLastLoadedUrl();
        assertEquals(HttpUrlUtils.WEISHIBAO_XIEYI, url);
        // The loaded URL must equal the configured constant, and the page it serves must contain
        // 用户服务协议, so both the link and the backend page are checked.
        assertTrue(MeSideSteps.get(url).contains("用户服务协议"));
    }

    @Test
    public void loggingOutFromTheSettingsEndsTheLogin() {
        MeSideSteps.loggedInAs(host, StartPath.PHONE);
        host.tap("software_settings");
        assertEquals("V" + BuildConfig.VERSION_NAME, host.text("tv_version"));
        host.tap("tv_logout");
        assertNotNull(host.find("text:确定要退出登录吗？"));
        // submit confirms the logout dialog, and only after that tap does the login end.
        host.tap("submit");

        assertTrue(host.current() instanceof ActivityLogin);
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void loggingOutFromMeEndsTheLoginForTheNextStartToo() {
        MeSideSteps.loggedInAs(host, StartPath.PHONE);
        host.tap("safe_exit"); // 我的 → 退出登录
        host.tap("submit");
        assertTrue(host.current() instanceof ActivityLogin);
        assertFalse(YhApplication.getInstance().isLogin());
        // JMessageClient.getMyInfo being null shows that the chat login ended along with the app
        // login.
        assertNull(JMessageClient.getMyInfo());

        // closeAll followed by loginScreen relaunches the app, which checks that the logged-out
        // state persists beyond the finished activities.
        host.closeAll(); // a new start stays logged out: 我的 asks for the login again
        loginScreen();
        assertFalse(YhApplication.getInstance().isLogin());
    }

    @Test
    public void cancellingTheAccountFromTheSettingsWaitsForTheSmsCode() {
        MeSideSteps.loggedInAs(host, StartPath.PHONE);
        host.tap("software_settings");
        host.tap("ll_cancel_account");
        assertTrue(host.current() instanceof LogoutActivity);
        host.type("et_phone_wangjimima", StartPath.PHONE);
        host.type("et_yanzhengma_wangjimima", "1234");
        host.tap("tv_tijiao_wangjimima");

        // the SMS service (not rebuilt) checks no code, so the account stays
        assertEquals("SMS service unavailable, the code cannot be checked", AppHost.lastToast());
        // The login flag is still set, so the failed code check cancelled nothing.
        assertTrue(YhApplication.getInstance().isLogin());
    }

    @Test
    public void aChangedNoticeSwitchIsSentAndKeptOnReopening() {
        MeSideSteps.loggedInAs(host, StartPath.PHONE);
        host.tap("software_settings");
        host.tap("ll_push_notice"); // 消息通知
        // The starting state is read rather than assumed, so the check works whichever way the
        // switch was saved.
        boolean on = ((Switch) host.find("received_request")).isChecked();
        host.tap("received_request"); // 好友请求: the change is sent, and kept once the backend took it
        // Leaving and reopening the notice screen makes it load the switch again, so the flipped
        // value must come back from what was stored.
        host.back();
        host.tap("ll_push_notice");
        assertEquals(!on, ((Switch) host.find("received_request")).isChecked());
    }

    @Test
    public void openingTheChatSettingsLeavesItsNoticeAsSaved() {
        MeSideSteps.loggedInAs(host, StartPath.PHONE);
        host.tap("software_settings");
        host.tap("ll_chat_setting"); // 聊天设置: 新消息通知 saved on
        assertTrue(((Switch) host.find("new_chat")).isChecked());
        host.back();
        host.tap("ll_chat_setting");
        assertTrue(((Switch) host.find("new_chat")).isChecked());
        // LogDetect lines starting with is_new_chat mark a sent change. None may appear, since
        // merely opening the screen must not send the setting.
        assertTrue(ShadowLog.getLogsForTag("LogDetect").stream().noneMatch(l -> l.msg.startsWith("is_new_chat"))); // nothing sent
    }
}
