package app.ui;

import java.util.ArrayList;

import g0.p.r_2;

public class ItemsObserver implements r_2 {
    public final ListScreenFragment owner;

    public ItemsObserver(ListScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        ArrayList labeledItems = (ArrayList) o;
        // Null values are skipped; the list is passed on as received, with no copy made here.
        if (labeledItems != null)
            owner.adapter.setItems(labeledItems);
    }
}
