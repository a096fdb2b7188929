package app.di3;

import app.factories.core.CoreViewModelFactory;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.HomeViewModel2;

public final class ArtistRepoFactory implements Provider<HomeViewModel2> {
    public final SongBinding module;
    public final javax.inject.Provider<CoreViewModelFactory> dbProvider;

    public ArtistRepoFactory(SongBinding module, javax.inject.Provider<CoreViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public HomeViewModel2 get() {
        SongBinding module = this.module;
        CoreViewModelFactory viewModelFactory = this.dbProvider.get();
        // module.source is the owner for this lookup and, below, the binding's lifecycle owner.
        HomeViewModel2 viewModel = o.h.a.Z(module.source, viewModelFactory).a(HomeViewModel2.class);
        // The view model reaches the binding first, and the lifecycle owner is set after it.
        module.target.setViewModel(viewModel);
        module.target.setLifecycleOwner(module.source);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
