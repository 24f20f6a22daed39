package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.baidu.edit.multimedia.publish.PublishActivity;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.weishipin_shangchuan_01182;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Job "compose, upload and publish": the preview's 下一步 joins the picked clips into one video (PublishActivity),
 * 上传发布 uploads it with its first frame as the cover to the upload service, and the publish form (title, location)
 * posts it (add_shipin); the short-video list then has it, both clips long, and the editor's screens are closed.
 */
@Config(shadows = ShortVideoSupport.Decoder.class)
public class PublishJobTest extends AppTestBase {
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void anEditedClipIsComposedUploadedAndPublished() throws Exception {
        ShortVideoSupport.addVideo(host, "publish_clip.mp4", 12000);
        ShortVideoSupport.addVideo(host, "publish_clip2.mp4", 8000);
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        host.tap("image_order_root#0");
        host.tap("image_order_root#1");
        host.tap("local_file_next_tv");
        host.tap("text:确定"); // editor → preview
        host.tap("text:下一步");
        host.tap("text:OK"); // the resolution dialog's default

        assertTrue(host.current() instanceof PublishActivity);
        assertEquals("合成成功", host.text("publish_processTint"));
        host.tap("uploadButton");

        assertTrue(host.current() instanceof weishipin_shangchuan_01182);
        host.type("edit_title", "我的第一条短片");
        host.tap("select_address_ll");
        host.tap("text:确定"); // the province/city picker's first entry
        assertEquals("北京市北京市", host.text("address"));
        host.tap("lin_publish");

        assertEquals("发布成功", AppHost.lastToast()); // the backend's answer
        assertTrue(host.current() instanceof HomeActivity); // the editor's screens are all closed
        JSONObject video = ShortVideoSupport.newestShortVideo();
        assertEquals("我的第一条短片", video.getString("videoname"));
        assertEquals(20, video.getIntValue("videoduration"));
        assertEquals(20000, MediaInfoUtil.getVideoDuration(ShortVideoSupport.download(host, video.getString("videoid")).getPath()));
        assertTrue(video.getString("videoid").startsWith(AppHost.backend().baseUrl() + "files/"));
        assertTrue(video.getString("video_photo").endsWith(".cover.jpg")); // the first frame, uploaded
        assertEquals("1", video.getString("userid"));
    }
}
