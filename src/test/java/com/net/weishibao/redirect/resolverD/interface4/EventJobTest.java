package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        P5Steps.launchLoggedIn(host);
    }

    @Test
    public void signingUpForAPaidActivityStaysUnpaid() {
        host.tap("rl_send_activity"); // 我的 → 活动
        assertTrue(host.current() instanceof MyActivityListActivity);
        host.touch("text:文化节志愿者报名");
        assertTrue(host.current() instanceof SignUpWebActivity);
        host.tap("tv_sign_up"); // 我要报名
        assertTrue(host.current() instanceof SubmitSignUpFormActivity);
        assertEquals("需支付：20元", host.text("tv_price"));
        assertNull(host.find("et_id_card")); // a row this activity does not ask for
        host.type("et_name", "测试用户");
        host.type("et_phone", "13800138000");
        host.tap("btn_sent");
        assertEquals("支付失败", P5Steps.awaitToast(host, "支付失败"));
        // the sign-up is recorded, unpaid
        assertTrue(P5Steps.ask("uiface/other?req=aorder_page&user_id=1&startPage=1").contains("\"order_state\":\"0\""));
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
