/*
 * Submits each non-null list emitted for MediaListFragment to its adapter as a new ArrayList copy,
 * so the ListAdapter receives a new instance and runs its diff.
 */
package app.ui;

import java.util.ArrayList;

public class FilterListObserver implements androidx.lifecycle.Observer {
    public final MediaListFragment owner;

    public FilterListObserver(MediaListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            androidx.recyclerview.widget.ListAdapter adapter = owner.adapter;
            adapter.submitList(new ArrayList<>(list));
        }
    }
}
