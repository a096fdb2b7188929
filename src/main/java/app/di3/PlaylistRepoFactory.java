/*
 * Supplies the UserSongsPlaylistViewModel for the Fragment in a SettingsBinding. The
 * PlaybackTimerViewModel from the provider acts as the factory that builds it, and the
 * ImageRecyclerBinding2 receives it through setItemViewModel, with the fragment as lifecycle
 * owner.
 */
package app.di3;

import app.factories.playback.PlaybackTimerViewModel;
import javax.inject.Provider;
import app.viewmodel.UserSongsPlaylistViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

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
        // Scoped to module.source, the fragment whose arguments also give UserPlaylistIdFactory
        // its playlist id.
        UserSongsPlaylistViewModel viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(UserSongsPlaylistViewModel.class);
        module.target.setItemViewModel(viewModel);
        // With the fragment as owner, LiveData in the view model reaches the layout only while the
        // fragment is active.
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
