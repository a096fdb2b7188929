package app.di3;

import app.screen.BaseBottomSheetFragment;
import app.ui.binding.ViewModelBaseBinding;

/**
 * Mutable holder. Providers read source and dao when get() runs, not at construction.
 */
public class SongModule {

    public BaseBottomSheetFragment source;

    public ViewModelBaseBinding dao;

    public SongModule(BaseBottomSheetFragment source, ViewModelBaseBinding dao) {
        this.source = source;
        this.dao = dao;
    }

}
