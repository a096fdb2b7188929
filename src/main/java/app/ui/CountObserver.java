/*
 * Shows PlaylistDetailView's item count: each emitted Integer is formatted through the count_items
 * string resource and set on itemCount.
 */
package app.ui;

import music.radio.ava.App;
import music.radio.ava.R;

public class CountObserver implements androidx.lifecycle.Observer {
    public final PlaylistDetailView owner;

    public CountObserver(PlaylistDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Integer integer = (Integer) o;
        owner.binding.itemCount.setText(App.instance.getFormattedString(R.string.count_items, integer));
    }
}
