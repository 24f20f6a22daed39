package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.redirect.resolverA.interface4.WcyMyAdapterCity;
import com.net.weishibao.redirect.resolverA.uiface.ActivityCurturalInnovation;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_ad_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_class_filmlist_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_rencaiku;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_weidianying_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activity_meitiquan;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_01152;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weizixun_01198;
import com.net.weishibao.redirect.resolverA.uiface.PerformingArtsActivity;
import com.net.weishibao.redirect.resolverA.uiface.RGuanggaoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.RencaikugengduoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.RongmeitigengduoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.TrainingActivity;
import com.net.weishibao.redirect.resolverA.uiface.WeijiaoyugengduoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.Weizixun_erji_Activity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WeizixungengduoActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.WenhuaquanFActivity_01066;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.WenChuangMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;

/**
 * The channel portals, one job each: from Home's channel grid a portal opens on its city / recommended page
 * with the sections the backend keeps for that channel (seed/main_channels.json channel_feed, channel_templates), and a
 * section's 查看更多 opens the section's whole list. 微广告 is hidden in the seeded grid: the user adds it through
 * the menu screen first; 人才库 opens from Home's tile.
 */
public class PortalJobTest extends AppTestBase {
    @Before
    public void start() {
        BrowseSteps.launch(host);
    }

    private void seen(String... texts) {
        for (String t : texts) assertNotNull("shows " + t, host.find("text:" + t));
    }

    /** Scrolls the portal's list to its first section's 查看更多 and taps it. */
    private void more(Class<?> screen) {
        BrowseSteps.scrollTo(host, "recyclerView", "查看更多");
        host.tap("text:查看更多");
        assertTrue(String.valueOf(host.current()), screen.isInstance(host.current()));
    }

    /** Home's menu screen → 编辑 → adds the hidden channel to the grid → 完成, back on Home. */
    private void addToGrid(String channel) {
        StartPath.login(host);
        host.tap("linear_home_huishouye");
        host.tap("more_iv");
        host.tap("edit_tv");
        if (BrowseSteps.texts(host, "recommend_rv").contains(channel)) BrowseSteps.tapIn(host, "recommend_rv", channel, "iv_delete");
        host.tap("edit_tv");
        host.back();
    }

    @Test
    public void cultureCircleShowsItsSectionsArticlesAndCategories() {
        StartPath.login(host); // the category strip is asked for with the user's id
        BrowseSteps.openChannel(host, "文化圈");
        assertTrue(host.current() instanceof WenhuaquanFActivity_01066);
        seen("非遗手艺", "剪纸里的年味", "98阅读");
        assertEquals("非遗手艺", BrowseSteps.texts(host, "hengrecycleview").get(0)); // second-level categories
        BrowseSteps.scrollTo(host, "recyclerView", "博物馆夜游指南"); // the next section: 城市展览
    }

    @Test
    public void microEducationShowsItsCoursesAndASectionsMore() {
        BrowseSteps.openChannel(host, "微教育");
        assertTrue(host.current() instanceof Activity_weijiaoyu_01152);
        seen("书法课堂", "楷书入门十讲");
        BrowseSteps.scrollTo(host, "recyclerView", "尤克里里零基础"); // the next section: 乐器入门
        more(WeijiaoyugengduoActivity_01215.class);
        seen("书法课堂", "楷书入门十讲");
    }

    @Test
    public void consultingShowsItsExpertsTheirCategoryAndMoreAndChatsWithOne() {
        StartPath.login(host); // a chat needs a login
        BrowseSteps.openChannel(host, "微资讯");
        assertTrue(host.current() instanceof Activity_weizixun_01198);
        seen("法律咨询", "城市文化台", "二十年文化活动策划经验", "￥5起");
        more(WeizixungengduoActivity_01215.class);
        seen("法律咨询", "二十年文化活动策划经验");
        host.back();
        host.tap("text:法律咨询"); // the category strip
        assertTrue(host.current() instanceof Weizixun_erji_Activity_01215);
        seen("二十年文化活动策划经验");
        host.back();
        host.tap("text:二十年文化活动策划经验");
        assertTrue(host.current() instanceof ChatActivity);
        assertEquals("100002", host.current().getIntent().getStringExtra("targetId")); // the expert's user (2)
    }

    @Test
    public void microFilmShowsItsFilmsAndASectionsMore() {
        BrowseSteps.openChannel(host, "微电影");
        assertTrue(host.current() instanceof Activiti_weidianying_01196);
        seen("纪录片", "老城记忆");
        BrowseSteps.scrollTo(host, "recyclerView", "归途"); // the next section: 剧情短片
        more(WeijiaoyugengduoActivity_01215.class);
        seen("纪录片", "老城记忆");
    }

