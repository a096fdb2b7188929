/*
 * Home data callback for an AboutFragment. The first load result, success or error alike, sets the
 * fragment's loaded flag and schedules AutoAdvanceTask to run 3500 ms later on a new Timer. While
 * loaded stays true, later results schedule nothing, and a load start is ignored.
 */
package app.ui;

import Repository.Remote.Home.HomeData;

import java.util.Timer;

import app.media.AppComponent;

public class HomeDataCallback implements AppComponent.HomeCallback {
    public final AboutFragment fragment;

    public HomeDataCallback(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(HomeData data) {
        if (!fragment.loaded) {
            fragment.loaded = true;
            Timer timer = new Timer();
            timer.schedule(new AutoAdvanceTask(fragment), 3500);
        }
    }

    @Override
    public void onLoadError(String message) {
        if (!fragment.loaded) {
            fragment.loaded = true;
            Timer timer = new Timer();
            timer.schedule(new AutoAdvanceTask(fragment), 3500);
        }
    }

    @Override
    public void onLoadStarted() {
    }
}
