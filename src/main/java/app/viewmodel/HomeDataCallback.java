/*
 * Routes home-screen load results into the HomeViewModel. Loaded data is set on homeData. An error
 * clears homeData to null and shows the error text as a toast.
 */
package app.viewmodel;

import Repository.Remote.Home.HomeData;

import app.media.AppComponent;

public class HomeDataCallback implements AppComponent.HomeCallback {
    public final HomeViewModel viewModel;

    public HomeDataCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadStarted() {}

    @Override
    public void onDataLoaded(HomeData data) {
        this.viewModel.homeData.setValue(data);
    }

    @Override
    public void onLoadError(String error) {
        this.viewModel.homeData.setValue(null);
        this.viewModel.utils.showSuccessToast(error);
    }
}
