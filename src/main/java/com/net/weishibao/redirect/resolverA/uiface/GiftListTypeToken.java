/*
 * Subclasses TypeToken to capture List<LiWuBean>, so getType gives Gson the full generic list type
 * rather than a raw List.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.net.weishibao.lzl.qiniu.bean.LiWuBean;

import java.util.List;

class GiftListTypeToken extends TypeToken<List<LiWuBean>> {
    final GiftResultCallback callback;

    GiftListTypeToken(GiftResultCallback callback) {
        this.callback = callback;
    }
}
