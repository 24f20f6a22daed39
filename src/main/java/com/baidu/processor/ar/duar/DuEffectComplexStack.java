/*
 * Holds two optional listeners, the latest effect-availability status and three enable flags that
 * start as true. setCaseBeautyStatus only stores the status object it is given.
 * updateFaceBeautyItem is the path from the beauty panel toward the page: it forwards a non-null
 * entity and needSend to the value listener.
 */
package com.baidu.processor.ar.duar;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.util.HashMap;
import java.util.List;

/**
 * AR 效果（贴纸、滤镜、美颜、美妆）的状态与分发：美颜面板的修改通过 OnBeautyValueChangedListener
 * 交给页面应用到引擎；AR 引擎通过 setCaseBeautyStatus 告知当前素材下可用的效果。
 */
public class DuEffectComplexStack {

    public interface OnBeautyEnableChangedListener {
        void onMakeupEnableChanged(boolean enable);

        void onFilterLutEnableChanged(boolean enable);

        void onFaceSkinEnableChanged(boolean enable);

        void onFeaturesEnableChanged(boolean enable);
    }

    /**
     * Implemented by the page to apply effect changes; updateFaceBeautyItem passes needSend
     * through unchanged.
     */
    public interface OnBeautyValueChangedListener {
        void onStickerUpdated(DuStickerItem stickerItem);

        void onFilterUpdated(FilterItem filterItem);

        void onFaceSkinUpdated(int beautyType, List<DuBeautyEntity> groupValue, boolean needSend);

        void onFaceFeaturesUpdated(int beautyType, DuBeautyEntity duBeautyEntity, boolean needSend);

        void onBeautyItemUpdated(DuBeautyGroupEntity duBeautyGroupEntity);

        void onFaceBeautyItemUpdated(DuBeautyEntity duBeautyEntity, boolean needSend);

        void onMakeupUpdated(DuBeautyEntity duBeautyEntity);

        void onMakeupUpdated(HashMap<BeautyType, DuBeautyEntity> beauties);
    }

    private OnBeautyEnableChangedListener mEnableListener;
    private OnBeautyValueChangedListener mValueListener;
    /**
     * The last status reported by the engine; each call replaces it.
     */
    private BeautyEnableStatus mBeautyEnableStatus;
    /**
     * The flags start enabled, and the getters return these fields directly.
     */
    private boolean mFilterEnable = true;
    private boolean mFaceSkinEnable = true;
    private boolean mFeaturesEnable = true;

    public void setOnBeautyEnableChangedListener(OnBeautyEnableChangedListener listener) {
        mEnableListener = listener;
    }

    public void setOnBeautyValueChangedListener(OnBeautyValueChangedListener listener) {
        mValueListener = listener;
    }

    /** AR 引擎告知当前素材下可用的效果 */
    public void setCaseBeautyStatus(BeautyEnableStatus status) {
        mBeautyEnableStatus = status;
    }

    public boolean isFilterEnable() {
        return mFilterEnable;
    }

    public boolean isFaceSkinEnable() {
        return mFaceSkinEnable;
    }

    public boolean isFeaturesEnable() {
        return mFeaturesEnable;
    }

    /** 美颜面板修改了一项美颜 */
    public void updateFaceBeautyItem(DuBeautyEntity entity, boolean needSend) {
        // The update is dropped when no listener is registered or the entity is null, so the panel
        // can call this before the page registers.
        if (mValueListener != null && entity != null) {
            mValueListener.onFaceBeautyItemUpdated(entity, needSend);
        }
    }
}
