/*
 * Checks three rules through the UI: the picker's length bounds, the editor's minimum total
 * length, and the route taken by a photo-only selection. Each test seeds media through
 * ShortVideoSupport, then launches and logs in. It opens the picker and then asserts on the grid,
 * the current activity or the last toast. The Decoder shadow is installed for all tests, and
 * @After ends the session after each one.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.baidu.edit.multimedia.MultiMediaEditActivity;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The picker's length filter (VideoLoadTask / LocalVideoView), where a selection goes, and the editor's minimum. */
@Config(shadows = ShortVideoSupport.Decoder.class)
public class EditRulesTest extends AppTestBase {
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void clipsShorterThanThreeOrLongerThanSixHundredSecondsAreNotOffered() throws Exception {
        // 2999 ms and 600001 ms sit one millisecond outside the 3000 to 600000 ms range; 5000 ms
        // sits inside it.
        ShortVideoSupport.addVideo(host, "too_short.mp4", 2999);
        ShortVideoSupport.addVideo(host, "too_long.mp4", 600001);
        ShortVideoSupport.addVideo(host, "five_seconds.mp4", 5000);
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);

        // the video grid: the description row, one cell per offered clip, the bottom spacer
        ViewGroup grid = (ViewGroup) host.find("local_video_item_recyclerView");
        // Three children are the description row, one cell and the spacer, so exactly one clip was
        // offered.
        assertEquals(3, grid.getChildCount());
        // The single cell is the five-second clip; the other two were filtered out.
        assertEquals("00:05", host.text("local_video_item_duration"));
    }

    @Test
    public void theEditorRefusesATotalOfThreeSecondsOrLess() throws Exception {
        ShortVideoSupport.addVideo(host, "three_seconds.mp4", 3000); // the picker takes it (3 s is not too short)
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        host.tap("image_order_root");
        host.tap("local_file_next_tv");
        assertTrue(host.current() instanceof MultiMediaEditActivity);

        // A total of exactly 3000 ms is not more than 3 s, so confirming shows the toast and the
        // editor stays open.
        host.tap("text:确定");
        assertEquals("视频总时长需大于3秒", AppHost.lastToast());
        assertTrue(host.current() instanceof MultiMediaEditActivity);
    }

    @Test
    public void photosAloneSkipTheEditorAndOpenThePreview() throws Exception {
        ShortVideoSupport.addPhoto(host, "photo1.jpg", 1080, 1440);
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        // local_image_tv is tapped before selecting, so the picked item is the seeded photo, not a
        // video.
        host.tap("local_image_tv");
        host.tap("image_order_root");
        host.tap("local_file_next_tv");

        // A photo-only selection lands directly on the preview, bypassing MultiMediaEditActivity.
        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);
    }
}
