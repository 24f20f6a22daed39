package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;

import com.net.weishibao.redirect.resolverA.uiface.ActivityCurturalInnovation;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_ad_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_rencaiku;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_weidianying_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activity_meitiquan;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_01152;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weizixun_01198;
import com.net.weishibao.redirect.resolverA.uiface.PerformingArtsActivity;
import com.net.weishibao.redirect.resolverA.uiface.TrainingActivity;
import com.net.weishibao.redirect.resolverA.uiface.WenhuaquanFActivity_01066;

import org.junit.Before;
import org.junit.Test;

/**
 * The channel portals (area 4), one job each: from Home's channel grid (or, for the two channels the default menu
 * keeps hidden, the intent the menu screen builds) a portal opens on its city / recommended page with the sections
 * the backend keeps for that channel (seed/p3.json channel_feed, channel_templates).
 */
public class PortalJobTest extends AppTestBase {
    @Before
    public void start() {
        P3Steps.launch(host);
    }

    private void seen(String... texts) {
        for (String t : texts) assertNotNull("shows " + t, host.find("text:" + t));
    }

    @Test
    public void cultureCircleShowsItsSectionsArticlesAndCategories() {
        StartPath.login(host); // the category strip is asked for with the user's id
        P3Steps.openChannel(host, "文化圈");
        assertTrue(host.current() instanceof WenhuaquanFActivity_01066);
        seen("非遗手艺", "剪纸里的年味", "98阅读");
        assertEquals("非遗手艺", P3Steps.texts(host, "hengrecycleview").get(0)); // second-level categories
        P3Steps.scrollTo(host, "recyclerView", "博物馆夜游指南"); // the next section: 城市展览
    }

    @Test
    public void microEducationShowsItsCourses() {
        P3Steps.openChannel(host, "微教育");
        assertTrue(host.current() instanceof Activity_weijiaoyu_01152);
        seen("书法课堂", "楷书入门十讲");
        P3Steps.scrollTo(host, "recyclerView", "尤克里里零基础"); // the next section: 乐器入门
    }

    @Test
    public void consultingShowsItsExpertsWithPrices() {
        P3Steps.openChannel(host, "微资讯");
        assertTrue(host.current() instanceof Activity_weizixun_01198);
        seen("法律咨询", "城市文化台", "二十年文化活动策划经验", "￥5起");
    }

    @Test
    public void microFilmShowsItsFilms() {
        P3Steps.openChannel(host, "微电影");
        assertTrue(host.current() instanceof Activiti_weidianying_01196);
        seen("纪录片", "老城记忆");
        P3Steps.scrollTo(host, "recyclerView", "归途"); // the next section: 剧情短片
    }

    @Test
    public void mediaCircleShowsTheMediaAccounts() {
        StartPath.login(host); // the page is asked for with the viewer (who follows whom)
        P3Steps.openChannel(host, "媒体圈");
        assertTrue(host.current() instanceof Activity_meitiquan);
        seen("城市电台", "城市文化台", "城市文化资讯与活动直播");
    }

    @Test
    public void lectureHallShowsItsTeachersAndLectures() {
        P3Steps.openChannel(host, "微讲堂");
        assertTrue(host.current() instanceof TrainingActivity);
        seen("名师讲堂", "认证行业：人文讲座", "正在开讲", "宋词里的城市");
    }

    @Test
    public void stageShowsTonightsShows() {
        P3Steps.openChannel(host, "大舞台");
        assertTrue(host.current() instanceof PerformingArtsActivity);
        seen("今晚演出", "周末民谣音乐会");
        host.touch("text:周末民谣音乐会"); // the room has its stream now
        assertTrue(host.current() instanceof SingleAnchorPlayActivity);
    }

    @Test
    public void aStageTroupeOpensItsLiveRoomFromTheStage() {
        StartPath.login(host, "13800138021", StartPath.PASSWORD); // user 21 holds the stage's identity (8)
        P3Steps.openChannel(host, "大舞台");
        host.tap("dibu1"); // the bar only an identity of the stage shows
        assertTrue(host.current() instanceof ZEGOActivity);
    }

    @Test
    public void creativeParkShowsItsGoods() {
        P3Steps.openChannel(host, "文创园");
        assertTrue(host.current() instanceof ActivityCurturalInnovation);
        seen("文创好物", "名称：手绘帆布包", "简介：七天无理由退换");
    }

    @Test
    public void adsPortalShowsTheAdVideos() {
        host.start(new Intent(host.app(), Activiti_ad_01196.class).putExtra("id", "10")); // as the menu screen builds it
        seen("本地商家", "老字号糕点铺开业");
    }

    @Test
    public void talentPoolShowsItsTalents() {
        ((ViewGroup) host.find("onelrecycleview")).getChildAt(3).findViewById(R.id.relati_meitiquan).performClick();
        host.settle(); // Home's tile 人才库
        assertTrue(host.current() instanceof Activiti_rencaiku);
        seen("设计师", "音乐人小李");
    }
}
