package app.di3;

import app.factories.playback.PlaybackViewModelFactory;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.AddToPlaylistViewModel;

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
        // module.client, not a source field, serves as both the lookup owner and the lifecycle
        // owner.
        AddToPlaylistViewModel viewModel = o.h.a.Z(module.client, viewModelFactory).a(AddToPlaylistViewModel.class);
        // The converter binding receives the view model before its lifecycle owner is assigned.
        module.converter.setViewModel(viewModel);
        module.converter.setLifecycleOwner(module.client);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
