/*
 * Supplies the AddToPlaylistViewModel for the bottom sheet in a ClientBinding. The
 * PlaybackViewModelFactory from the provider builds it, and the sheet's ContentRecyclerBinding,
 * held as converter, receives it with the sheet as lifecycle owner.
 */
package app.di3;

import app.factories.playback.PlaybackViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.AddToPlaylistViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class AuthHeaderFactory implements Provider<AddToPlaylistViewModel> {
    public final ClientBinding module;
    public final javax.inject.Provider<PlaybackViewModelFactory> tokenProvider;

    public AuthHeaderFactory(ClientBinding module, javax.inject.Provider<PlaybackViewModelFactory> provider) {
        this.module = module;
        this.tokenProvider = provider;
    }

    @Override
    public AddToPlaylistViewModel get() {
        ClientBinding module = this.module;
        PlaybackViewModelFactory viewModelFactory = this.tokenProvider.get();
        // Scoped to module.client, which ClientFactory also returns, so both providers point at
        // the same sheet.
        AddToPlaylistViewModel viewModel = ViewModelProviders.of(module.client, viewModelFactory).get(AddToPlaylistViewModel.class);
        module.converter.setViewModel(viewModel);
        // The sheet acts as lifecycle owner, so LiveData updates reach the layout only while the
        // sheet is active.
        module.converter.setLifecycleOwner(module.client);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
