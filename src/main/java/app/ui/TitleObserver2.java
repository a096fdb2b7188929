package app.ui;

import androidx.lifecycle.Observer;

/**
 * Shows the filter sheet's title in the sheet's title view. A null title clears it.
 */
public class TitleObserver2 implements Observer {
    public final ArtistFragment owner;

    public TitleObserver2(ArtistFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        String title = (String) o;
        owner.binding.titleView.setText(title);
    }
}
