package app.di3;

import app.viewmodel.factory.LibraryViewModelFactory;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.FollowingArtistsViewModel;

public final class UserDaoFactory implements Provider<FollowingArtistsViewModel> {
    public final CacheBinding module;
    public final javax.inject.Provider<LibraryViewModelFactory> dbProvider;

    public UserDaoFactory(CacheBinding module, javax.inject.Provider<LibraryViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public FollowingArtistsViewModel get() {
        // module.source serves as the lookup owner here and as the lifecycle owner a few lines
        // below.
        CacheBinding module = this.module;
        LibraryViewModelFactory viewModelFactory = this.dbProvider.get();
        FollowingArtistsViewModel viewModel = o.h.a.Z(module.source, viewModelFactory).a(FollowingArtistsViewModel.class);
        // The target binding receives the view model first. Its lifecycle owner is set second.
        module.target.setViewModel(viewModel);
        module.target.setLifecycleOwner(module.source);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
