/*
 * Holds one OkHttp helper; pk posts its params to the zhibo path with mode0 pk and returns the
 * reply string unparsed.
 */
package com.net.weishibao.redirect.resolverB.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

public class ZhiboManage_01202 {

    OkHttp okhttp = null;

    public ZhiboManage_01202() {
        this.okhttp = new OkHttp();
    }

    public String pk(String[] params){
        return okhttp.requestPostBySyn("zhibo?mode=A-user-search&mode0=pk", params);
    }
}
