package app.di3;

import app.screen.BaseBottomSheetFragment;
import app.ui.binding.RecyclerContentBinding2;

/**
 * The artist media sheet module under the name the presenter builds it by; holds the same pair as ActivityModule (binding = dao).
 */
public class ArtistsViewModelFactoryModule extends ActivityModule {
    public RecyclerContentBinding2 binding;

    public ArtistsViewModelFactoryModule(BaseBottomSheetFragment host, RecyclerContentBinding2 binding) {
        super(host, binding);
        this.binding = binding;
    }
}
