package app.di3;

import app.factories.media.VideoListViewModel;
import app.viewmodel.VideoListViewModel3;

/**
 * Supplies a VideoListViewModel3; the injected VideoListViewModel instance is what gets passed to
 * o.h.a.Z as the factory argument.
 */
public final class MediaSessionFactory implements n0.a.a {

    public final ModuleHolder3 module;

    public final n0.a.a<VideoListViewModel> sourceProvider;

    public MediaSessionFactory(ModuleHolder3 module, n0.a.a<VideoListViewModel> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ModuleHolder3 module = this.module;
        VideoListViewModel factory = this.sourceProvider.get();
        VideoListViewModel3 viewModel = o.h.a.Z(module.context, factory).a(VideoListViewModel3.class);
        // Needs the instance created above; module.context serves both as the o.h.a.Z argument and
        // as the lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
