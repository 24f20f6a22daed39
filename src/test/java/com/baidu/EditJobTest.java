/*
 * End-to-end tests on AppTestBase's host that seed device videos through ShortVideoSupport, with
 * its Decoder shadow installed. Each test launches and logs in through StartPath, then opens the
 * picker. The tests drive the UI by view id names or "text:" labels and check which activity is
 * current after each step. The second test also reads the saved edit draft to count the clips it
 * holds.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.edit.multimedia.MultiMediaEditActivity;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.edit.multimedia.local.LocalAlbumListInfo;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;
import com.net.weishibao.redirect.resolverD.interface4.MeSideSteps;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Job "pick local clips or photos and edit" (Home "+" → 剪辑视频): the picker lists the device's videos, the picked
 * clip opens in the multi-media editor with its length on the clip bar, and 确定 goes on to the preview.
 */
@Config(shadows = ShortVideoSupport.Decoder.class)
public class EditJobTest extends AppTestBase {
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void aPickedClipOpensInTheEditorAndGoesOnToThePreview() throws Exception {
        // 8000 ms is seeded so the picker's duration label can be checked as "00:08".
        ShortVideoSupport.addVideo(host, "edit_clip.mp4", 8000);
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);

        assertTrue(host.current() instanceof LocalVideoActivity);
        assertEquals("00:08", host.text("local_video_item_duration"));
        // With a single clip, the bare id matches its one cell; selecting it sets its order badge
        // to 1 and the next button's count to 1.
        host.tap("image_order_root"); // select the clip
        assertEquals("1", host.text("local_image_item_order"));
        assertEquals("下一步(1)", host.text("local_file_next_tv"));
        host.tap("local_file_next_tv");

        assertTrue(host.current() instanceof MultiMediaEditActivity);
        // Only the length half of "position / length" is matched.
        assertNotNull(MeSideSteps.textContaining(host, " / 00:08")); // position / the clip's length
        host.tap("text:确定");
        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);
    }

    @Test
    public void aClipAddedInTheEditorGoesOnToThePreviewToo() throws Exception {
        ShortVideoSupport.addVideo(host, "first_clip.mp4", 8000);
        ShortVideoSupport.addVideo(host, "second_clip.mp4", 5000);
        ShortVideoSupport.addVideo(host, "added_clip.mp4", 4000);
        StartPath.launchAndLogin(host);
        ShortVideoSupport.openPicker(host);
        // The "#n" suffix picks the nth matching view; two of the three offered cells are selected
        // and the third is left for the editor's add step.
        host.tap("image_order_root#0");
        host.tap("image_order_root#1");
        host.tap("local_file_next_tv");
        assertTrue(host.current() instanceof MultiMediaEditActivity);

        host.tap("image_add_transition#2"); // the slot after the clips, then 添加 (the picker again)
        host.tap("add_media_layout");
        assertTrue(host.current() instanceof LocalVideoActivity);
        // Picks the third cell, so the draft should end with three clips, as the last assertion
        // checks.
        host.tap("image_order_root#2");
        host.tap("local_file_next_tv");
        assertTrue(host.current() instanceof MultiMediaEditActivity);
        host.tap("text:确定");

        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);
        String albums = CurrentVideoBeanManager.getCurrentEditDraft().getLocalAlbumData();
        // The raw album JSON is the failure message, so a wrong count shows what the draft
        // actually held.
        assertEquals(albums, 3, LocalAlbumListInfo.parse(albums).localAlbumList.size());
    }
}
