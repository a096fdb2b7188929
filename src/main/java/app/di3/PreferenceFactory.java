/*
 * Builds the VideoListViewModel2 for a PlayerModule screen and attaches it to the module's
 * TwoRecyclerBinding, using module.context as the ViewModel scope and as the lifecycle owner.
 * Since ViewModelProviders stores one instance per class for that fragment, later calls return the
 * first model rather than asking the factory again.
 */
package app.di3;

import app.viewmodel.VideoListViewModel2;
import app.viewmodel2.ViewModelFactoryWithCache;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a VideoListViewModel2 built by ViewModelProviders.of from module.context and a
 * ViewModelFactoryWithCache.
 */
public final class PreferenceFactory implements Provider {

    public final PlayerModule module;

    public final Provider<ViewModelFactoryWithCache> sourceProvider;

    public PreferenceFactory(PlayerModule module, Provider<ViewModelFactoryWithCache> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        PlayerModule module = this.module;
        ViewModelFactoryWithCache factory = this.sourceProvider.get();
        VideoListViewModel2 viewModel = ViewModelProviders.of(module.context, factory).get(VideoListViewModel2.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        // Throws NullPointerException with this message when the view model is null.
        return viewModel;
    }
}
