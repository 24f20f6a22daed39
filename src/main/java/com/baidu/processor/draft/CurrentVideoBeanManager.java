/*
 * Holds the single draft shared by the capture, edit and publish flow in a static field guarded by
 * the class lock. Releasing the draft also resets the draft folder name in UgcFileManager, so the
 * next draft gets a new folder.
 */
package com.baidu.processor.draft;

import com.baidu.processor.UgcFileManager;

/**
 * 当前正在编辑的草稿（整个拍摄/编辑/发布流程共用一份）。
 */
public class CurrentVideoBeanManager {
    private static VideoDraftBean sCurrentDraft;

    /** 当前草稿，没有时为 null */
    public static synchronized VideoDraftBean getCurrentEditDraft() {
        return sCurrentDraft;
    }

    /** 开始编辑一份新草稿 */
    public static synchronized void setVideoDraftBean(VideoDraftBean bean) {
        sCurrentDraft = bean;
    }

    /** 保存编辑后的草稿 */
    public static synchronized void updateVideoDraftBean(VideoDraftBean bean) {
        // Stores the bean exactly as setVideoDraftBean does.
        sCurrentDraft = bean;
    }

    /** 清除草稿中的模板（主题）数据 */
    public static synchronized void removeTemplateData() {
        if (sCurrentDraft != null) {
            // Does nothing when there is no current draft.
            sCurrentDraft.setLocalAlbumThemeData(null);
        }
    }

    /** 发布或放弃后释放草稿，下次编辑使用新的草稿目录 */
    public static synchronized void releaseCurrentDraftBean() {
        sCurrentDraft = null;
        UgcFileManager.resetDraftFileName();
    }
}
