package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.VoteDetailActivityNew;

import org.junit.Test;
import org.robolectric.annotation.Config;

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

    @Test
    public void aGiftVoteOffersTheGifts() {
        openVote("城市舞者礼物投票");
        host.tap("ll_vote");
        P5Steps.reveal(host, "text:好友小王");
        host.touch("text:好友小王");
        assertTrue(host.current() instanceof VoteDetailActivityNew);
        host.tap("iv_vote"); // voting here is by gift
        assertNotNull(host.find("text:鲜花"));
    }

    /** From Home's feed (文化活动), logged in. */
    private void openVote(String title) {
        P5Steps.launchLoggedIn(host);
        host.tap("linear_home_huishouye");
        assertNotNull(P6Steps.scrollToFind(host, "theme_grre", "text:" + title));
        host.tap("text:" + title);
        assertTrue(host.current() instanceof VoteActivity);
    }

    /** The number in "总票数：N". */
    private static int count(String total) {
        return Integer.parseInt(total.substring(total.indexOf('：') + 1));
    }
}
