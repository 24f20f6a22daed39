package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.MeSideSteps;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Job "preview with effects": the preview's music button opens the music popup over the backend's library
 * (music_search_all, one tab per type); a track is downloaded and becomes the video's music. The filters and
 * stickers the app ships (assets/filter, assets/sticker) are offered, and what the user picks goes into the draft.
 */
@Config(shadows = ShortVideoSupport.Decoder.class)
public class PreviewJobTest extends AppTestBase {
    @Before
    public void toThePreview() throws Exception {
        ShortVideoSupport.addPhoto(host, "preview_photo.jpg", 1080, 1440);
    }

    private void openPreview() {
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        host.tap("local_image_tv");
        host.tap("image_order_root");
        host.tap("local_file_next_tv"); // photos alone go straight to the preview
        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);
        assertEquals("选择音乐", host.text("tv_music_name"));
    }

    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void aTrackPickedInTheMusicPopupBecomesTheVideosMusic() throws Exception {
        ShortVideoSupport.addMusic("预览配乐", "测试歌手");
        openPreview();

        host.tap("cl_music");
        assertNotNull(host.find("text:热门")); // the library's types (seed/music.json) as tabs
        assertNotNull(host.find("text:轻音乐"));
        assertNotNull(host.find("text:测试歌手"));
        host.tap("text:预览配乐");
        assertEquals("预览配乐", host.text("music_name")); // downloaded and selected
        host.tap("ll_right_btn");

        assertEquals("预览配乐", host.text("tv_music_name"));
        assertNotNull(host.find("iv_delete_music"));
    }

    @Test
    public void aTrackWhoseFileTheServerDoesNotHaveIsNotTaken() throws Exception {
        ShortVideoSupport.addMusicRow("丢失的配乐", "测试歌手", AppHost.backend().baseUrl() + "files/missing_track.mp3");
        openPreview();

        host.tap("cl_music");
        host.tap("text:丢失的配乐");
        host.tap("ll_right_btn");

        assertEquals("选择音乐", host.text("tv_music_name"));
    }

    @Test
    public void aFilterAndAStickerPickedInThePreviewGoIntoTheDraft() throws Exception {
        ShortVideoSupport.addVideo(host, "fx_clip.mp4", 8000); // the app ships one filter and one sticker (assets)
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        host.tap("image_order_root");
        host.tap("local_file_next_tv");
        host.tap("text:确定"); // the editor, on to the preview
        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);

        host.tap("ugc_preview_filter"); // 滤镜
        host.tap("text:warm");
        host.tap("text:完成");
        host.tap("ugc_capture_effect_container"); // 编辑: effects and, for one clip, stickers
        MeSideSteps.textContaining(host, "square").performClick();
        host.tap("text:保存");

        VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
        assertTrue(draft.getFilterValue(), draft.getFilterValue().contains("\"filterPath\":\"filter/warm.png\""));
        assertTrue(draft.getPreviewStickerData(), draft.getPreviewStickerData().contains("\"stickerPath\":\"sticker/square"));
    }
}
