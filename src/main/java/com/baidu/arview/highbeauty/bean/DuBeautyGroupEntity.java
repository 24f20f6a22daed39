package com.baidu.arview.highbeauty.bean;

import android.text.TextUtils;

import com.baidu.minivideo.arface.bean.BeautyType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 一组美颜参数（一个美颜方案），草稿中以 JSON 保存。
 */
public class DuBeautyGroupEntity {
    public String name;
    public boolean isDefault;
    public List<DuBeautyEntity> beautyList = new ArrayList<>();

    /** 读入 toJson 生成的 JSON；格式错误时保持原样 */
    public void parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            DuBeautyGroupEntity other = new Gson().fromJson(json, DuBeautyGroupEntity.class);
            if (other != null) {
                name = other.name;
                isDefault = other.isDefault;
                beautyList = other.beautyList == null ? new ArrayList<DuBeautyEntity>() : other.beautyList;
            }
        } catch (Exception e) {
            // 保持原样
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** 所有参数都为 0，即不加美颜 */
    public boolean isNone() {
        for (DuBeautyEntity entity : beautyList) {
            if (entity != null && entity.value > 0) {
                return false;
            }
        }
        return true;
    }

    /** 类型 -> 值（0~1），交给合成 */
    public Map<BeautyType, Float> beautyData2Map() {
        Map<BeautyType, Float> map = new EnumMap<>(BeautyType.class);
        for (DuBeautyEntity entity : beautyList) {
            if (entity != null && entity.beautyType != null) {
                map.put(entity.beautyType, entity.getProgressValue());
            }
        }
        return map;
    }
}
