/*
 * Drives one anchor's whole broadcast through the UI. The anchor logs in at a fixed device
 * location, opens the room form from Home's release button, submits a named room, chats in it and
 * closes it. Each step taps views by id name through the shared host, so the steps must run in
 * order. The backend's list of the anchor's live rooms is read after the room opens and again
 * after it closes, so the room's presence there follows the broadcast.
 */
package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.DeviceLocation;

import org.junit.Test;

/** Job 8: an anchor goes live from Home's "+" → 开直播, publishes, chats and ends the broadcast. */
public class GoLiveJobTest extends AppTestBase {
    @Test
    public void anchorOpensARoomPublishesChatsAndEndsIt() {
        // The location is set before launch so that the room form's address, asserted as 上海市
        // below, comes from this city field.
        DeviceLocation.set(31.2304, 121.4737, "上海市", "上海市", "黄浦区");
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.grantPermissions(true); // the room form asks for the location
        host.tap("kaizhibo");
        assertTrue(host.current() instanceof ZEGOActivity);
        assertNotNull(host.find("text:才艺")); // the channel's tags (second_levels of 11)
        assertEquals("上海市", host.text("tv_addres")); // the room's address: the device's city

        host.type("ed_room_name", "周末才艺秀");
        // Ticks the live agreement; the form refuses to submit without it.
        host.tap("check_box");
        host.tap("bt_submit");

        assertTrue(host.current() instanceof SingleAnchorPublishActivity);
        assertEquals("直播间创建成功！", AppHost.lastToast());
        assertEquals("周末才艺秀", host.text("tv_room_name"));
        assertNull(host.find("tv_live_state")); // logged in to the room and publishing
        assertTrue(LiveAndCallSteps.liveRoomsOf(LiveAndCallSteps.ANCHOR_ID).contains("周末才艺秀"));

        host.type("et_msg", "大家好");
        host.tap("tv_send");
        // A chat line reads as nickname, full-width colon, then the text.
        assertNotNull(host.find("text:音乐人小李：大家好"));

        host.tap("tv_close");
        // Confirms the end-broadcast dialog; the last two checks rely on the room having closed.
        host.tap("text:确定");
        assertFalse(host.current() instanceof SingleAnchorPublishActivity);
        assertFalse(LiveAndCallSteps.liveRoomsOf(LiveAndCallSteps.ANCHOR_ID).contains("周末才艺秀")); // live_room_close
    }
}
