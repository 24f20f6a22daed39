// Stand-in for SmoothRefreshLayout (me.dkzwm, not served by Maven): a refresh listener with empty
// callbacks to override.
package me.dkzwm.widget.srl;

public class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {

    @Override
    public void onRefreshing() {
    }

    @Override
    public void onLoadingMore() {
    }
}
