/*
 * Forwards a swipe-to-refresh in BrowserFragment to presenter.observeHome(true); the listener
 * keeps no state of its own.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrowserFragment owner;

    public RefreshListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.presenter.observeHome(true);
    }
}
