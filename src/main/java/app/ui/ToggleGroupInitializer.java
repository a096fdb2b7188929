package app.ui;

/**
 * The artist pager's toggle group set-up under the name ArtistInfoFragment posts it by; the work is
 * TabSelectRunnable's.
 */
public class ToggleGroupInitializer extends TabSelectRunnable {
    public ToggleGroupInitializer(ArtistInfoFragment owner) {
        super(owner);
    }
}
