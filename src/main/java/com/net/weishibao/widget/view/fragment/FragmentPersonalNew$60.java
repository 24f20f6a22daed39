/*
 * Handles an OKGOUtils request result. On success the JSON is parsed into the fragment's
 * shangList, and the popup is then shown. The error callback does nothing.
 */
package com.net.weishibao.widget.view.fragment;

import com.google.gson.Gson;
import com.wsb.common.utils.OKGOUtils;

class FragmentPersonalNew$60 implements OKGOUtils.Okgoresult {
    final FragmentPersonalNew fragment;

    FragmentPersonalNew$60(FragmentPersonalNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        Gson gson = new Gson();
        // Parsing comes first so that showPopupspWindow sees the new list.
        fragment.shangList = gson.fromJson(result, new FragmentPersonalNew$60$1(this).getType());
        fragment. showPopupspWindow();
    }

    @Override
    public void error(String error) {

    }
}
