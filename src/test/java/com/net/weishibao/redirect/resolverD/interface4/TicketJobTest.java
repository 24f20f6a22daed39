package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.net.weishibao.widget.view.activity.MyTicketReleaseListActivity;
import com.net.weishibao.widget.view.activity.SubmitTicketFormActivity;
import com.net.weishibao.widget.view.activity.SubmitTicketWebActivity;
import com.net.weishibao.widget.view.activity.TicketDetailsActivity;
import com.net.weishibao.widget.view.activity.ViewMembersListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Tickets from the 我的 tab: buying one (MyTicketReleaseListActivity → SubmitTicketWebActivity →
 * SubmitTicketFormActivity), its members (→ ViewMembersListActivity) and redeeming a bought one (→ TicketDetailsActivity). The ticket screens create the
 * WeChat API at start (see ShopJobTest).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class TicketJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        WidgetScreenSteps.launchLoggedIn(host);
    }

    @Test
    public void aFreeTicketIsOrderedThroughItsForm() {
        host.tap("rl_my_ticket"); // 我的 → 票券
        assertTrue(host.current() instanceof MyTicketReleaseListActivity);
        host.touch("text:文化节入场券");
        assertTrue(host.current() instanceof SubmitTicketWebActivity);
        // the ticket's page comes from this machine (the ticket's url)
        assertTrue(shadowOf((WebView) host.find("webView")).getLastLoadedUrl().startsWith(AppHost.backend().baseUrl() + "ticketorderpageyl?"));
        host.tap("btn_sent"); // 立即购票
        assertTrue(host.current() instanceof SubmitTicketFormActivity);
        assertNull(host.find("ll_id_card")); // the ticket asks for name and phone only
        assertNull(host.find("ll_pay")); // and is free
        host.type("et_name", "测试用户");
        host.type("et_phone", "13800138000");
        host.tap("btn_sent");
        assertEquals("提交成功", AppHost.lastToast());
    }

    @Test
    public void aTicketsMembersAreListed() {
        host.tap("rl_my_ticket"); // 我的 → 票券
        host.touch("text:文化节入场券");
        host.tap("tv_look"); // 查看成员
        assertTrue(host.current() instanceof ViewMembersListActivity);
        assertNotNull(host.find("text:姓名：测试用户"));
    }

    @Test
    public void aBoughtTicketIsRedeemedWithItsPassword() {
        host.tap("ll_my_ticket"); // 我的 → 我的票券
        host.tap("ll_purchased"); // 已购买
        host.touch("text:文化节入场券");
        host.type("et_password", "1111");
        host.tap("tv_confirm");
        assertEquals("核销密码错误！", AppHost.lastToast());
        host.type("et_password", "8866");
        host.tap("tv_confirm");
        assertEquals("已核销！", AppHost.lastToast());
        assertTrue(host.current() instanceof TicketDetailsActivity);
    }
}