    @Test
    public void aFilmCategorysAdVideosRefreshWhenPulledDown() {
        BrowseSteps.openChannel(host, "微电影");
        BrowseSteps.tapIn(host, "hengrecycleview", "纪录片", "L01"); // the category strip
        assertTrue(host.current() instanceof Activiti_class_filmlist_01215);
        SmartRefreshLayout srl = (SmartRefreshLayout) host.find("smartRefreshLayout");
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 900},
                {MotionEvent.ACTION_UP, 900}}) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], srl.getWidth() / 2f, 10 + e[1], 0));
        }
        host.settle();
        assertEquals(RefreshState.None, srl.getState()); // the refresh ends
        assertNotNull(host.find("text:短片《归途》首映红包"));
    }

    @Test
    public void mediaCircleShowsTheMediaAccountsAndMore() {
        StartPath.login(host); // the page is asked for with the viewer (who follows whom)
        BrowseSteps.openChannel(host, "媒体圈");
        assertTrue(host.current() instanceof Activity_meitiquan);
        seen("城市电台", "城市文化台", "城市文化资讯与活动直播");
        more(RongmeitigengduoActivity_01215.class);
        seen("城市文化台");
    }

    @Test
    public void lectureHallShowsItsTeachersLecturesAndMore() {
        BrowseSteps.openChannel(host, "微讲堂");
        assertTrue(host.current() instanceof TrainingActivity);
        seen("名师讲堂", "认证行业：人文讲座", "正在开讲");
        BrowseSteps.scrollTo(host, "recyclerView", "宋词里的城市"); // the lectures are below the first screen
        more(WenChuangMoreActivity.class);
        seen("认证行业：人文讲座");
    }

    @Test
    public void stageShowsTonightsShowsAndMore() {
        BrowseSteps.openChannel(host, "大舞台");
        assertTrue(host.current() instanceof PerformingArtsActivity);
        seen("今晚演出", "周末民谣音乐会");
        more(WenChuangMoreActivity.class);
        seen("周末民谣音乐会");
        host.back();
        host.touch("text:周末民谣音乐会"); // the room has its stream now
        assertTrue(host.current() instanceof SingleAnchorPlayActivity);
    }

    @Test
    public void aStagesRefreshEndsWhenTheServerCantBeReached() {
        BrowseSteps.openChannel(host, "大舞台");
        assertTrue(host.current() instanceof PerformingArtsActivity);
        SmartRefreshLayout srl = (SmartRefreshLayout) host.find("smartRefreshLayout");
        AppHost.offline(() -> {
            long t = SystemClock.uptimeMillis();
            for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 900},
                    {MotionEvent.ACTION_UP, 900}}) {
                srl.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], srl.getWidth() / 2f, 10 + e[1], 0));
            }
            host.settle();
        });
        assertEquals(RefreshState.None, srl.getState()); // the refresh ends, failed
    }

    @Test
    public void aStageTroupeOpensItsLiveRoomFromTheStage() {
        StartPath.login(host, "13800138021", StartPath.PASSWORD); // user 21 holds the stage's identity (8)
        BrowseSteps.openChannel(host, "大舞台");
        host.tap("dibu1"); // the bar only an identity of the stage shows
        assertTrue(host.current() instanceof ZEGOActivity);
    }

    @Test
    public void creativeParkShowsItsGoodsAndMore() {
        BrowseSteps.openChannel(host, "文创园");
        assertTrue(host.current() instanceof ActivityCurturalInnovation);
        seen("文创好物", "名称：手绘帆布包", "简介：七天无理由退换");
        host.tap("recommend"); // 推荐 loads the page again: its text ad ticker is set up once more
        more(WenChuangMoreActivity.class);
        seen("名称：手绘帆布包");
    }

    @Test
    public void aClosedCreativeParkLeavesNoTextAdTickerTurning() throws InterruptedException {
        BrowseSteps.openChannel(host, "文创园");
        int turning = textAdTickers(WcyMyAdapterCity.class); // this page's ticker, with those of the screens earlier cases left open
        assertTrue(turning > 0);
        host.closeAll();
        Thread.sleep(4500); // the closed page's ticker wakes once more
        assertTrue(textAdTickers(WcyMyAdapterCity.class) < turning);
    }

    /** Threads turning a list's text ads (sleeping in the adapter's ticker between two texts). */
    private static int textAdTickers(Class<?> adapter) {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().startsWith(adapter.getName() + "$") && e.getMethodName().equals("run")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    @Test
    public void adsPortalAddedToTheGridShowsTheAdVideosAndMore() {
        addToGrid("微广告");
        BrowseSteps.openChannel(host, "微广告");
        assertTrue(host.current() instanceof Activiti_ad_01196);
        seen("本地商家", "老字号糕点铺开业");
        more(RGuanggaoActivity_01215.class);
        seen("老字号糕点铺开业");
    }

    @Test
    public void talentPoolShowsItsTalentsTheirPagesAndMore() {
        StartPath.login(host); // a personal page is asked for with the viewer
        host.tap("linear_home_huishouye");
        ((ViewGroup) host.find("onelrecycleview")).getChildAt(3).findViewById(R.id.relati_meitiquan).performClick();
        host.settle(); // Home's tile 人才库
        assertTrue(host.current() instanceof Activiti_rencaiku);
        seen("设计师", "音乐人小李");
        more(RencaikugengduoActivity_01215.class);
        seen("音乐人小李");
        host.back();
        host.tap("text:音乐人小李");
        assertTrue(host.current() instanceof PersonaldetailsActivity);
        assertEquals("音乐人小李的家", host.text("nickname2")); // the talent's user (3)
    }
}
