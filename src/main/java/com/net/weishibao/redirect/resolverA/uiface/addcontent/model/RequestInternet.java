/*
 * Contract for sending an address mode and a data array, with a listener that later receives the
 * reply as a JSON string.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent.model;

public interface RequestInternet {

    //返回解析访问后的数据
    interface OnWeiJiaoyuShangChuan{
        void onShangChuanData(String json);
    }

    void weiJiaoyuShangChuan(String addressMode, String[] data, OnWeiJiaoyuShangChuan onWeiJiaoyuShangChuan);

}
