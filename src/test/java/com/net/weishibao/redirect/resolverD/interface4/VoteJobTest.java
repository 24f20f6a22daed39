package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.VoteDetailActivityNew;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Voting (VoteActivity's list → VoteDetailActivityNew), from the vote activities in Home's feed: one vote a day, or
 * by gift.
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class VoteJobTest extends AppTestBase {
    @Test
    public void anEntrantGetsOneVoteADay() {
        openVote("城市歌手投票");
        host.tap("ll_vote"); // the entrants
        assertEquals("2人", host.text("tv_personal_num"));
        WidgetScreenSteps.reveal(host, "text:音乐人小李");
        host.touch("text:音乐人小李");
        assertTrue(host.current() instanceof VoteDetailActivityNew);
        int votes = count(host.text("tv_vote_num"));
        host.tap("iv_vote");
        assertEquals("投票成功", AppHost.lastToast());
        assertEquals(votes + 1, count(host.text("tv_vote_num")));
        host.tap("iv_vote"); // once a day
        assertEquals("投票失败", AppHost.lastToast());
        assertEquals(votes + 1, count(host.text("tv_vote_num")));
    }

    @Test
    public void aGiftVoteOffersTheGifts() {
        openVote("城市舞者礼物投票");
        host.tap("ll_vote");
        WidgetScreenSteps.reveal(host, "text:好友小王");
        host.touch("text:好友小王");
        assertTrue(host.current() instanceof VoteDetailActivityNew);
        host.tap("iv_vote"); // voting here is by gift
        assertNotNull(host.find("text:鲜花"));
    }

    @Test
    public void aRefreshedVoteListLeavesNoCountdownBehind() {
        openVote("城市歌手投票"); // its vote runs till 2030: the entrants page counts down
        host.tap("ll_vote");
        TextView countdown = (TextView) host.find("tv_countdown");
        pullDown(host.find("smart_refresh_layout")); // refresh: the vote's totals and countdown load again
        String shown = countdown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(shown, countdown.getText().toString()); // it ticks
        host.back(); // leaving the vote
        assertFalse(host.current() instanceof VoteActivity);
        String left = countdown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, countdown.getText().toString()); // no countdown ticks on
    }

    /** A finger pulls the list down from its top and lets go. */
    private void pullDown(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + 40;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 50, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, y + 500, 0));
        host.settle();
    }

    /** From Home's feed (文化活动), logged in. */
    private void openVote(String title) {
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_huishouye");
        assertNotNull(AwaitSteps.scrollToFind(host, "theme_grre", "text:" + title));
        host.tap("text:" + title);
        assertTrue(host.current() instanceof VoteActivity);
    }

    /** The number in "总票数：N". */
    private static int count(String total) {
        return Integer.parseInt(total.substring(total.indexOf('：') + 1));
    }
}
