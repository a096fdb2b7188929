package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment owner;

    public RefreshListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls observeHome with true.
        owner.presenter.observeHome(true);
    }
}
