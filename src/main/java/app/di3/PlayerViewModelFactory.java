/*
 * Supplies a PlaylistListViewModel for the source of a PlaylistBinding3. ViewModelHelper builds it
 * with the injected PlaylistListViewModelFactory, and the holder's target binding receives it
 * through setItem, with the source as lifecycle owner.
 */
package app.di3;

import app.factories.media.PlaylistListViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.PlaylistListViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class PlayerViewModelFactory implements Provider {
    public final Provider<PlaylistListViewModelFactory> provider;
    public final PlaylistBinding3 module;

    public PlayerViewModelFactory(PlaylistBinding3 ModuleClass, Provider<PlaylistListViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        PlaylistBinding3 ModuleClass = this.module;
        PlaylistListViewModelFactory factory = this.provider.get();
        PlaylistListViewModel viewModel = ViewModelHelper.of(ModuleClass.source, factory).get(PlaylistListViewModel.class);
        // The target is wired before the not-null check, which affects only what get() returns.
        ModuleClass.target.setItem(viewModel);
        ModuleClass.target.setLifecycleOwner(ModuleClass.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
