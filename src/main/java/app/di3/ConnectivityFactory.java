/*
 * Builds the ArtistSongsViewModel for a GenreModule screen and wires it into the module's
 * RecyclerBinding, using module.context as the ViewModel scope and as the lifecycle owner. Because
 * ViewModelProviders stores one instance per class for that fragment, later get() calls return the
 * first model and do not make a new one.
 */
package app.di3;

import app.viewmodel.ArtistSongsViewModel;
import app.viewmodel.factory.DetailViewModelFactory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies an ArtistSongsViewModel built by ViewModelProviders.of from module.context and a
 * DetailViewModelFactory.
 */
public final class ConnectivityFactory implements Provider {

    public final GenreModule module;

    public final Provider<DetailViewModelFactory> sourceProvider;

    public ConnectivityFactory(GenreModule module, Provider<DetailViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        GenreModule module = this.module;
        DetailViewModelFactory factory = this.sourceProvider.get();
        ArtistSongsViewModel viewModel = ViewModelProviders.of(module.context, factory).get(ArtistSongsViewModel.class);
        // This must come after the lookup, because the binding takes the instance returned above.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
