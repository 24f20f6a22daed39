/*
 * Process-wide singleton holding the selected ratio index, read through SpUtils the first time
 * getInstance runs. clamp maps any index outside 0..2 to 0. getRatioByIndex both selects an index
 * and returns its height/width value. The choice is stored for the next session only when
 * saveLastRecordResolutionRatio is called.
 */
package com.baidu.capture.record;

import com.baidu.bdvideo.R;
import com.baidu.processor.util.SpUtils;

/**
 * 录制画面比例：0 为 9:16，1 为 1:1，2 为 3:4（竖拍）。比例以“高/宽”表示。
 * 当前选择在 getRatioByIndex 时更新，saveLastRecordResolutionRatio 记住它，下次拍摄沿用。
 */
public class RecordRatioConfig {
    private static final String KEY_LAST_RATIO_INDEX = "last_record_ratio_index";
    /**
     * Height divided by width: index 0 is 16/9 ≈ 1.78, index 1 is 1, index 2 is 4/3 ≈ 1.33.
     */
    private static final float[] RATIOS = {16f / 9f, 1f, 4f / 3f};
    private static final int[] DRAWABLES = {R.drawable.ic_ratio_9_16, R.drawable.ic_ratio_1_1, R.drawable.ic_ratio_4_3};
    private static final int[] UNCLICK_DRAWABLES = {R.drawable.ic_ratio_9_16_unable, R.drawable.ic_ratio_1_1_unable,
            R.drawable.ic_ratio_4_3_unable};
    private static RecordRatioConfig sInstance;

    private int mCurrentIndex;

    private RecordRatioConfig() {
        mCurrentIndex = clamp(SpUtils.getInt(KEY_LAST_RATIO_INDEX, 0));
    }

    public static synchronized RecordRatioConfig getInstance() {
        if (sInstance == null) {
            sInstance = new RecordRatioConfig();
        }
        return sInstance;
    }

    private static int clamp(int index) {
        // Out-of-range values fall back to 0, not to the nearest end: 5 gives 0 rather than 2, and
        // -1 gives 0.
        return index < 0 || index >= RATIOS.length ? 0 : index;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getRatioDrawableByIndex(int index) {
        return DRAWABLES[clamp(index)];
    }

    public int getRatioUnClickDrawableByIndex(int index) {
        return UNCLICK_DRAWABLES[clamp(index)];
    }

    /** 选中第 index 个比例，返回其“高/宽” */
    public float getRatioByIndex(int index) {
        // Despite its getter-like name, this changes the current selection that the drawable
        // getters and save use.
        mCurrentIndex = clamp(index);
        return RATIOS[mCurrentIndex];
    }

    public int getRatioCurrentDrawable() {
        return DRAWABLES[mCurrentIndex];
    }

    public int getRatioUnClickCurrentDrawable() {
        return UNCLICK_DRAWABLES[mCurrentIndex];
    }

    public void saveLastRecordResolutionRatio() {
        SpUtils.putInt(KEY_LAST_RATIO_INDEX, mCurrentIndex);
    }
}
