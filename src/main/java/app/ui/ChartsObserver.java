package app.ui;

import java.util.ArrayList;

import g0.p.r_2;

public class ChartsObserver implements r_2 {
    public final MainScreenFragment owner;

    public ChartsObserver(MainScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            // Null values are skipped; the list is passed on as received, with no copy made here.
            owner.adapter.setItems(items);
        }
    }
}
