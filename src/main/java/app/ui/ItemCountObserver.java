package app.ui;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * Writes the number of downloaded songs into its count text on the "my music" screen.
 */
public class ItemCountObserver implements androidx.lifecycle.Observer {
    public final PlaylistDetailView owner;

    public ItemCountObserver(final PlaylistDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final Integer n = (Integer) o;
        this.owner.binding.thirdText.setText(App.instance.getFormattedString(R.string.count_items, n));
    }
}
