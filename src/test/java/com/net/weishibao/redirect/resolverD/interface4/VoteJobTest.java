package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.VoteDetailActivityNew;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Voting (VoteActivity's list → VoteDetailActivityNew). The home page opens a vote from a banner link: the test
 * starts VoteActivity with the intent HomeFragment builds for it (the vote activity's id as activity_id).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class VoteJobTest extends AppTestBase {
    @Test
    public void anEntrantGetsOneVoteADay() {
        P5Steps.launchLoggedIn(host);
        Member_01215A vote = new Member_01215A();
        vote.setActivity_id("2");
        host.start(new Intent(host.app(), VoteActivity.class).putExtra("member01215A", vote).putExtra("isShowSubmit", 3));
        assertTrue(host.current() instanceof VoteActivity);
        host.tap("ll_vote"); // the entrants
        assertEquals("2人", host.text("tv_personal_num"));
        P5Steps.reveal(host, "text:音乐人小李");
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

    /** The number in "总票数：N". */
    private static int count(String total) {
        return Integer.parseInt(total.substring(total.indexOf('：') + 1));
    }
}
