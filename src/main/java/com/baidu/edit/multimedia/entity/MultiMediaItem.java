/*
 * Holds one entry of the multimedia edit list. An entry is either a media file (image or video,
 * described by album info and MultiMediaData) or a transition, described by a TransitionItem and
 * an icon resource id. The type field says which of these a caller should read; the class only
 * stores values and checks none of them.
 */
package com.baidu.edit.multimedia.entity;

import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.data.MultiMediaData;

public class MultiMediaItem {
    public static final int TYPE_MEDIA = 0; // 媒体文件
    public static final int TYPE_TRANSTION = 1; // 转场文件
    /**
     * Starts at -1, matching neither TYPE_MEDIA nor TYPE_TRANSTION, so an item whose type was
     * never set counts as neither kind.
     */
    private int type = -1;  // 0 多媒体文件（图片或视频） 1 转场文件
    private LocalAlbumInfo mLocalAlbumInfo;
    private MultiMediaData mMultiMediaData;
    private TransitionItem mTransitionItem;

    // 是否显示角标（第几张图片）
    private boolean mShowIndex;

    public LocalAlbumInfo getLocalAlbumInfo() {
        return mLocalAlbumInfo;
    }

    public void setLocalAlbumInfo(LocalAlbumInfo localAlbumInfo) {
        mLocalAlbumInfo = localAlbumInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Drawable id shown for a transition entry; it is 0 until set.
     */
    public int getTransitionIconId() {
        return transitionIconId;
    }

    public void setTransitionIconId(int transitionIconId) {
        this.transitionIconId = transitionIconId;
    }

    // 转场图片
    private int transitionIconId;

    public MultiMediaData getMultiMediaData() {
        return mMultiMediaData;
    }

    public void setMultiMediaData(MultiMediaData multiMediaData) {
        mMultiMediaData = multiMediaData;
    }

    public TransitionItem getTransitionItem() {
        return mTransitionItem;
    }

    public void setTransitionItem(TransitionItem transitionItem) {
        mTransitionItem = transitionItem;
    }

    public boolean isShowIndex() {
        return mShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        mShowIndex = showIndex;
    }
}
