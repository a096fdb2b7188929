package app.di3;

import app.factories.playback.PlaybackTimerViewModel;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.UserSongsPlaylistViewModel;

public final class PlaylistRepoFactory implements Provider<UserSongsPlaylistViewModel> {
    public final SettingsBinding module;
    public final javax.inject.Provider<PlaybackTimerViewModel> dbProvider;

    public PlaylistRepoFactory(SettingsBinding module, javax.inject.Provider<PlaybackTimerViewModel> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public UserSongsPlaylistViewModel get() {
        SettingsBinding module = this.module;
        PlaybackTimerViewModel viewModelFactory = this.dbProvider.get();
        // module.source serves as the lookup owner here and as the lifecycle owner two lines
        // below.
        UserSongsPlaylistViewModel viewModel = o.h.a.Z(module.source, viewModelFactory).a(UserSongsPlaylistViewModel.class);
        // The target binding is given the view model before its lifecycle owner is assigned.
        module.target.setViewModel(viewModel);
        module.target.setLifecycleOwner(module.source);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
