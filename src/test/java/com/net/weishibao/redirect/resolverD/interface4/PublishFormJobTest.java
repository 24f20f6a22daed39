package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.redirect.resolverA.uiface.Activity_mywallet_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_wenzhangshezhi;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.NewCeshi;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin_weidianying;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Fabu_ad_01196;
import com.net.weishibao.widget.view.activity.MyDraftActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The publish forms reached from Home's "+": 发图文 (title, text, cover picked from the gallery and
 * uploaded, then the editor's 提交), 发作品 (a course or a film), 发广告.
 */
public class PublishFormJobTest extends AppTestBase {
    /** The backend's user 231 (seed/money_and_id.json): 500 beans, a page with a 图文 tab. */
    private static final String ARTICLE_TAB_USER = "13800138231";

    @Before
    public void start() {
        host.grantPermissions(true);
        BrowseSteps.launch(host);
    }

    /** Logs in from Home and goes back to 首页, where "+" shows once logged in. */
    private void loggedIn(String phone) {
        StartPath.login(host, phone, StartPath.PASSWORD);
        host.tap("linear_home_huishouye");
    }

    /** 发图文: a title, a text paragraph and a cover from the gallery, then the editor's 提交 (publish / save / give up). */
    private void article(String title) {
        BrowseSteps.photo(host, "walk.png");
        host.tap("iv_release");
        host.tap("fatuwen"); // 发图文
        assertTrue(host.current() instanceof Activity_fabutuwen);
        host.tap("tv_title");
        host.type("edit_bianjikuang", title);
        host.tap("tv_tijiao");
        host.tap("linear_wenzi"); // a text paragraph
        host.type("edit_bianjikuang", "沿着老城墙走了一圈。");
        host.tap("tv_tijiao");
        host.tap("linear_genghuanfengmian"); // cover: the gallery, then the crop screen, then the upload
        BrowseSteps.tapKind(host, "Cell", 1); // the photo (cell 0 is the camera)
        host.tap("tv_click_xiayibu"); // 下一步
        assertTrue(host.current() instanceof NewCeshi);
        host.tap("tv_tijiao"); // 提交
    }

