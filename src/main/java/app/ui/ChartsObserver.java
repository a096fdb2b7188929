/*
 * Pushes each non-null list emitted for the main screen into its adapter through setItems. A null
 * value leaves the adapter's current items in place.
 */
package app.ui;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public class ChartsObserver implements Observer {
    public final MainScreenFragment owner;

    public ChartsObserver(MainScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.adapter.setItems(items);
        }
    }
}
