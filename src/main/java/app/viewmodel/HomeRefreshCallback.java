package app.viewmodel;

/**
 * The home callback of a pull-to-refresh. It hands the reloaded home data to the view model the
 * same way the first load does; the home observer then ends the refresh indicator.
 */
public class HomeRefreshCallback extends HomeDataCallback {
    public HomeRefreshCallback(HomeViewModel viewModel) {
        super(viewModel);
    }
}
