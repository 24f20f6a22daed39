package com.baidu.arview.filter.bean;

import android.text.TextUtils;

/**
 * 一个滤镜：filter 为滤镜的 LUT 文件路径（为空表示原图），level 为强度 0~1。
 */
public class FilterItem {
    public String id;
    public String name;
    public String filter;
    public float level = 1.0f;

    public FilterItem(String id, String name, String filter) {
        this.id = id;
        this.name = name;
        this.filter = filter;
    }

    /** 是否为“原图”（不加滤镜） */
    public boolean isOriginal() {
        return TextUtils.isEmpty(filter);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterItem)) {
            return false;
        }
        FilterItem other = (FilterItem) o;
        return TextUtils.equals(id, other.id) && TextUtils.equals(filter, other.filter);
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (filter == null ? 0 : filter.hashCode());
    }
}
