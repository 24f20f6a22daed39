/*
 * Starts SingleAnchorPlayActivity directly with a RoomInfo and a member extra, then drives the
 * room from outside. One test releases the shared Zego SDK to make the room login fail, and it
 * re-initialises the SDK in finally. Another runs a second ZegoLiveRoom as the anchor: it
 * publishes and sends a message into the same room ID, then leaves, and settle() lets the player
 * handle each callback. The last test checks the chat's empty-message guard and that a sent
 * message clears the input.
 */
package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The audience side of a Zego room (BaseLiveActivity as SingleAnchorPlayActivity): the room login's failure path,
 * an anchor's stream arriving in and leaving the room, and the room chat. The room is opened with the intent the
 * live tab builds; the anchor is another device in the same room (a second ZegoLiveRoom).
 */
public class LiveRoomRulesTest extends AppTestBase {
    @Before
    public void loggedIn() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
    }

    /**
     * roomID names the Zego room. A null address gives a RoomInfo with no stream list, which the
     * player shows as not yet live; otherwise one StreamInfo wraps the address. The member only
     * carries the title.
     */
    private void enter(String roomID, String address) {
        Member_01215A room = new Member_01215A();
        room.setTitle("练习房");
        host.start(new Intent(host.app(), SingleAnchorPlayActivity.class)
                .putExtra(SingleAnchorPlayActivity.EXTRA_ROOM_INFO, new RoomInfo(roomID, null, "", "",
                        address == null ? null : Collections.singletonList(new StreamInfo(address))))
                .putExtra(SingleAnchorPlayActivity.EXTRA_MEMBER, room));
    }

    @Test
    public void theRoomLoginFailsWhenTheSdkIsNotInitialised() {
        // With the SDK released, the room login fails and the state label shows the failure code
        // as reported.
        ZegoApiManager.getInstance().releaseSDK();
        try {
            enter("wsb_203", "rtmp://localhost/live/wsb_203");
            assertEquals("进入直播间失败（10000101）", host.text("tv_live_state"));
            // No stream plays in the big view after the failed login.
            assertFalse(((ViewLive) host.find("vl_big_view")).isPlayView());
        } finally {
            // The SDK manager is a process-wide singleton, so it is restored even when an
            // assertion fails, keeping later tests unaffected.
            ZegoApiManager.getInstance().initSDK();
        }
    }

    @Test
    public void anAnchorsStreamPlaysWhenItArrivesAndTheRoomSaysWhenTheAnchorLeaves() {
        enter("practice_room", null);
        assertEquals("主播暂未开播", host.text("tv_live_state"));

        ZegoLiveRoom.setUser(LiveAndCallSteps.ANCHOR_ID, "音乐人小李W_S_B"); // the stand-in keeps one user per process
        ZegoLiveRoom anchor = new ZegoLiveRoom();
        anchor.initSDK(1L, "sign".getBytes(StandardCharsets.UTF_8));
        anchor.loginRoom("practice_room", 1, null);
        anchor.startPublishing("practice_stream", "练习房", 2);
        anchor.sendRoomMessage(1, 1, "欢迎大家", null);
        // Lets the player handle the stream-added, user-joined and message callbacks before the
        // checks below.
        host.settle();
        ViewLive big = (ViewLive) host.find("vl_big_view");
        assertEquals("practice_stream", big.getStreamID());
        assertNull(host.find("tv_live_state"));
        // The user name set above ends in W_S_B, yet the room lines show the name without that
        // suffix.
        assertNotNull(host.find("text:音乐人小李 进入了直播间"));
        assertNotNull(host.find("text:音乐人小李：欢迎大家"));

        // Stopping the stream and logging out ends the anchor's presence in the room, so after
        // settling the big view stops playing and the state label returns.
        anchor.stopPublishing();
        anchor.logoutRoom();
        host.settle();
        assertFalse(big.isPlayView());
        assertEquals("主播已离开直播间", host.text("tv_live_state"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        enter("wsb_203", "rtmp://localhost/live/wsb_203");
        // With the box empty, send only toasts and adds nothing to the chat.
        host.tap("tv_send");
        assertEquals("消息不能为空", AppHost.lastToast());
        host.type("et_msg", "主播好");
        host.tap("tv_send");
        assertNotNull(host.find("text:测试用户：主播好"));
        // A sent message also clears the input box.
        assertEquals("", host.text("et_msg"));
    }
}
