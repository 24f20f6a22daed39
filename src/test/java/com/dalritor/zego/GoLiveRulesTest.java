package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalritor.zego.activity.moreanchors.MoreAnchorsPublishActivity;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/**
 * The rules before a broadcast starts: only certified users or members may go live (Home "+" → 开直播); the live
 * set-up (ZEGOActivity, opened as the "+" menu opens it) needs the agreement, a password for a password room, and a
 * room name no live room has; a co-host (连麦) broadcast shows the other anchors beside the big view.
 */
public class GoLiveRulesTest extends AppTestBase {
    @Test
    public void aUserWithoutCertificationOrMembershipIsOfferedBoth() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("kaizhibo");
        assertTrue(host.current() instanceof HomeActivity);
        assertNotNull(host.find("text:只有认证用户和VIP会员、创客\n才可以享有此权限！"));
        assertEquals("购买会员", host.text("tv_quxiao"));
        assertEquals("我要认证", host.text("tv_queding"));
    }

    @Test
    public void theSetUpRefusesWithoutAgreementOrPasswordAndForATakenRoomName() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.start(new Intent(host.app(), ZEGOActivity.class).putExtra("channelId", "11"));

        host.type("ed_room_name", "城市夜景直播"); // the name of a room that is live now
        host.tap("bt_submit");
        assertEquals("开播必须同意直播协议！", AppHost.lastToast());

        host.tap("check_box");
        host.tap("rb_3"); // 密码房间
        host.tap("bt_submit");
        assertEquals("请您输入房间密码", AppHost.lastToast());

        host.tap("rb_1"); // 免费房间
        host.tap("bt_submit");
        assertEquals("房间名重复，请重新输入！", AppHost.lastToast());
        assertTrue(host.current() instanceof ZEGOActivity);
        assertFalse(LiveAndCallSteps.liveRoomsOf(LiveAndCallSteps.ANCHOR_ID).contains("城市夜景直播")); // no second room of that name
    }

    @Test
    public void aCoHostBroadcastShowsTheOtherAnchorInASmallView() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.start(new Intent(host.app(), ZEGOActivity.class).putExtra("channelId", "11"));
        host.type("ed_room_name", "连麦练习");
        host.tap("check_box");
        host.tap("btn_start_publish");
        host.tap("text:连麦");

        assertTrue(host.current() instanceof MoreAnchorsPublishActivity);
        ViewLive big = (ViewLive) host.find("vl_big_view");
        assertTrue(big.isPublishView());
        String room = big.getStreamID(); // the room key: the push address's last segment

        ZegoLiveRoom coHost = new ZegoLiveRoom(); // the other anchor's device in the same room
        coHost.initSDK(1L, "sign".getBytes(StandardCharsets.UTF_8));
        coHost.loginRoom(room, 1, null);
        coHost.startPublishing(room + "_2", "连麦练习", 0);
        host.settle();
        ViewLive small = (ViewLive) host.find("vl_small_view_1");
        assertEquals(room + "_2", small.getStreamID());
        assertTrue(small.isPlayView());

        coHost.logoutRoom();
        host.settle();
        assertTrue(small.isFree());
        host.tap("tv_close");
        host.tap("text:确定");
    }
}
