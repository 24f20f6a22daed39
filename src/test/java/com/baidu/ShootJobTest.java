package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.capture.ShootVideoActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Test;

/**
 * Job "shoot a video" (short-video tab "+" → 拍视频): segments are recorded, and saving joins them and opens the
 * preview when they are long enough. The SDK's recorder stand-in captures nothing (empty segment files), so the
 * code's own length check of the joined segments answers "too short".
 */
public class ShootJobTest extends AppTestBase {
    @After
    public void endSession() {
        P7aSupport.noSession();
    }

    @Test
    public void musicIsChosenFromTheLibraryThenRecordingAndSavingChecksTheLength() throws Exception {
        P7aSupport.addMusic("拍摄配乐", "测试歌手");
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

        host.tap("ugc_capture_record_start_layout"); // recording: the host's clock runs several seconds
        assertNotNull(host.text("ugc_capture_progress_text")); // seconds recorded, while recording
        host.tap("ugc_capture_record_start_layout"); // stop: one segment
        assertNotNull(host.find("ugc_capture_record_delete_btn"));
        host.tap("ugc_capture_record_save_btn");

        assertEquals("时间太短啦，再拍一段吧", AppHost.lastToast());
        assertTrue(host.current() instanceof ShootVideoActivity); // no preview for an empty recording
    }
}
