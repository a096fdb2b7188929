package app.ui;

/**
 * Lifecycle observer that calls hideLoading on a LibraryFragment3's params whenever true arrives;
 * false changes nothing.
 */
public class LoadingObserver2 implements androidx.lifecycle.Observer {
    public final LibraryFragment3 fragment;

    public LoadingObserver2(LibraryFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            fragment.params.hideLoading();
        }
    }
}
