/*
 * Builds the VideoArtistViewModel for an ArtistBrowseModule screen, scoped to module.context, and
 * attaches it through the binding's setData. Within one fragment the same instance comes back on
 * every call, since ViewModelProviders stores it by class.
 */
package app.di3;

import app.viewmodel.VideoArtistViewModel;
import app.viewmodel.factory.ChannelViewModelFactory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a VideoArtistViewModel built by ViewModelProviders.of from module.context and a
 * ChannelViewModelFactory.
 */
public final class EqualizerFactory implements Provider {

    public final ArtistBrowseModule module;

    public final Provider<ChannelViewModelFactory> sourceProvider;

    public EqualizerFactory(ArtistBrowseModule module, Provider<ChannelViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ArtistBrowseModule module = this.module;
        ChannelViewModelFactory factory = this.sourceProvider.get();
        VideoArtistViewModel viewModel = ViewModelProviders.of(module.context, factory).get(VideoArtistViewModel.class);
        // setData takes the model instance, so this call has to follow its creation.
        module.dao.setData(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // A null result throws NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
