package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.HomeRefreshCallback;
import app.viewmodel.HomeViewModel;

public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeScreenFragment2 owner;

    public RefreshListener2(HomeScreenFragment2 parent) {
        owner = parent;
    }

    @Override
    public void onRefresh() {
        HomeViewModel viewModel = owner.homeViewModel;
        // Passes true to loadData where AboutFragment passes false. HomeScreenFragment2 gets the
        // view model.
        viewModel.repository.loadData(true, new HomeRefreshCallback(viewModel));
    }
}
