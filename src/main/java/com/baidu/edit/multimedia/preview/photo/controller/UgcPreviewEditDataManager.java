/*
 * Saves the preview's edit configuration into the current draft when the page pauses or is
 * destroyed. A flag makes the save happen at most once per resume cycle, so an onPause followed by
 * onDestroy writes only once; onResume clears the flag for the next cycle.
 */
package com.baidu.edit.multimedia.preview.photo.controller;

import android.text.TextUtils;

import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.ugc.editvideo.record.source.multimedia.VlogEditManager;

/**
 * 预览页的编辑数据：页面退到后台或关闭时，把当前的编辑配置（轨道、转场、着色器）导出到当前草稿，
 * 下次打开预览时从草稿恢复。
 */
public class UgcPreviewEditDataManager {
    private VlogEditManager mVlogEditManager;
    /**
     * Set only after a non-empty export is stored; a failed or empty export leaves it false so the
     * next pause or destroy tries again.
     */
    private boolean mSaved;

    public void setVlogEditManager(VlogEditManager vlogEditManager) {
        mVlogEditManager = vlogEditManager;
    }

    public void onResume() {
        mSaved = false;
    }

    public void onPause() {
        saveEditData();
    }

    public void onDestroy() {
        saveEditData();
        // Dropping the manager after the final save makes any later save call return early.
        mVlogEditManager = null;
    }

    private void saveEditData() {
        // There is nothing to save with no manager or no input media, so the draft is left as it
        // is.
        if (mSaved || mVlogEditManager == null || mVlogEditManager.getInputMultiMediaData().isEmpty()) {
            return;
        }
        VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
        if (draft == null) {
            return;
        }
        String json = mVlogEditManager.exportConfigJson("draft");
        if (!TextUtils.isEmpty(json)) {
            draft.setLocalAlbumEditThemeData(json);
            CurrentVideoBeanManager.updateVideoDraftBean(draft);
            mSaved = true;
        }
    }
}
