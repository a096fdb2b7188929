package app.di3;

import app.viewmodel.VideoArtistViewModel;
import app.viewmodel.factory.ChannelViewModelFactory;

/**
 * Supplies a VideoArtistViewModel built by o.h.a.Z from module.context and a
 * ChannelViewModelFactory.
 */
public final class EqualizerFactory implements n0.a.a {

    public final ArtistBrowseModule module;

    public final n0.a.a<ChannelViewModelFactory> sourceProvider;

    public EqualizerFactory(ArtistBrowseModule module, n0.a.a<ChannelViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ArtistBrowseModule module = this.module;
        ChannelViewModelFactory factory = this.sourceProvider.get();
        VideoArtistViewModel viewModel = o.h.a.Z(module.context, factory).a(VideoArtistViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner, after the view model.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
