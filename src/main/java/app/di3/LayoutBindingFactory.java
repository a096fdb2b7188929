/*
 * Builds the ArtistsViewModel for an ActivityModule screen, scoped to the bottom-sheet fragment in
 * module.source, so it lives in that sheet's ViewModelStore. Unlike the other factories here, it
 * does not pass the model to the binding, and module.dao only gets the sheet as its lifecycle
 * owner.
 */
package app.di3;

import app.viewmodel.ArtistsViewModel;
import app.viewmodel.factory.ArtistViewModelFactory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies an ArtistsViewModel built by ViewModelProviders.of from module.source, the bottom-sheet fragment,
 * rather than from an Fragment context.
 */
public final class LayoutBindingFactory implements Provider {

    public final ActivityModule module;

    public final Provider<ArtistViewModelFactory> sourceProvider;

    public LayoutBindingFactory(ActivityModule module, Provider<ArtistViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ActivityModule module = this.module;
        ArtistViewModelFactory factory = this.sourceProvider.get();
        ArtistsViewModel viewModel = ViewModelProviders.of(module.source, factory).get(ArtistsViewModel.class);
        module.dao.setLifecycleOwner(module.source);
        // Throws NullPointerException with this message when the lookup returns null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
