package app.di3;

import app.factories.media.VideoListViewModelFactory;
import app.viewmodel.VideoListViewModel3;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a VideoListViewModel3; the injected VideoListViewModelFactory instance is what gets passed to
 * ViewModelProviders.of as the factory argument.
 */
public final class MediaSessionFactory implements Provider {

    public final VideosHolder module;

    public final Provider<VideoListViewModelFactory> sourceProvider;

    public MediaSessionFactory(VideosHolder module, Provider<VideoListViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        VideosHolder module = this.module;
        VideoListViewModelFactory factory = this.sourceProvider.get();
        VideoListViewModel3 viewModel = ViewModelProviders.of(module.fragment, factory).get(VideoListViewModel3.class);
        // Needs the instance created above; module.fragment serves both as the ViewModelProviders.of argument and
        // as the lifecycle owner.
        module.binding.setAdapterData(viewModel);
        module.binding.setLifecycleOwner(module.fragment);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
