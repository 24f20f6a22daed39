/*
 * Classifies an OkGo failure response and reports one boolean to the listener; a null listener
 * makes the call a no-op.
 */
package com.net.weishibao.widget.utils;

import com.lzy.okgo.model.Response;

import java.io.IOException;

/**
 * 区分请求失败的原因：网络错误（没有拿到服务器的应答：无网络、连接失败、超时等），
 * 还是服务器应答了但出错（HTTP 错误码、数据不对等）。
 */
public class ThrowableUtils {

    public interface OnThrowableListener {
        /**
         * @param isNetworkError true 为网络错误，false 为其它错误
         */
        void onThrowable(boolean isNetworkError);
    }

    public static void throwable(Response<String> response, OnThrowableListener listener) {
        if (listener == null) {
            return;
        }
        // A network error requires both no raw HTTP response and an IOException; a null response
        // counts as a non-network error.
        boolean isNetworkError = response != null
                && response.getRawResponse() == null
                && response.getException() instanceof IOException;
        listener.onThrowable(isNetworkError);
    }
}
