package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.capture.ShootVideoActivity;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Test;

import java.io.File;

/**
 * Job "shoot a video" (short-video tab "+" → 拍视频): segments are recorded, and saving joins them into one video
 * and opens the preview when they are long enough (the stand-in camera records a grey picture for as long as it runs); in 拍摄
 * mode the start button takes a photo, which opens the preview too.
 */
public class ShootJobTest extends AppTestBase {
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void musicIsChosenFromTheLibraryThenARecordingIsSavedIntoThePreview() throws Exception {
        ShortVideoSupport.addMusic("拍摄配乐", "测试歌手");
        StartPath.launchAndLogin(host);
        host.tap("linear_home_weishipin");
        host.grantPermissions(true);
        host.tap("iv_release");
        assertTrue(host.current() instanceof ShootVideoActivity);

        host.tap("cl_music"); // the music popup over music_search_all
        assertNotNull(host.find("text:轻音乐"));
        host.tap("text:拍摄配乐");
        host.tap("tv_submit");
        assertEquals("拍摄配乐", host.text("tv_music_name"));

        ShortVideoSupport.click(host, "ugc_capture_record_start_layout"); // recording, 2 s on the host's clock
        ShortVideoSupport.pass(2000);
        assertNotNull(host.text("ugc_capture_progress_text")); // seconds recorded, while recording
        ShortVideoSupport.click(host, "ugc_capture_record_start_layout"); // stop: one segment
        ShortVideoSupport.pass(500);
        ShortVideoSupport.click(host, "ugc_capture_record_start_layout"); // a second segment, 1.5 s
        ShortVideoSupport.pass(1500);
        ShortVideoSupport.click(host, "ugc_capture_record_start_layout");
        assertNotNull(host.find("ugc_capture_record_delete_btn"));
        host.tap("ugc_capture_record_save_btn");

        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew); // past the code's own 3-second check
        assertEquals(3500, MediaInfoUtil.getVideoDuration(host.current().getIntent().getStringExtra("video_path")));
    }

    @Test
    public void aRecordingSavedWithMusicKeepsItsOwnSoundInTheDraft() throws Exception {
        ShortVideoSupport.addMusic("原声配乐", "测试歌手");
        StartPath.launchAndLogin(host);
        host.tap("linear_home_weishipin");
        host.grantPermissions(true);
        host.tap("iv_release");
        host.tap("cl_music");
        host.tap("text:原声配乐");
        host.tap("tv_submit");
        ShortVideoSupport.click(host, "ugc_capture_record_start_layout");
        ShortVideoSupport.pass(3500);
        ShortVideoSupport.click(host, "ugc_capture_record_start_layout");
        host.tap("ugc_capture_record_save_btn");

        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);
        VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
        assertTrue(draft.getMusicData(), draft.getMusicData().contains("原声配乐"));
        assertEquals(1.0f, draft.getOriginMusicVolume(), 0f); // the music is added over the recording's own sound
    }

    @Test
    public void aPhotoIsTakenIntoThePreview() {
        StartPath.launchAndLogin(host);
        host.tap("linear_home_weishipin");
        host.grantPermissions(true);
        host.tap("iv_release");
        host.tap("text:拍摄");
        host.tap("ugc_capture_record_start_layout");

        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);
        assertEquals("picture", host.current().getIntent().getStringExtra("mode"));
        assertTrue(new File(host.current().getIntent().getStringExtra("photo_path")).length() > 0);
    }
}
