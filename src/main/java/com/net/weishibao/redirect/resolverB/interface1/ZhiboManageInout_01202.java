/*
 * Forwards the arguments to ZhiboManage_01202.pk on the calling thread and posts its result to the
 * given Handler as a message with what 100.
 */
package com.net.weishibao.redirect.resolverB.interface1;

import android.os.Handler;

import com.net.weishibao.redirect.resolverB.core.ZhiboManage_01202;

/**
 * 主要是和界面,http端进行交互
 */
public class ZhiboManageInout_01202 {
    ZhiboManage_01202 usersManage = null;
    public ZhiboManageInout_01202() {
        usersManage = new ZhiboManage_01202();
    }
    /**
     * pk主播信息
     */
    public void pk(String[] str, Handler myHandler) {
        //把搜索结果返回给界面处理
        myHandler.sendMessage(myHandler.obtainMessage(100, usersManage.pk(str)));
    }
}
