package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.ListContentBinding;

/**
 * The downloaded albums module under the name the presenter builds it by; holds the same pair as VideoHolder.
 */
public class DownloadedAlbumModule extends VideoHolder {
    public DownloadedAlbumModule(Fragment host, ListContentBinding binding) {
        super(host, binding);
    }
}
