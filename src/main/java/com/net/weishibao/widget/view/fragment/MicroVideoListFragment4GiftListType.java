/*
 * Carries the generic type List<LiWuBean> to Gson at runtime; subclassing TypeToken keeps the type
 * argument that erasure would otherwise drop.
 */
package com.net.weishibao.widget.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;

import java.util.List;

class MicroVideoListFragment4GiftListType extends TypeToken<List<LiWuBean>> {
    final MicroVideoListFragment4GiftListCallback outer;

    MicroVideoListFragment4GiftListType(MicroVideoListFragment4GiftListCallback outer) {
        this.outer = outer;
    }
}
