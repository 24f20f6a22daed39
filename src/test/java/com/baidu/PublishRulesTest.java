/*
 * Checks the short-video publish step through the app's own screens. It covers three things: a
 * composition made only of photos fails on PublishActivity, the form refuses to send until its
 * checks pass, and the visibility chosen is sent with the video. The form tests open
 * weishipin_shangchuan_01182 directly through openForm with an 8000 ms video. They read the
 * backend's newest short-video row before and after, so an unchanged id shows that nothing was
 * published. Only the last test logs in, because the refused forms never reach the backend.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.baidu.edit.multimedia.publish.PublishActivity;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.weishipin_shangchuan_01182;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** PublishActivity's compose failure, the publish form's checks before anything is sent, and the visibility it sends. */
@Config(shadows = ShortVideoSupport.Decoder.class)
public class PublishRulesTest extends AppTestBase {
    /**
     * Runs after every test, whether it passes or fails, so no editor screen or current draft
     * carries over into the next one.
     */
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void withoutAVideoClipTheCompositionFailsAndNothingCanBeUploaded() throws Exception {
        // the SDK's composer stand-in joins video clips only: photos alone leave nothing to compose
        ShortVideoSupport.addPhoto(host, "publish_photo.jpg", 1080, 1440);
        // The photo must be in the media library before the picker opens so that the picker lists
        // it.
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        host.tap("local_image_tv");
        host.tap("image_order_root");
        host.tap("local_file_next_tv");
        host.tap("text:下一步");
        host.tap("text:OK");

        // The failure does not move the app to another screen: PublishActivity still opens and
        // reports it in its status text.
        assertTrue(host.current() instanceof PublishActivity);
        assertTrue(host.text("result_processTint").startsWith("合成失败:"));
        // The button is looked up by its resource name at run time. A disabled button means no
        // upload can start from this screen.
        assertFalse(host.current().findViewById(host.app().getResources().getIdentifier(
                "uploadButton", "id", host.app().getPackageName())).isEnabled());
    }

    @Test
    public void theFormWantsATitleAndThenALocation() throws Exception {
        // The newest row's id taken now is compared at the end; the same id means no row was
        // added.
        String before = ShortVideoSupport.newestShortVideo().getString("id");
        openForm("8000");

        // With both fields empty, the title is checked first, so the location message only appears
        // once a title is typed.
        host.tap("lin_publish");
        assertEquals("请填写标题", AppHost.lastToast());
        host.type("edit_title", "没有位置的短片");
        host.tap("lin_publish");
        assertEquals("请添加位置", AppHost.lastToast());

        assertTrue(host.current() instanceof weishipin_shangchuan_01182);
        assertEquals(before, ShortVideoSupport.newestShortVideo().getString("id"));
    }

    @Test
    public void aTrialTimeNotShorterThanTheVideoIsRefused() throws Exception {
        String before = ShortVideoSupport.newestShortVideo().getString("id");
        openForm("8000");
        host.type("edit_title", "试看太长的短片");
        // Picking an address and confirming it satisfies the location check, so the trial-time
        // check is the one that fails.
        host.tap("select_address_ll");
        host.tap("text:确定");
        host.type("edit_time", "8"); // seconds of free viewing: must be under the 8 s of the video

        host.tap("lin_publish");
        assertEquals("请小于视频播放时间", AppHost.lastToast());
        assertEquals(before, ShortVideoSupport.newestShortVideo().getString("id"));
    }

    @Test
    public void aPrivateVideoIsSentAsPrivateNotAsFriendsOnly() throws Exception {
        // Logged in here, unlike the refusal tests, because this form is really sent and the row
        // is then read back.
        StartPath.launchAndLogin(host);
        openForm("8000");
        host.type("edit_title", "只给自己看的短片");
        host.tap("select_address_ll");
        host.tap("text:确定");
        host.tap("lin_private"); // 私密

        host.tap("lin_publish");
        assertEquals("发布成功", AppHost.lastToast());
        JSONObject video = ShortVideoSupport.newestShortVideo();
        assertEquals("只给自己看的短片", video.getString("videoname"));
        assertEquals("2", video.getString("condition")); // 0 公开, 1 好友, 2 私密
    }

    /** The publish form as PublishActivity opens it after an upload: video URL, cover URL, length in ms. */
    private void openForm(String lengthMs) {
        // The extras point at files under the test backend's own base URL.
        String base = AppHost.backend().baseUrl();
        // Starts the form the way it is reached after an upload, with only these three extras;
        // lengthMs is a string of milliseconds.
        host.start(new Intent().setClassName(host.app(), weishipin_shangchuan_01182.class.getName())
                .putExtra("video_path", base + "files/form.mp4")
                .putExtra("video_imgpath", base + "files/form.cover.jpg")
                .putExtra("video_shichang", lengthMs));
    }
}
