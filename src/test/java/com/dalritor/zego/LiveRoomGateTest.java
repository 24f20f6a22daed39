/*
 * Checks the two gates a viewer meets on tapping a room on the live tab. Each test starts logged
 * in as the plain phone user, already on that tab. The password test first gives a wrong password
 * and stays on Home, then finds the room again and gives the right one to reach the player. The
 * paid-room test pays the ticket, but the payment answers unpaid, so the viewer stays on Home with
 * the room still listed.
 */
package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.Before;
import org.junit.Test;

/** The live tab's gates before a room plays: a password room's password (checked by the backend), a paid room's ticket. */
public class LiveRoomGateTest extends AppTestBase {
    /**
     * Runs before each test, so every test starts again from the launcher.
     */
    @Before
    public void onTheLiveTab() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
        host.tap("linear_home_weizhibo");
    }

    @Test
    public void aPasswordRoomOpensOnlyWithItsPassword() {
        LiveAndCallSteps.scrollTo(host, "会员专场（密码）");
        host.tap("text:会员专场（密码）");
        assertNotNull(host.find("text:请输入密码"));
        assertNotNull(host.find("text:确定"));
        assertNotNull(host.find("text:取消"));
        host.type("ed_password", "1111");
        host.tap("submit");
        assertEquals("密码错误！", AppHost.lastToast());
        assertTrue(host.current() instanceof HomeActivity);

        // The room is found again by its text before the second try, rather than reusing a view
        // from the first.
        LiveAndCallSteps.scrollTo(host, "会员专场（密码）");
        host.tap("text:会员专场（密码）");
        host.type("ed_password", "8888");
        host.tap("submit");
        assertTrue(host.current() instanceof SingleAnchorPlayActivity);
        assertEquals("会员专场（密码）", host.text("tv_room_name"));
    }

    @Test
    public void aPaidRoomStaysClosedWhenTheTicketIsNotPaid() {
        LiveAndCallSteps.scrollTo(host, "付费音乐课");
        host.tap("text:付费音乐课");
        assertNotNull(host.find("text:观看直播需要支付：5 微豆"));
        host.tap("submit");
        // The checks come right after typing; no further tap is made.
        host.type("input_password", "123456"); // the pay password; the ticket payment answers unpaid
        assertTrue(host.current() instanceof HomeActivity);
        assertNotNull(host.find("text:付费音乐课"));
    }
}
