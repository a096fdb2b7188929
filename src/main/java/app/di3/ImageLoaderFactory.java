package app.di3;

import app.viewmodel.PlaylistsViewModel;
import app.viewmodel2.ViewModelFactoryWithClient;

/**
 * Supplies a PlaylistsViewModel built by o.h.a.Z from module.context and a
 * ViewModelFactoryWithClient.
 */
public final class ImageLoaderFactory implements n0.a.a {

    public final AlbumModule module;

    public final n0.a.a<ViewModelFactoryWithClient> sourceProvider;

    public ImageLoaderFactory(AlbumModule module, n0.a.a<ViewModelFactoryWithClient> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        AlbumModule module = this.module;
        ViewModelFactoryWithClient factory = this.sourceProvider.get();
        PlaylistsViewModel viewModel = o.h.a.Z(module.context, factory).a(PlaylistsViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
