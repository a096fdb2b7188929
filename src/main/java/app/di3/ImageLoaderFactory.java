/*
 * Builds the PlaylistsViewModel for an AlbumModule screen and attaches it to the module's
 * DualRecyclerBinding2, with module.context as both the scope and the lifecycle owner.
 * ViewModelProviders hands back an instance already stored for that fragment, so the factory from
 * sourceProvider only creates the model on the first request.
 */
package app.di3;

import app.viewmodel.PlaylistsViewModel;
import app.viewmodel2.ViewModelFactoryWithClient;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a PlaylistsViewModel built by ViewModelProviders.of from module.context and a
 * ViewModelFactoryWithClient.
 */
public final class ImageLoaderFactory implements Provider {

    public final AlbumModule module;

    public final Provider<ViewModelFactoryWithClient> sourceProvider;

    public ImageLoaderFactory(AlbumModule module, Provider<ViewModelFactoryWithClient> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        AlbumModule module = this.module;
        ViewModelFactoryWithClient factory = this.sourceProvider.get();
        PlaylistsViewModel viewModel = ViewModelProviders.of(module.context, factory).get(PlaylistsViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // Throws NullPointerException with this message if the view model is null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
