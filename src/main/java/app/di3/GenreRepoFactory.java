/*
 * Supplies the VideoPlaylistViewModel for the Fragment in a PlaylistBinding2. The
 * PlaybackOffsetViewModel from the provider acts as the factory that builds it, and the
 * ArtistListBinding2 receives it through setArtist, with the fragment as lifecycle owner.
 */
package app.di3;

import app.factories.playback.PlaybackOffsetViewModel;
import javax.inject.Provider;
import app.viewmodel.VideoPlaylistViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class GenreRepoFactory implements Provider<VideoPlaylistViewModel> {
    public final PlaylistBinding2 module;
    public final javax.inject.Provider<PlaybackOffsetViewModel> dbProvider;

    public GenreRepoFactory(PlaylistBinding2 module, javax.inject.Provider<PlaybackOffsetViewModel> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public VideoPlaylistViewModel get() {
        PlaylistBinding2 module = this.module;
        PlaybackOffsetViewModel viewModelFactory = this.dbProvider.get();
        // Keyed by class within module.source, so UserPlaylistIdFactory2 and this provider work
        // against the same fragment.
        VideoPlaylistViewModel viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(VideoPlaylistViewModel.class);
        // target and binding in PlaylistBinding2 are one object, so the view model becomes visible
        // under both names.
        module.target.setArtist(viewModel);
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
