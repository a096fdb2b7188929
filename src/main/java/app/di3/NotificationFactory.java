package app.di3;

import app.factory.MediaViewModelFactory;
import app.viewmodel.SongsViewModel;

/**
 * Supplies a SongsViewModel built by o.h.a.Z from module.source, the bottom-sheet fragment, and a
 * MediaViewModelFactory.
 */
public final class NotificationFactory implements n0.a.a {

    public final RecommendationModule module;

    public final n0.a.a<MediaViewModelFactory> sourceProvider;

    public NotificationFactory(RecommendationModule module, n0.a.a<MediaViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        RecommendationModule module = this.module;
        MediaViewModelFactory factory = this.sourceProvider.get();
        SongsViewModel viewModel = o.h.a.Z(module.source, factory).a(SongsViewModel.class);
        // Needs the instance created above; the same fragment is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.source);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
