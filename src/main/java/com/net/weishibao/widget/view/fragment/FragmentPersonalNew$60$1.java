/*
 * Subclasses Gson's TypeToken so the generic List<LiWuBean> type survives erasure and can be
 * passed to fromJson through getType().
 */
package com.net.weishibao.widget.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;

import java.util.List;

class FragmentPersonalNew$60$1 extends TypeToken<List<LiWuBean>> {
        final FragmentPersonalNew$60 outer;

        FragmentPersonalNew$60$1(FragmentPersonalNew$60 callback) {
            this.outer = callback;
        }
    }
