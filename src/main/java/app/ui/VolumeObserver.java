/*
 * Copies each integer value onto the player's progress view, passing false as the second argument
 * of setProgress, and shows no tooltip.
 */
package app.ui;

import androidx.lifecycle.Observer;

public class VolumeObserver implements Observer {
    public final PlayerFragment owner;

    public VolumeObserver(PlayerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer intValue = (Integer) value;
        owner.binding.progressView.setProgress(intValue, false);
    }
}
