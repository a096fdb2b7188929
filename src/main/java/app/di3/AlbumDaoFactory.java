package app.di3;

import app.factories.media.MediaViewModelFactory;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.HomeViewModel;

public final class AlbumDaoFactory implements Provider<HomeViewModel> {
    public final PlaylistBinding module;
    public final javax.inject.Provider<MediaViewModelFactory> dbProvider;

    public AlbumDaoFactory(PlaylistBinding module, javax.inject.Provider<MediaViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public HomeViewModel get() {
        PlaylistBinding module = this.module;
        MediaViewModelFactory viewModelFactory = this.dbProvider.get();
        // module.source is used as the lookup owner and, below, as the binding's lifecycle owner.
        HomeViewModel viewModel = o.h.a.Z(module.source, viewModelFactory).a(HomeViewModel.class);
        // The view model is set on the binding before the lifecycle owner.
        module.target.setViewModel(viewModel);
        module.target.setLifecycleOwner(module.source);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
