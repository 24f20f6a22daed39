package com.net.weishibao.widget.view.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

/**
 * Handles the gift list response. It stores the parsed list on the fragment first, then shows the
 * gift popup anchored at the tapped view.
 */
class MicroVideoListFragment4$5$1 implements OKGOUtils.Okgoresult {
    final MicroVideoListFragment4$5 outer;
    final View view;

    MicroVideoListFragment4$5$1(MicroVideoListFragment4$5 outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void success(String s) {
        outer.owner.shangList = (List) new Gson().fromJson(s, new MicroVideoListFragment4$5$1$1(this).getType());
        outer.owner.showPopupspWindow(view);
    }

    @Override
    public void error(String s) {

    }
}
