package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.net.weishibao.redirect.resolverA.uiface.Weizixun_chat_01198;
import com.net.weishibao.redirect.resolverB.interface4.agora.VideoMessageManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.GukeActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of a paid call from an expert's page: the balance must cover a minute, a busy expert takes no call,
 * and a ringing call ends when the caller hangs up or the expert's side sends a hang-up; a video call opens its
 * camera view (no GL here, which the view survives).
 */
public class PaidCallRulesTest extends AppTestBase {
    /** 城市文化台's paid expert identity (seed/main_channels.json): 10 per minute for voice, 20 for video. */
    static final String PAID_EXPERT = "321";

    @Before
    public void loggedIn() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE); // balance 0
        LiveAndCallSteps.devicePermissions(host);
    }

    private void openExpert(String id) {
        host.start(new Intent(host.app(), Weizixun_chat_01198.class).putExtra("expert_id", id).putExtra("first_level_id", ""));
    }

    @Test
    public void aBalanceBelowTheMinutePriceOffersARechargeInsteadOfACall() {
        openExpert(PAID_EXPERT);
        assertEquals("10微豆/分", host.text("voice_price"));
        host.tap("yuyin");
        assertTrue(host.current() instanceof Weizixun_chat_01198);
        assertNotNull(host.find("text:去充值"));
    }

    @Test
    public void aBusyExpertTakesNoCall() {
        LiveAndCallSteps.ask("uiface/memberB01165?mode=A-user-mod&mode2=updateConversationStatus", PaidCallJobTest.FREE_EXPERT, "2");
        try {
            openExpert(PaidCallJobTest.FREE_EXPERT);
            assertEquals("忙碌中", host.text("tv_status"));
            host.tap("yuyin");
            assertEquals("专家忙碌中,请稍后再试!", AppHost.lastToast());
            assertTrue(host.current() instanceof Weizixun_chat_01198);
        } finally {
            LiveAndCallSteps.ask("uiface/memberB01165?mode=A-user-mod&mode2=updateConversationStatus", PaidCallJobTest.FREE_EXPERT, "1");
        }
    }

    @Test
    public void theCallerHangsUpWhileItRings() {
        openExpert(PaidCallJobTest.FREE_EXPERT);
        host.tap("yuyin");
        assertTrue(host.current() instanceof GukeActivity);
        host.tap("jujue");
        assertFalse(host.current() instanceof GukeActivity);
        assertTrue(PaidCallJobTest.expertState(PaidCallJobTest.FREE_EXPERT).startsWith("{\"success\":\"1,"));
    }

    @Test
    public void aVideoCallClosesWhenTheExpertsSideHangsUp() {
        openExpert(PaidCallJobTest.FREE_EXPERT);
        host.tap("shipin");
        GukeActivity call = (GukeActivity) host.current();
        assertNotNull(host.find("local_video")); // the local camera view is in place
        assertTrue(VideoMessageManager.dispatchCmdMessage(PaidCallJobTest.FREE_EXPERT, "", "", "5", call.getRoomid()));
        host.settle();
        assertTrue(call.isFinishing() || call.isDestroyed());
        assertTrue(PaidCallJobTest.expertState(PaidCallJobTest.FREE_EXPERT).startsWith("{\"success\":\"1,"));
    }
}
