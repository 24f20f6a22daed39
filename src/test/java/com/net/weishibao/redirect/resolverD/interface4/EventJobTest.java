package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.widget.view.activity.MyActivityListActivity;
import com.net.weishibao.widget.view.activity.OfficialEventsActivity;
import com.net.weishibao.widget.view.activity.SignUpWebActivity;
import com.net.weishibao.widget.view.activity.SubmitSignUpFormActivity;
import com.net.weishibao.widget.view.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Events from the 我的 tab: joining an activity (MyActivityListActivity → SignUpWebActivity → SubmitSignUpFormActivity,
 * a paid sign-up that stays unpaid) and official events (OfficialEventsActivity → WebActivity). The sign-up form
 * creates the WeChat API at start (see ShopJobTest).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class EventJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        WidgetScreenSteps.launchLoggedIn(host);
    }

    @Test
    public void signingUpForAPaidActivityStaysUnpaid() {
        host.tap("rl_send_activity"); // 我的 → 活动
        assertTrue(host.current() instanceof MyActivityListActivity);
        host.touch("text:文化节志愿者报名");
        assertTrue(host.current() instanceof SignUpWebActivity);
        // the activity's page comes from this machine (the share address, wsb.share)
        assertTrue(shadowOf((WebView) host.find("webView")).getLastLoadedUrl().startsWith(AppHost.backend().baseUrl() + "signupyl?"));
        host.tap("tv_sign_up"); // 我要报名
        assertTrue(host.current() instanceof SubmitSignUpFormActivity);
        assertEquals("需支付：20元", host.text("tv_price"));
        assertNull(host.find("et_id_card")); // a row this activity does not ask for
        host.type("et_name", "测试用户");
        host.type("et_phone", "13800138000");
        host.tap("btn_sent");
        assertEquals("支付失败", WidgetScreenSteps.awaitToast(host, "支付失败"));
        // the sign-up is listed under 已购买 (unpaid)
        for (int i = 0; i < 4 && !(host.current() instanceof HomeActivity); i++) host.back();
        host.tap("ll_activity"); // 我的 → 我的活动
        host.tap("ll_purchased");
        assertTrue(host.current() instanceof MyActivityListActivity);
        assertEquals("文化节志愿者报名", host.text("title_tv"));
    }

    @Test
    public void anOfficialEventOpensItsPage() {
        host.tap("official_activities");
        assertTrue(host.current() instanceof OfficialEventsActivity);
        host.touch("text:城市文化节开幕");
        assertTrue(host.current() instanceof WebActivity);
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("p1=activity_H5&p2=1"));
    }
}
