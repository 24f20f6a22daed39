package com.baidu.processor.ar.config;

import com.baidu.processor.util.SpUtils;

/**
 * AR 相关设置（保存在 ugc_capture 配置中）
 */
public class ArSettings {
    public static final String KEY_AR_BRAND_TYPE = "ar_brand_type";
    /** 默认的 AR 品牌类型：百度 AR */
    public static final int AR_BRAND_DEFAULT = 0;

    public static int getArBrandType() {
        return SpUtils.getInt(KEY_AR_BRAND_TYPE, AR_BRAND_DEFAULT);
    }
}
