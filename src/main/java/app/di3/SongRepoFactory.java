package app.di3;

import app.factories.media.SongListViewModel;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.PlaylistViewModel;

public final class SongRepoFactory implements Provider<PlaylistViewModel> {
    public final HotSongsBinding module;
    public final javax.inject.Provider<SongListViewModel> dbProvider;

    public SongRepoFactory(HotSongsBinding module, javax.inject.Provider<SongListViewModel> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public PlaylistViewModel get() {
        HotSongsBinding module = this.module;
        SongListViewModel viewModelFactory = this.dbProvider.get();
        // module.source is the lookup owner here and, two lines on, the binding's lifecycle owner.
        PlaylistViewModel viewModel = o.h.a.Z(module.source, viewModelFactory).a(PlaylistViewModel.class);
        // The binding gets the view model before its lifecycle owner is set.
        module.target.setViewModel(viewModel);
        module.target.setLifecycleOwner(module.source);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
