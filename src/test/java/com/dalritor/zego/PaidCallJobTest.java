package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.uiface.Weizixun_chat_01198;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.GukeActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 10: a user consults an expert by a voice call billed per minute (the 微资讯 expert page, opened as the
 * expert search list opens it). No call engine answers here, so the call is never picked up: it rings for a
 * minute, ends on the code's timeout path and the expert is free again.
 */
public class PaidCallJobTest extends AppTestBase {
    /** A free expert (seed/rooms_and_calls.json): 城市文化台 answers questions at no charge. */
    static final String FREE_EXPERT = "7301";

    static String expertState(String expertId) {
        return LiveAndCallSteps.ask("uiface/memberB01165?mode=A-user-search&mode2=micro_consulting_zhubo_status", "1", expertId);
    }

    @Test
    public void aVoiceCallRingsUntilItsTimeoutAndTheExpertIsFreeAgain() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
        host.grantPermissions(true); // the call asks for storage, then the microphone, then the camera
        host.start(new Intent(host.app(), Weizixun_chat_01198.class)
                .putExtra("expert_id", FREE_EXPERT).putExtra("first_level_id", ""));
        assertEquals("城市文化台", host.text("tv_title"));
        assertEquals("0微豆/分", host.text("voice_price"));
        assertEquals("可接单", host.text("tv_status"));

        host.tap("yuyin");
        assertTrue(host.current() instanceof GukeActivity);
        assertEquals("城市文化台", host.text("nickname"));
        assertEquals("正在等待对方接听...", host.text("target_wait"));
        String busy = expertState(FREE_EXPERT);
        assertTrue(busy, busy.startsWith("{\"success\":\"2,")); // in a call

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        host.settle();
        assertFalse(host.current() instanceof GukeActivity);
        assertTrue(host.current() instanceof Weizixun_chat_01198);
        assertTrue(expertState(FREE_EXPERT).startsWith("{\"success\":\"1,"));
    }

    @Test
    public void aFacePickedAfterTheExpertPageIsRecreatedGoesIntoTheMessage() {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE);
        ActivityController<Weizixun_chat_01198> shown = Robolectric.buildActivity(Weizixun_chat_01198.class,
                new Intent(host.app(), Weizixun_chat_01198.class).putExtra("expert_id", FREE_EXPERT).putExtra("first_level_id", ""))
                .setup();
        host.settle();
        shown.get().findViewById(R.id.image_face).performClick(); // the face panel
        host.settle();
        shown.recreate(); // the screen is turned: the fragment manager makes the face panel anew
        host.settle();
        ViewPager faces = shown.get().findViewById(R.id.face_viewpager);
        GridView page = (GridView) faces.getChildAt(0);
        page.performItemClick(page.getChildAt(0), 0, 0); // the first face
        assertEquals("\uD83D\uDE00", ((TextView) shown.get().findViewById(R.id.input_sms)).getText().toString());
    }
}
