package com.baidu;

import static org.junit.Assert.assertTrue;

import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.P4Steps;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Job "preview with effects", its filters and stickers: the app ships one of each (assets/filter, assets/sticker);
 * a clip's preview offers them, and what the user picks goes into the video's draft.
 */
@Config(shadows = P7aSupport.Decoder.class)
public class PreviewFilterStickerJobTest extends AppTestBase {
    @After
    public void endSession() {
        P7aSupport.noSession();
    }

    @Test
    public void aFilterAndAStickerPickedInThePreviewGoIntoTheDraft() throws Exception {
        P7aSupport.mediaLibrary();
        P7aSupport.addVideo(host, "fx_clip.mp4", 8000);
        P7aSupport.loggedInWithConsent(host);
        P7aSupport.openPicker(host);
        host.tap("image_order_root");
        host.tap("local_file_next_tv");
        host.tap("text:确定"); // the editor, on to the preview
        assertTrue(host.current() instanceof UgcVideoPreviewActivityNew);

        host.tap("ugc_preview_filter"); // 滤镜
        host.tap("text:warm");
        host.tap("text:完成");
        host.tap("ugc_capture_effect_container"); // 编辑: effects and, for one clip, stickers
        P4Steps.textContaining(host, "square").performClick();
        host.tap("text:保存");

        VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
        assertTrue(draft.getFilterValue(), draft.getFilterValue().contains("\"filterPath\":\"filter/warm.png\""));
        assertTrue(draft.getPreviewStickerData(), draft.getPreviewStickerData().contains("\"stickerPath\":\"sticker/square"));
    }
}
