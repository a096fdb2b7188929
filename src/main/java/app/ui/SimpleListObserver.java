/*
 * Submits each non-null list emitted for SingleListFragment straight to its adapter, passing the
 * same instance instead of a copy; a null value is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class SimpleListObserver implements androidx.lifecycle.Observer {
    public final SingleListFragment owner;

    public SimpleListObserver(SingleListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null)
            owner.adapter.submitList(list);
    }
}
