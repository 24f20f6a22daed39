/*
 * Plays the anchor's side of a voice call with the anchor logged in. Each test first records the
 * invite on the backend through pushp2pvideo, then hands the same field array to
 * VideoMessageManager.dispatchPushMessage as a delivered push. The first test answers, checks the
 * call page and the room query, then sends a hang-up that differs from the invite only in field 6
 * ("2" instead of "1"). The second test runs the call under a half-hour time zone and checks the
 * timer's first value.
 */
package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverB.interface4.agora.VideoMessageManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.zhubo.ZhuboActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/**
 * Job 10, the anchor's side: 城市文化台 (the expert 7301's person) is in the app when 测试用户's voice call comes in.
 * The invite is sent as GukeActivity.startCallZhubo sends it (pushp2pvideo) and its push delivered with the same
 * fields; the ringing screen shows the caller, answering opens the call page, and the caller's hang-up (pushcmdmsg
 * "2") ends the call.
 */
public class AnchorCallJobTest extends AppTestBase {
    /**
     * Queries the backend's room check for roomid. After the call is answered, the first test
     * expects exactly {"result":"no"}.
     */
    private static String ringing(String roomid) {
        return LiveAndCallSteps.ask("uiface/memberB01165?p0=A-user-search&p1=checkroominfo", "", "2", roomid);
    }

    @Test
    public void anIncomingVoiceCallIsAnsweredAndEndsWhenTheCallerHangsUp() {
        LiveAndCallSteps.launchLoggedIn(host, "13800138001");
        LiveAndCallSteps.devicePermissions(host);
        // The current time in milliseconds gives each run a room id no earlier run has used.
        String roomid = String.valueOf(System.currentTimeMillis());
        String photo = AppHost.backend().baseUrl() + "img/imgheadpic/user1.png";
        String[] invite = {"", "1", "测试用户", photo, PaidCallJobTest.FREE_EXPERT, roomid, "1", "2"};
        LiveAndCallSteps.ask("uiface/memberB01165?mode=A-user-add&mode2=pushp2pvideo", invite);

        // True means the dispatcher accepted the fields as a call push; the ringing screen appears
        // only after settle.
        assertTrue(VideoMessageManager.dispatchPushMessage(invite));
        host.settle();
        assertTrue(host.current() instanceof ZhuboActivity);
        assertEquals("测试用户", host.text("nickname"));

        host.tap("exit_login"); // 接听
        assertTrue(host.current() instanceof ZhuboActivity);
        // Answering swaps the answer button for btn_endcall on the same ZhuboActivity.
        assertNull(host.find("exit_login"));
        assertNotNull(host.find("btn_endcall"));
        assertEquals("测试用户", host.text("nickname"));
        assertEquals("{\"result\":\"no\"}", ringing(roomid));

        String[] hangup = {"", "1", "测试用户", photo, PaidCallJobTest.FREE_EXPERT, roomid, "2", "2"};
        assertTrue(VideoMessageManager.dispatchPushMessage(hangup));
        host.settle();
        // The hang-up push alone closes the call page; no button is tapped.
        assertFalse(host.current() instanceof ZhuboActivity);
    }

    @Test
    public void theCallTimeStartsAtZeroOnAPhoneHalfAnHourOffUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Time zone 0 ms in UTC+5:30 is 05:30:00, so a timer that formats elapsed time in the
        // default zone would show 30:00 instead of 00:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // UTC+5:30
        // The default zone belongs to the whole JVM, so finally restores it even when an assertion
        // fails.
        try {
            LiveAndCallSteps.launchLoggedIn(host, "13800138001");
            LiveAndCallSteps.devicePermissions(host);
            String roomid = String.valueOf(System.currentTimeMillis());
            String photo = AppHost.backend().baseUrl() + "img/imgheadpic/user1.png";
            String[] invite = {"", "1", "测试用户", photo, PaidCallJobTest.FREE_EXPERT, roomid, "1", "2"};
            LiveAndCallSteps.ask("uiface/memberB01165?mode=A-user-add&mode2=pushp2pvideo", invite);
            assertTrue(VideoMessageManager.dispatchPushMessage(invite));
            host.settle();

            host.tap("exit_login"); // 接听
            // Real sleeps of 100 ms, up to 40 of them (about 4 s), wait for the timer's first tick
            // toast.
            for (int i = 0; i < 40 && !ShadowToast.showedToast("每分钟回调"); i++) { // the call timer's first tick
                Thread.sleep(100);
                host.settle();
            }
            assertTrue(ShadowToast.showedToast("每分钟回调"));
            assertTrue(host.text("timer"), host.text("timer").startsWith("00:")); // not 30:00
            // Ends the call so the test leaves no call running.
            host.tap("btn_endcall");
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
