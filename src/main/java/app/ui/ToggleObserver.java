/*
 * Calls update on the owning MusicListFragment's params each time true is emitted; false emissions
 * do nothing.
 */
package app.ui;

public class ToggleObserver implements androidx.lifecycle.Observer {
    public final MusicListFragment owner;

    public ToggleObserver(MusicListFragment parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            owner.params.update();
        }
    }
}