    @Test
    public void anArticleSavedAsADraftIsInTheDraftsBoxWithItsOwnTextOnly() {
        loggedIn(StartPath.PHONE);
        article("我的城市漫步");
        host.tap("tv_save"); // 存草稿
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof HomeActivity);
        host.tap("linear_home_jinquanzi");
        host.tap("operate_word"); // 草稿箱
        assertTrue(host.current() instanceof MyDraftActivity);
        assertNotNull(host.find("text:我的城市漫步"));
        assertFalse(MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=channelSearch", "param0", "1", "param1", "1", "param2", "1",
                "param3", "城市漫步").contains("城市漫步")); // a reader's search (the home search's 文章 tab) leaves it out
        host.tap("iv_delete"); // 删除 → 确定, then a new draft (it takes the deleted one's id) opened from the box
        host.tap("text:确定");
        host.back();
        host.tap("linear_home_huishouye");
        article("城墙根下");
        host.tap("tv_save");
        host.tap("linear_home_jinquanzi");
        host.tap("operate_word");
        host.tap("text:城墙根下");
        assertTrue(host.current() instanceof Activity_fabutuwen);
        assertEquals(Arrays.asList("沿着老城墙走了一圈。"), MeSideSteps.texts(host, "recyclerView", "tv_title")); // its own paragraph only
    }

    @Test
    public void aPublishedArticleIsListedOnMyPage() {
        loggedIn(ARTICLE_TAB_USER);
        article("城墙下的秋天");
        host.tap("tv_release"); // 发布: the article's settings first
        assertTrue(host.current() instanceof Activity_wenzhangshezhi);
        host.tap("linear_leixing"); // 文集
        BrowseSteps.pickAt(host, "list_xuanzewenji", 0);
        host.tap("tv_tijiao");
        host.type("editText1", "老城墙边的一天。");
        host.tap("pic_upload"); // the picture a share shows
        BrowseSteps.tapKind(host, "Cell", 1);
        host.tap("tv_tijiao");
        assertTrue(host.current() instanceof NewCeshi);
        host.tap("tv_tijiao");
        host.tap("tv_release");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        host.tap("linear_home_weicaifu"); // 主页: my page, its 图文 tab
        host.touch("text:图文");
        assertNotNull(host.find("text:城墙下的秋天"));
    }

    @Test
    public void aVoteDeadlineShowsTheMonthPicked() {
        loggedIn(StartPath.PHONE);
        host.tap("iv_release");
        host.tap("fatuwen"); // 发图文 → 投票 → 截止时间
        host.tap("linear_toupiao");
        host.tap("linear_xuanzeshijian");
        BrowseSteps.pick(host, "修改截止时间");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, Calendar.MARCH, 5);
        host.tap("text:OK"); // the date, then the time
        host.tap("text:OK");
        assertTrue(host.text("tv_time"), host.text("tv_time").startsWith(year + "-3-5 "));
    }

    /** 发广告: a picture ad on 文化圈's banner (¥0.3 a viewer) for 1000 viewers, the first package (7 days): 400 beans. */
    private void pictureAd() {
        BrowseSteps.photo(host, "ad.png");
        host.tap("iv_release");
        host.tap("ll_advertise"); // 发广告
        assertTrue(host.current() instanceof Fabu_ad_01196);
        host.tap("tupian"); // a picture ad
        host.tap("Img02");
        BrowseSteps.tapKind(host, "Cell", 1); // the picture, uploaded
        host.tap("yiji_pindao");
        BrowseSteps.pick(host, "文化圈"); // the channel (seed/main_channels.json ad_channels)
        host.tap("erji_pindao02");
        BrowseSteps.pick(host, "频道横幅     ¥0.3/人     剩余5个"); // the position and its price per viewer
        host.type("hongbao_jine", "1000"); // viewers
        host.tap("shezhitianshuL1");
        host.tap("tv_sure"); // the first package: 7 days
        host.tap("fabu_guangao"); // 发布广告
    }

    @Test
    public void aPictureAdIsPaidFromTheWalletWhichSendsAnEmptyWalletToRecharge() {
        loggedIn(StartPath.PHONE);
        pictureAd();
        assertEquals("套餐1:    时长:7天    总价:400.0微豆", BrowseSteps.texts(host, "taocanT1").get(0));
        host.tap("queren"); // 确认支付: the test user's wallet holds 0
        assertEquals("您的微豆余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof Activity_mywallet_01201);
    }

    @Test
    public void aPaidAdLowersTheBalance() {
        loggedIn(ARTICLE_TAB_USER); // 500 beans
        pictureAd();
        host.tap("queren");
        assertEquals("发布广告成功！", ShadowToast.getTextOfLatestToast());
        host.tap("linear_home_jinquanzi");
        host.tap("my_wallet");
        assertEquals("100.0", host.text("sum"));
    }

    @Test
    public void aNewViewerCountAsksForThePackageAgain() {
        loggedIn(StartPath.PHONE);
        pictureAd(); // the confirm popup: 1000 viewers' package, 400 beans
        host.tap("qvxiao");
        host.type("hongbao_jine", "2000");
        host.tap("fabu_guangao");
        assertEquals("请选择广告套餐", ShadowToast.getTextOfLatestToast());
    }

    /** 发作品's common part: cover from the gallery (the grid's add cell), the video from the system's picker, submit. */
    private void coverVideoAndSubmit() {
        BrowseSteps.pickAt(host, "noScrollgridview", 0); // the add cell: 上传横屏封面 / 上传竖屏封面
        host.tap("shipin"); // 上传横屏封面
        BrowseSteps.tapKind(host, "Cell", 1); // the photo, cropped and uploaded
        BrowseSteps.pickAt(host, "noScrollgridview", 0); // the cover's options
        assertNotNull(host.find("text:移到第一张"));
        assertNotNull(host.find("text:移除图片"));
        host.tap("quxiao");
        host.tap("video_upload");
        host.pickSystemFile(BrowseSteps.clip(host, "lesson.mp4")); // uploaded with its first frame
        host.tap("weijiaoyu_shangchuan_zuopin"); // 上传作品
    }

    @Test
    public void aCourseWithCoverVideoAndIntroIsSentForReview() {
        loggedIn(StartPath.PHONE);
        BrowseSteps.photo(host, "course.png");
        host.tap("iv_release");
        host.tap("ll_send_works"); // 发作品
        host.tap("weijiaoyu01"); // 微教育课程
        assertTrue(host.current() instanceof Activity_shangchuanshipin);
        host.type("video_newname", "楷书进阶");
        host.tap("dankejian"); // a single lesson
        host.tap("xiaolei");
        BrowseSteps.pick(host, "书法课堂"); // the category (seed/main_channels.json second_levels of 2)
        host.tap("linear_wenzi"); // the intro
        host.type("edit_bianjikuang", "从结构讲起。");
        host.tap("tv_tijiao");
        coverVideoAndSubmit();
        assertEquals("作品待审核", ShadowToast.getTextOfLatestToast());
        // the course as its play screen would read it: the lesson is its episode, the intro its description
        String course = JSON.parseArray(BrowseSteps.backend("uiface/anran?p0=A-user-search&p1=education_upload_search_b&p2=1&p3=2"))
                .getJSONObject(0).getString("id");
        JSONObject play = JSON.parseObject(BrowseSteps.backend("uiface/anran?p0=A-user-search&p1=micro_education_sp&p2=" + course));
        assertEquals(1, play.getJSONArray("episode").size());
        assertTrue(play.getJSONArray("jieshao").getJSONObject(0).getString("microexplain").contains("从结构讲起。"));

        host.tap("iv_release"); // a second lesson joins the course: 多章节 → its topic
        host.tap("ll_send_works");
        host.tap("weijiaoyu01");
        host.type("video_newname", "第二课");
        host.tap("duozhangjie");
        BrowseSteps.pick(host, "gridView_biaoqian", "楷书进阶");
        host.tap("tv_tijiao");
        coverVideoAndSubmit();
        assertEquals("作品待审核", ShadowToast.getTextOfLatestToast());
        play = JSON.parseObject(BrowseSteps.backend("uiface/anran?p0=A-user-search&p1=micro_education_sp&p2=" + course));
        assertEquals("第二课", play.getJSONArray("episode").getJSONObject(1).getString("video_name"));
    }

    @Test
    public void aFilmWithCoverVideoAndIntroIsSentForReview() {
        loggedIn(StartPath.PHONE);
        BrowseSteps.photo(host, "film.png");
        host.tap("iv_release");
        host.tap("ll_send_works"); // 发作品
        host.tap("weiyingyuan01"); // 微影院影片
        assertTrue(host.current() instanceof Activity_shangchuanshipin_weidianying);
        host.type("video_newname", "城墙下");
        host.tap("dankejian");
        host.tap("xiaolei");
        BrowseSteps.pick(host, "纪录片"); // the category (second_levels of 5)
        host.type("zuopinjianjie", "老城墙边的一天。");
        coverVideoAndSubmit();
        assertEquals("作品待审核", ShadowToast.getTextOfLatestToast());
    }
}
