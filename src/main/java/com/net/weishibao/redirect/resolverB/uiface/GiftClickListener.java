/*
 * Handles a click on a gift control by running a login check on the owning ViewDynamic01218
 * screen, then showing that screen's loading dialog and requesting the gift list over HTTP. A
 * successful response is parsed into the screen's shangList and the screen is asked to show its
 * popup. The listener keeps no state of its own and only reads and writes fields of the screen it
 * was built with.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

class GiftClickListener implements View.OnClickListener {
    GiftClickListener(ViewDynamic01218 viewDynamic01218) {
        this.dynamic = viewDynamic01218;
    }

    private final ViewDynamic01218 dynamic;

    @Override
    public void onClick(View v) {
        // The request is started from the callback handed to checkLogin, not directly by the
        // click.
        LoginUtil.checkLogin(dynamic, () -> {//登录检查
            dynamic.loadingDialog.setLoadingText("加载礼物列表···");
            dynamic.loadingDialog.show();
            //加载列表
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    // The body is parsed as a JSON array of LiWuBean, and shangList is set before
                    // the popup call below.
                    dynamic.shangList = new Gson().fromJson(s, new TypeToken<List<LiWuBean>>() {
                    }.getType());
                    // A failure while showing the popup is logged and reported with a toast
                    // instead of being thrown.
                    try {
                        dynamic.showPopupspWindow();
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.s(dynamic.getBaseContext(),"系统开小差了···");
                    }
                }

                @Override
                public void error(String s) {
                    // On a failed request only the loading dialog is closed, with no popup and no
                    // message.
                    dynamic.loadingDialog.close();
                }
            });
        });
    }
}
