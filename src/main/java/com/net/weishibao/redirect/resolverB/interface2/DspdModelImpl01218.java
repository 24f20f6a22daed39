/*
 * Sends one request through UserThread_01218 on a new thread and turns the reply into an
 * OnRequestLike callback. MyHandler reacts only to what 1 with a non-null body, which it parses as
 * JSON. It holds this object weakly, so replies that arrive after collection are dropped.
 */
package com.net.weishibao.redirect.resolverB.interface2;

import android.os.Handler;
import android.os.Message;

import com.net.weishibao.redirect.resolverC.interface3.UserThread_01218;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DspdModelImpl01218<T> implements DspdModel {

    private static final int REQUEST_INTERNET_SUCCESS = 1;
    /**
     * Built during construction, so it runs on the Looper of the constructing thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    private WeakReference<T> mContext;

    public DspdModelImpl01218(T attachView) {
        this.mContext = new WeakReference<>(attachView);
    }

    private OnRequestLike onRequestLike;

    @Override
    public void requestInternet(String method, String[] params, OnRequestLike onRequestLike) {
        // There is one listener slot: if a second call comes before the first reply, both replies
        // reach the newer listener.
        this.onRequestLike = onRequestLike;
        UserThread_01218 call = new UserThread_01218(method, params, myHandler);
        new Thread(call.runnable).start();
    }

    static class MyHandler extends Handler {

        private WeakReference<DspdModelImpl01218> impl;

        public MyHandler(DspdModelImpl01218 impl) {
            this.impl = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (impl.get() != null) {
                if (msg.what == REQUEST_INTERNET_SUCCESS && msg.obj != null) {
                    try {
                        JSONObject rootObject = new JSONObject((String) msg.obj);
                        String error = rootObject.optString("error");
                        String success = rootObject.optString("sussess");
                        // optString gives "" for a missing key, so no "error" means success:
                        // {"error":"x"} yields onLike(-1, "x") and {"sussess":"ok"} yields
                        // onLike(1, "ok"); invalid JSON only prints a trace.
                        if (!"".equals(error)) {
                            impl.get().onRequestLike.onLike(-1, error);
                        } else {
                            impl.get().onRequestLike.onLike(1, success);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
