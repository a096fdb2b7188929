package app.di3;

import app.screen.BaseBottomSheetFragment;
import app.ui.binding.ImageRecyclerBinding;

/**
 * Mutable holder. Providers read source and dao when get() runs, not at construction.
 */
public class RecommendationModule {

    public BaseBottomSheetFragment source;

    public ImageRecyclerBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public ImageRecyclerBinding binding;

    public RecommendationModule(BaseBottomSheetFragment source, ImageRecyclerBinding dao) {
        this.source = source;
        this.dao = dao;
        this.binding = dao;
    }

}
