package com.baidu.arview.highbeauty.bean;

import com.baidu.minivideo.arface.bean.BeautyType;

/**
 * 一项美颜参数：类型、显示名、当前值与默认值（0~100）。
 */
public class DuBeautyEntity {
    /** 分组：磨皮美白等皮肤项 */
    public static final int GROUP_FACE_SKIN = 0;
    /** 分组：大眼瘦脸等五官项 */
    public static final int GROUP_FEATURES = 1;

    public BeautyType beautyType;
    public String name;
    public int group;
    public int value;
    public int defaultValue;

    public DuBeautyEntity() {
    }

    public DuBeautyEntity(BeautyType beautyType, String name, int group, int defaultValue) {
        this.beautyType = beautyType;
        this.name = name;
        this.group = group;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    /** 交给 AR 引擎的值 0~1 */
    public float getProgressValue() {
        return Math.max(0, Math.min(100, value)) / 100f;
    }
}
