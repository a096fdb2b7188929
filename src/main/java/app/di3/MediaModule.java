package app.di3;

import app.ui.binding.CircularAvatarBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. MediaInfoProvider reads context when get() runs, not at construction.
 */
public class MediaModule {

    public Fragment context;

    public CircularAvatarBinding dao;

    public MediaModule(Fragment context, CircularAvatarBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
