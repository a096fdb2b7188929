package app.di3;

import app.screen.BaseBottomSheetFragment;
import app.ui.binding.ViewModelBaseBinding;

/**
 * Mutable holder. Providers read source and dao when get() runs, not at construction.
 */
public class SongModule {

    public BaseBottomSheetFragment source;

    public ViewModelBaseBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public ViewModelBaseBinding binding;

    public SongModule(BaseBottomSheetFragment source, ViewModelBaseBinding dao) {
        this.source = source;
        this.dao = dao;
        this.binding = dao;
    }

}
