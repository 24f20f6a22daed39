package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.uiface.Activiti_ad_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.Dongtai_shipinbofang_01215;
import com.net.weishibao.redirect.resolverA.uiface.RenrenzhuanbofangActivity;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.widget.view.activity.HelpCenterAnswerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.song.videoplayer.QSVideoView;

import java.time.Duration;

/**
 * The players: a film from the 微电影 portal (and a paid one, which the payment leaves unpaid), a course
 * from the 微教育 portal, a 人人赚 ad video that pays its red packet when watched to the end, and a post's video.
 */
public class PlayerJobTest extends AppTestBase {
    @Before
    public void start() {
        BrowseSteps.launch(host);
    }

    private QSVideoView player() {
        return (QSVideoView) host.find("qs");
    }

    @Test
    public void aFilmFromThePortalPlaysWithItsDetailsAndRecommendations() {
        StartPath.login(host);
        BrowseSteps.openChannel(host, "微电影");
        host.tap("text:老城记忆");
        assertTrue(host.current() instanceof VodPlayerActivity);
        assertEquals(QSVideoView.STATE_PLAYING, player().getCurrentState());
        for (String t : new String[] {"作品来源：城市文化台", "已更新至1集", "记录老城胡同里的日常。", "归途"}) { // 归途: recommended
            assertNotNull(t, host.find("text:" + t));
        }
        host.tap("rl_liwu"); // 礼物: the author's gift list, then the gift panel
        assertNotNull(AwaitSteps.await(host, "text:鲜花"));
    }

    @Test
    public void theGiftPanelShowsItsGiftsWhenOpenedAgain() {
        // another viewer: the film reopens where each viewer stopped, and the first test expects it to play
        StartPath.login(host, MeSideSteps.ME, StartPath.PASSWORD);
        BrowseSteps.openChannel(host, "微电影");
        host.tap("text:老城记忆");
        host.tap("rl_liwu");
        assertNotNull(AwaitSteps.await(host, "text:鲜花"));
        int pages = ((ViewPager) host.find("viewpager")).getAdapter().getCount();
        host.tap("cancel");
        host.tap("rl_liwu");
        assertNotNull(AwaitSteps.await(host, "text:鲜花"));
        assertEquals(pages, ((ViewPager) host.find("viewpager")).getAdapter().getCount()); // no page of the closed panel
    }

    @Test
    public void aPaidFilmStopsAfterItsPreviewAndThePaymentLeavesItUnpaid() {
        StartPath.login(host);
        BrowseSteps.openChannel(host, "微电影");
        BrowseSteps.scrollTo(host, "recyclerView", "归途");
        host.tap("text:归途");
        assertTrue(host.current() instanceof VodPlayerActivity);
        assertNotNull(host.find("text:本视频免费预看时间5秒！观看完整版需支付6微豆！"));
        host.tap("tv_queding"); // 确认支付, shown when the 5 s preview is over
        host.type("input_password", "123456");
        host.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(player().getCurrentState() != QSVideoView.STATE_PLAYING);
    }

    @Test
    public void aCourseFromTheEducationPortalListsItsEpisodes() {
        BrowseSteps.openChannel(host, "微教育");
        host.tap("text:楷书入门十讲");
        assertTrue(host.current() instanceof Activity_weijiaoyu_bofangye);
        assertEquals(QSVideoView.STATE_PLAYING, player().getCurrentState());
        for (String t : new String[] {"城市文化台", "版权:城市文化台", "第一讲 握笔", "第二讲 笔画"}) {
            assertNotNull(t, host.find("text:" + t));
        }
    }

    @Test
    public void anAdVideoWatchedToTheEndPaysItsRedPacketOnce() {
        StartPath.login(host);
        host.start(new Intent(host.app(), Activiti_ad_01196.class).putExtra("id", "10"));
        host.tap("text:老字号糕点铺开业");
        assertTrue(host.current() instanceof RenrenzhuanbofangActivity);
        assertNotNull(host.find("text:城市文化台")); // the publisher, from adVideoDetails
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the ad plays to its end
        host.settle();
        host.tap("relativeLayout"); // the red packet
        assertEquals("领取红包成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdVideosReportNamesThatVideo() {
        StartPath.login(host);
        host.start(new Intent(host.app(), Activiti_ad_01196.class).putExtra("id", "10"));
        host.tap("text:老字号糕点铺开业");
        int video = host.current().getIntent().getIntExtra("id", -1);
        assertTrue(video > 0);
        host.tap("jubao");
        host.tap("t1");
        // the server has the report on this video: the same one again is refused as a repeat
        assertTrue(WidgetScreenSteps.ask("uiface/memberA01165?mode2=report_add&param0=1&param1=1&param2=" + video + "&param3=x&param4=5")
                .contains("\"success\":\"2\""));
    }

    @Test
    public void aPostsVideoPlays() {
        // as the forum list builds it for a post with a video (FragmentForum, iv_video_cover)
        host.start(new Intent(host.app(), Dongtai_shipinbofang_01215.class)
                .putExtra("video_url", AppHost.backend().baseUrl() + "files/course351_1.mp4").putExtra("money", "0"));
        assertTrue(host.current() instanceof Dongtai_shipinbofang_01215);
        assertEquals(QSVideoView.STATE_PLAYING, player().getCurrentState());
    }

    @Test
    public void aPostsVideoPlaysOnWhenTheUserComesBack() {
        host.start(new Intent(host.app(), Dongtai_shipinbofang_01215.class)
                .putExtra("video_url", AppHost.backend().baseUrl() + "files/course351_1.mp4").putExtra("money", "0"));
        assertEquals(QSVideoView.STATE_PLAYING, player().getCurrentState());
        // another screen covers the player for a while (any one will do), then the user comes back
        host.start(new Intent(host.app(), HelpCenterAnswerActivity.class).putExtra("title", "帮助").putExtra("answer", "答案"));
        host.back();
        assertTrue(host.current() instanceof Dongtai_shipinbofang_01215);
        int state = player().getCurrentState(); // it goes on from where it was (the 15 s clip may reach its end meanwhile)
        assertTrue("state " + state, state == QSVideoView.STATE_PLAYING || state == QSVideoView.STATE_AUTO_COMPLETE);
    }
}
