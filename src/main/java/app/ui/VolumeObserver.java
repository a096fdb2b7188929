package app.ui;

import androidx.lifecycle.Observer;

public class VolumeObserver implements Observer {
    public final HomeFragment owner;

    public VolumeObserver(HomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer intValue = (Integer) value;
        owner.binding.progressView.c(intValue, false);
    }
}
