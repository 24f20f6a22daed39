/*
 * Creates one shared DanmakuContext lazily on the first request and returns that same instance
 * afterward. The synchronized getter keeps two concurrent first calls from each creating one.
 */
package com.net.weishibao.classroot.lzl.danmaku;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * 弹幕的公共设置：全局共用一个 DanmakuContext(其中的 mDanmakuFactory 用来创建弹幕)。
 */
public class DanmakuConfig {

    private static DanmakuContext sDefaultContext;

    public static synchronized DanmakuContext getDefaultContext() {
        if (sDefaultContext == null) {
            sDefaultContext = DanmakuContext.create();
        }
        return sDefaultContext;
    }
}
