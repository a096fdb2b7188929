/*
 * Builds the view model for a VideoModule screen and attaches it to the module's TwoListBinding
 * before returning it, with module.context as both the scope and the lifecycle owner. Each get()
 * calls sourceProvider.get(), yet ViewModelProviders returns any AlbumListViewModel already stored
 * for module.context, so the factory only matters on the first creation.
 */
package app.di3;

import app.factories.simple.SimpleViewModelFactory;
import app.viewmodel.AlbumListViewModel;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies an AlbumListViewModel built by ViewModelProviders.of from module.context and a
 * SimpleViewModelFactory.
 */
public final class AudioFocusFactory implements Provider {

    public final VideoModule module;

    public final Provider<SimpleViewModelFactory> sourceProvider;

    public AudioFocusFactory(VideoModule module, Provider<SimpleViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        VideoModule module = this.module;
        SimpleViewModelFactory factory = this.sourceProvider.get();
        AlbumListViewModel viewModel = ViewModelProviders.of(module.context, factory).get(AlbumListViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // Throws NullPointerException carrying this message if the lookup yields null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
