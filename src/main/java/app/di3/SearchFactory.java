/*
 * Builds the SongMediaViewModel2 for a SongModule screen, scoped to the bottom-sheet fragment in
 * module.source, and hands it to the module's ViewModelBaseBinding with that sheet as lifecycle
 * owner. ViewModelProviders reuses an instance already stored for the sheet, so the factory only
 * creates the model once per store.
 */
package app.di3;

import app.factory.LibraryViewModelFactory;
import app.viewmodel.SongMediaViewModel2;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a SongMediaViewModel2 built by ViewModelProviders.of from module.source, the bottom-sheet fragment,
 * and a LibraryViewModelFactory.
 */
public final class SearchFactory implements Provider {

    public final SongModule module;

    public final Provider<LibraryViewModelFactory> sourceProvider;

    public SearchFactory(SongModule module, Provider<LibraryViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        SongModule module = this.module;
        LibraryViewModelFactory factory = this.sourceProvider.get();
        SongMediaViewModel2 viewModel = ViewModelProviders.of(module.source, factory).get(SongMediaViewModel2.class);
        // This comes after creation, since the binding receives the instance from the line above.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.source);
        // Throws NullPointerException carrying this message on a null result.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
