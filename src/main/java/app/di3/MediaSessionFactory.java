package app.di3;

import app.factories.media.VideoListViewModel;
import app.viewmodel.VideoListViewModel3;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a VideoListViewModel3; the injected VideoListViewModel instance is what gets passed to
 * ViewModelProviders.of as the factory argument.
 */
public final class MediaSessionFactory implements Provider {

    public final ModuleHolder3 module;

    public final Provider<VideoListViewModel> sourceProvider;

    public MediaSessionFactory(ModuleHolder3 module, Provider<VideoListViewModel> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ModuleHolder3 module = this.module;
        VideoListViewModel factory = this.sourceProvider.get();
        VideoListViewModel3 viewModel = ViewModelProviders.of(module.context, factory).get(VideoListViewModel3.class);
        // Needs the instance created above; module.context serves both as the ViewModelProviders.of argument and
        // as the lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
