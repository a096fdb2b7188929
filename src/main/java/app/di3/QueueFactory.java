package app.di3;

import app.viewmodel.FollowedArtistsViewModel;
import app.viewmodel.factory.HomeViewModelFactory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a FollowedArtistsViewModel built by ViewModelProviders.of from module.fragment and the
 * HomeViewModelFactory.
 */
public final class QueueFactory implements Provider {

    public final TrackHolder module;

    public final Provider<HomeViewModelFactory> sourceProvider;

    public QueueFactory(TrackHolder module, Provider<HomeViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        TrackHolder module = this.module;
        HomeViewModelFactory factory = this.sourceProvider.get();
        FollowedArtistsViewModel viewModel = ViewModelProviders.of(module.fragment, factory).get(FollowedArtistsViewModel.class);
        // Runs after creation because the binding needs the instance; the same module.fragment then
        // becomes its lifecycle owner.
        module.binding.setViewModel(viewModel);
        module.binding.setLifecycleOwner(module.fragment);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
