/*
 * Bundles a bottom-sheet fragment with its RecyclerContentBinding2 so providers can read both from
 * one object.
 */
package app.di3;

import app.screen.BaseBottomSheetFragment;
import app.ui.binding.RecyclerContentBinding2;

public class ActivityModule {

    public BaseBottomSheetFragment source;

    public RecyclerContentBinding2 dao;

    public ActivityModule(BaseBottomSheetFragment source, RecyclerContentBinding2 dao) {
        this.source = source;
        this.dao = dao;
    }

}
