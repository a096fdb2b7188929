/*
 * Renders each count emitted by PlaylistDetailView's artistCount LiveData into countText,
 * formatted with the count_items string resource.
 */
package app.ui;

import music.radio.ava.App;
import music.radio.ava.R;

public class ItemCountObserver2 implements androidx.lifecycle.Observer {
    public final PlaylistDetailView owner;

    public ItemCountObserver2(final PlaylistDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final Integer n = (Integer)o;
        this.owner.binding.countText.setText(App.instance.getFormattedString(R.string.count_items, n));
    }
}
