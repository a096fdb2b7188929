/*
 * Calls hideLoading on ChartFragment's params once the observed flag is true. A false value leaves
 * it as is.
 */
package app.ui;

import androidx.lifecycle.Observer;

public class PlayStateObserver implements Observer {
    public final ChartFragment owner;

    public PlayStateObserver(ChartFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {

        Boolean isPlaying = (Boolean) result;
        if (isPlaying) {
            owner.params.hideLoading();
        }
    }
}
