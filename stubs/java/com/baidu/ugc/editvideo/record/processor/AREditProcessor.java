// Stand-in for the Baidu short-video SDK (not served by Maven): the AR stage (face beauty, stickers) of the
// preview. No AR engine or face detection is rebuilt: it keeps the values it is given and, detecting no
// face, never calls back.
package com.baidu.ugc.editvideo.record.processor;

import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.ugc.editvideo.data.AREditSticker;

import java.util.EnumMap;
import java.util.Map;

public class AREditProcessor implements IEffectProcessor {
    public interface DuArEditProcessorCallback {
        void onBeautyEnableChanged(BeautyEnableStatus beautyEnableStatus);

        void onChangeGender(boolean male);
    }

    private final Map<BeautyType, Float> mBeautyValues = new EnumMap<>(BeautyType.class);
    private AREditSticker mSticker;
    private Object mDuMixCallback;
    private DuArEditProcessorCallback mEditProcessCallback;

    /** value 0..1 */
    public void setBeautyValue(BeautyType type, float value) {
        if (type != null) {
            mBeautyValues.put(type, Math.max(0f, Math.min(1f, value)));
        }
    }

    /** A null sticker removes it; times are ms of the timeline. */
    public void setSticker(Object sticker, long startTime, long endTime) {
        mSticker = sticker == null ? null : new AREditSticker(sticker, startTime, endTime);
    }

    public void setDuMixCallback(Object duMixCallback) {
        mDuMixCallback = duMixCallback;
    }

    public void setEditProcessCallback(DuArEditProcessorCallback callback) {
        mEditProcessCallback = callback;
    }
}
