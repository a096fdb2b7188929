package app.ui;

/**
 * Passes trackCount updates from SongDetailView to the progress button.
 */
public class ProgressObserver3 implements g0.p.r_2 {
    public final SongDetailView owner;

    public ProgressObserver3(final SongDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void d(final Object o) {
        final Integer n = (Integer)o;
        this.owner.binding.progressButton.setProgress(n);
    }
}
