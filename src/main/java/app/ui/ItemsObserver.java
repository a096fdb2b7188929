/*
 * Hands each non-null list emitted for the list screen to its adapter through setItems. Null
 * emissions are skipped, so the items last shown stay.
 */
package app.ui;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public class ItemsObserver implements Observer {
    public final ListScreenFragment owner;

    public ItemsObserver(ListScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList labeledItems = (ArrayList) o;
        if (labeledItems != null)
            owner.adapter.setItems(labeledItems);
    }
}
