/*
 * Sets the playlist screen's progress button to each integer emitted by SongDetailView's
 * trackCount LiveData.
 */
package app.ui;

public class ProgressObserver3 implements androidx.lifecycle.Observer {
    public final SongDetailView owner;

    public ProgressObserver3(final SongDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final Integer n = (Integer)o;
        this.owner.binding.progressButton.setProgress(n);
    }
}
