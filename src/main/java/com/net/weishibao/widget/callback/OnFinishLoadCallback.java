/*
 * Callback carrying two flags, one for refresh and one for load-more.
 */
package com.net.weishibao.widget.callback;

public interface OnFinishLoadCallback {

    void finishLoad(boolean finishRefresh, boolean finishLoadMore);

}
