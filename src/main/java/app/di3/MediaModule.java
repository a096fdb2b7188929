package app.di3;

import app.ui.binding.CircularAvatarBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. MediaInfoProvider reads context when get() runs, not at construction.
 */
public class MediaModule {

    public Fragment context;

    public CircularAvatarBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public CircularAvatarBinding binding;

    public MediaModule(Fragment context, CircularAvatarBinding dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
