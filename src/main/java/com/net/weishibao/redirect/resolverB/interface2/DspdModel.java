/*
 * Declares a named request with string parameters whose outcome arrives through
 * OnRequestLike.onLike.
 */
package com.net.weishibao.redirect.resolverB.interface2;

public interface DspdModel {
    void requestInternet(String method, String[] params, OnRequestLike onRequestLike);

    interface OnRequestLike {

        void onLike(Integer error, String msg);
    }
}
