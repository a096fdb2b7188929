package app.di3;

import app.viewmodel.FollowedArtistsViewModel;
import app.viewmodel.factory.HomeViewModelFactory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a FollowedArtistsViewModel built by ViewModelProviders.of from module.context and the
 * HomeViewModelFactory.
 */
public final class QueueFactory implements Provider {

    public final ComponentModule module;

    public final Provider<HomeViewModelFactory> sourceProvider;

    public QueueFactory(ComponentModule module, Provider<HomeViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ComponentModule module = this.module;
        HomeViewModelFactory factory = this.sourceProvider.get();
        FollowedArtistsViewModel viewModel = ViewModelProviders.of(module.context, factory).get(FollowedArtistsViewModel.class);
        // Runs after creation because the binding needs the instance; the same module.context then
        // becomes its lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
