/*
 * Implements the upload contract by starting a worker thread and giving it the address mode, the
 * data and a Handler. The Handler holds this model only weakly. When a reply message arrives, the
 * Handler runs on its own thread and passes the JSON string to the listener stored by the latest
 * call.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent.model;

import android.os.Handler;
import android.os.Message;

import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;

import java.lang.ref.WeakReference;

public class RequestInternetModelImpl01218<T> implements RequestInternet {

    private T mContext;

    public RequestInternetModelImpl01218(T context){
        this.mContext = context;
    }

    //handler只弱引用本对象
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Overwritten by each call, so replies to earlier calls that are still pending go to the
     * newest listener.
     */
    private OnWeiJiaoyuShangChuan onWeiJiaoyuShangChuan;

    static class MyHandler extends Handler {

        //弱引用，防止内存泄漏的可能
        private WeakReference<RequestInternetModelImpl01218> ctx;
        MyHandler(RequestInternetModelImpl01218 context){ //参数是自己的这个类型
            this.ctx = new WeakReference<>(context);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(ctx.get() != null){
                switch (msg.what){
                    case 1:
                        String jsontxt = (String) msg.obj;
                        ctx.get().onWeiJiaoyuShangChuan.onShangChuanData(jsontxt);
                        break;
                }
            }
        }
    }

    @Override
    public void weiJiaoyuShangChuan(String addressMode, String[] data, OnWeiJiaoyuShangChuan onWeiJiaoyuShangChuan) {
        this.onWeiJiaoyuShangChuan = onWeiJiaoyuShangChuan;
        requestInternet(addressMode, data);
    }

    //访问网络
    private void requestInternet(String addresMode, String[] data) {

        //把handler交给线程，线程访问成功后通过handler传出数据
        UsersThread_01206A myThread = new UsersThread_01206A(addresMode, data, myHandler);  //构造方法实例化
        new Thread(myThread.runnable).start();  //开启多线程
    }
}
