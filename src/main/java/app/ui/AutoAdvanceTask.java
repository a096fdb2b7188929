/*
 * Timer task that pops the owner's back stack and then shows a new DetailFragment in the main
 * activity frame; HomeDataCallback schedules it 3500 ms after the first home-data report.
 */
package app.ui;

import java.util.TimerTask;

import app.support.FragmentNavigator;

import app.screen.DetailFragment;

import music.radio.ava.R;

public class AutoAdvanceTask extends TimerTask {
    public final AboutFragment owner;

    public AutoAdvanceTask(AboutFragment v) {
        super();
        this.owner = v;
    }

    @Override
    public void run() {
        owner.lifecycleOwner.popBackStackSafely();
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE,
                DetailFragment.newInstance());
    }
}
