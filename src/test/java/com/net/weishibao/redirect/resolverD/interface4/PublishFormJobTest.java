package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.Activity_mywallet_01201;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.NewCeshi;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin_weidianying;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Fabu_ad_01196;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The publish forms reached from Home's "+" (area 14): 发图文 (title, text, cover picked from the gallery and
 * uploaded, then the editor's 提交), 发作品 (a course or a film), 发广告.
 */
public class PublishFormJobTest extends AppTestBase {
    @Before
    public void start() {
        host.grantPermissions(true);
        P3Steps.launch(host);
        StartPath.login(host); // "+" shows once logged in
        host.tap("linear_home_huishouye");
    }

    @Test
    public void anArticleWithTitleTextAndCoverIsSubmitted() {
        P3Steps.photo(host, "walk.png");
        host.tap("iv_release");
        host.tap("fatuwen"); // 发图文
        assertTrue(host.current() instanceof Activity_fabutuwen);
        host.tap("tv_title");
        host.type("edit_bianjikuang", "我的城市漫步");
        host.tap("tv_tijiao");
        host.tap("linear_wenzi"); // a text paragraph
        host.type("edit_bianjikuang", "沿着老城墙走了一圈。");
        host.tap("tv_tijiao");
        host.tap("linear_genghuanfengmian"); // cover: the gallery, then the crop screen, then the upload
        P3Steps.tapKind(host, "Cell", 1); // the photo (cell 0 is the camera)
        host.tap("tv_click_xiayibu"); // 下一步
        assertTrue(host.current() instanceof NewCeshi);
        host.tap("tv_tijiao"); // 提交
        host.tap("tv_save"); // 存草稿
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof HomeActivity);
    }

    @Test
    public void aPictureAdIsPaidFromTheWalletWhichSendsAnEmptyWalletToRecharge() {
        P3Steps.photo(host, "ad.png");
        host.tap("iv_release");
        host.tap("ll_advertise"); // 发广告
        assertTrue(host.current() instanceof Fabu_ad_01196);
        host.tap("tupian"); // a picture ad
        host.tap("Img02");
        P3Steps.tapKind(host, "Cell", 1); // the picture, uploaded
        host.tap("yiji_pindao");
        P3Steps.pick(host, "文化圈"); // the channel (seed/p3.json ad_channels)
        host.tap("erji_pindao02");
        P3Steps.pick(host, "频道横幅     ¥0.3/人     剩余5个"); // the position and its price per viewer
        host.type("hongbao_jine", "1000"); // viewers
        host.tap("shezhitianshuL1");
        host.tap("tv_sure"); // the first package: 7 days
        assertEquals("套餐1:    时长:7天    总价:400.0微豆", P3Steps.texts(host, "taocanT1").get(0));
        host.tap("fabu_guangao"); // 发布广告
        host.tap("queren"); // 确认支付: the test user's wallet holds 0
        assertEquals("您的微豆余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof Activity_mywallet_01201);
    }

    /** 发作品's common part: cover from the gallery (the grid's add cell), the video from the system's picker, submit. */
    private void coverVideoAndSubmit() {
        P3Steps.pickAt(host, "noScrollgridview", 0); // the add cell: 上传横屏封面 / 上传竖屏封面
        host.tap("shipin"); // 上传横屏封面
        P3Steps.tapKind(host, "Cell", 1); // the photo, cropped and uploaded
        host.tap("video_upload");
        host.pickSystemFile(P3Steps.clip(host, "lesson.mp4")); // uploaded with its first frame
        host.tap("weijiaoyu_shangchuan_zuopin"); // 上传作品
    }

    @Test
    public void aCourseWithCoverVideoAndIntroIsSentForReview() {
        P3Steps.photo(host, "course.png");
        host.tap("iv_release");
        host.tap("ll_send_works"); // 发作品
        host.tap("weijiaoyu01"); // 微教育课程
        assertTrue(host.current() instanceof Activity_shangchuanshipin);
        host.type("video_newname", "楷书进阶");
        host.tap("dankejian"); // a single lesson
        host.tap("xiaolei");
        P3Steps.pick(host, "书法课堂"); // the category (seed/p3.json second_levels of 2)
        host.tap("linear_wenzi"); // the intro
        host.type("edit_bianjikuang", "从结构讲起。");
        host.tap("tv_tijiao");
        coverVideoAndSubmit();
        assertEquals("作品待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFilmWithCoverVideoAndIntroIsSentForReview() {
        P3Steps.photo(host, "film.png");
        host.tap("iv_release");
        host.tap("ll_send_works"); // 发作品
        host.tap("weiyingyuan01"); // 微影院影片
        assertTrue(host.current() instanceof Activity_shangchuanshipin_weidianying);
        host.type("video_newname", "城墙下");
        host.tap("dankejian");
        host.tap("xiaolei");
        P3Steps.pick(host, "纪录片"); // the category (second_levels of 5)
        host.type("zuopinjianjie", "老城墙边的一天。");
        coverVideoAndSubmit();
        assertEquals("作品待审核", ShadowToast.getTextOfLatestToast());
    }
}
