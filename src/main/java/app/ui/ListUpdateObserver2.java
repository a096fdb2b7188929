package app.ui;

import java.util.ArrayList;

/**
 * Hands each non-null filter chip list of the liked songs screen to its chip adapter. Null
 * emissions are ignored.
 */
public class ListUpdateObserver2 implements androidx.lifecycle.Observer {
    public final PlaylistScreenView owner;

    public ListUpdateObserver2(PlaylistScreenView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            owner.adapter.setItems(list);
        }
    }
}
