package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.net.weishibao.redirect.resolverA.uiface.YchZhuboActiviy;
import com.net.weishibao.redirect.resolverA.uiface.wzbKehuActiviy_01152;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.Test;

/**
 * Job 9, the legacy rooms: a viewer enters a micro-live room from the live tab's categories (分类 → a category →
 * the room) and chats; an anchor opens the lecture room the 微讲堂 room build starts. (These rooms carry no
 * streaming SDK: their live hooks are empty, the chat stays on the device.)
 */
public class LegacyRoomJobTest extends AppTestBase {
    @Test
    public void viewerEntersALegacyRoomFromTheCategoriesAndChats() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.tap("linear_home_weizhibo");
        host.tap("classify");
        LiveAndCallSteps.tapItem(host, "text:校园");
        LiveAndCallSteps.tapItem(host, "text:城市文化台");

        assertTrue(host.current() instanceof wzbKehuActiviy_01152);
        assertEquals("城市文化台", host.text("name")); // the anchor, from the room's details
        assertEquals("7401", host.text("room"));
        // the stream server (SRSApi, at wsb.srs) lists the room's stream and no PK stream: the anchor's view is shown
        assertEquals(1, ((android.view.ViewGroup) host.find("remote_video_view_container")).getChildCount());

        host.tap("btnChat");
        host.type("edt_msgtosend", "晚上好");
        host.tap("btnSend");
        assertNotNull(host.find("text:我:晚上好"));
    }

    @Test
    public void anchorOpensTheLectureRoomTheRoomBuildStarts() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        LiveAndCallSteps.devicePermissions(host);
        // as Weijiangtang_liveroom_build_set_01198 starts it once the room is built (BroadcasterActivity.startYanChangHui)
        startsTheLectureRoomShowingTheAnchor();
    }

    @Test
    public void anchorOpensTheLectureRoomBeforeGrantingTheCameraAndIsNotShownAsAway() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        host.grantPermissions(true); // the room asks for the camera and microphone: the anchor allows them
        startsTheLectureRoomShowingTheAnchor();
        assertEquals(View.GONE, host.current().findViewById(
                host.app().getResources().getIdentifier("main_leave", "id", host.app().getPackageName())).getVisibility());
    }

    private void startsTheLectureRoomShowingTheAnchor() {
        host.start(new Intent(host.app(), YchZhuboActiviy.class).putExtra("roomname", "yanchanghui88").putExtra("roomid", "88")
                .putExtra("userid", LiveAndCallSteps.ANCHOR_ID).putExtra("type", 1).putExtra("master", LiveAndCallSteps.ANCHOR_ID)
                .putExtra("direction", 1));

        assertTrue(host.current() instanceof YchZhuboActiviy);
        assertEquals(View.VISIBLE, host.current().findViewById(
                host.app().getResources().getIdentifier("main_msg", "id", host.app().getPackageName())).getVisibility());
    }
}
