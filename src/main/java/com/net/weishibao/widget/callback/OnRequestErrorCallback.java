/*
 * Error callback carrying one boolean flag named isWifiError.
 */
package com.net.weishibao.widget.callback;

public interface OnRequestErrorCallback {

    void onError(boolean isWifiError);

}
