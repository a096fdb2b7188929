/*
 * Builds the GenreViewModel for an ArtistModule screen, scoped to module.context, then hands it to
 * the module's SingleListBinding and makes module.context the binding's lifecycle owner. A repeat
 * get() for the same fragment gets back the stored instance from ViewModelProviders, so the
 * factory only acts on the first call.
 */
package app.di3;

import app.factories.position.PositionUtilsViewModel;
import app.viewmodel.GenreViewModel;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a GenreViewModel built by ViewModelProviders.of; the injected PositionUtilsViewModel is passed as the
 * factory argument.
 */
public final class CacheFactory implements Provider {

    public final ArtistModule module;

    public final Provider<PositionUtilsViewModel> sourceProvider;

    public CacheFactory(ArtistModule module, Provider<PositionUtilsViewModel> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ArtistModule module = this.module;
        PositionUtilsViewModel factory = this.sourceProvider.get();
        GenreViewModel viewModel = ViewModelProviders.of(module.context, factory).get(GenreViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // Throws NullPointerException with this message when the view model is null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
