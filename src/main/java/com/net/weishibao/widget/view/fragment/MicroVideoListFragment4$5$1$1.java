package com.net.weishibao.widget.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;

import java.util.List;

/**
 * Holds the generic type List<LiWuBean> so that Gson can parse the gift list response.
 */
class MicroVideoListFragment4$5$1$1 extends TypeToken<List<LiWuBean>> {
    final MicroVideoListFragment4$5$1 outer;

    MicroVideoListFragment4$5$1$1(MicroVideoListFragment4$5$1 outer) {
        this.outer = outer;
    }
}
