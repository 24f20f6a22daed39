/*
 * Drives one viewer's path through the shared host: log in with the seeded phone, open the live
 * tab, scroll to a named room and tap it. It then checks that the play screen shows that room's
 * name and that its big view plays stream wsb_203 with no tv_live_state view present.
 */
package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.Test;

/** Job 9: a viewer picks a live room on the live tab and watches it. */
public class WatchLiveJobTest extends AppTestBase {
    @Test
    public void viewerEntersALiveRoomFromTheLiveTabAndPlaysItsStream() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
        host.tap("linear_home_weizhibo");
        LiveAndCallSteps.scrollTo(host, "城市夜景直播");
        host.tap("text:城市夜景直播");

        assertTrue(host.current() instanceof SingleAnchorPlayActivity);
        assertEquals("城市夜景直播", host.text("tv_room_name"));
        // The cast assumes vl_big_view is a ViewLive, so a different view type fails with
        // ClassCastException rather than an assertion.
        ViewLive big = (ViewLive) host.find("vl_big_view");
        assertTrue(big.isPlayView());
        assertEquals("wsb_203", big.getStreamID()); // the room's push address, last segment
        assertNull(host.find("tv_live_state"));
    }
}
