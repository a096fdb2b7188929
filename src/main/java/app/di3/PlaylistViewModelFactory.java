/*
 * Supplies a MainViewModel for the fragment in a PlaylistHolder. ViewModelHelper builds it with a
 * FavoriteViewModelFactory from the injected provider. The holder's MainActivityBinding2 then
 * receives it via setViewModel and takes the fragment as lifecycle owner.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.factory.FavoriteViewModelFactory;
import javax.inject.Provider;
import app.ui.binding.MainActivityBinding2;
import app.viewmodel.MainViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class PlaylistViewModelFactory implements Provider {
    public final Provider<FavoriteViewModelFactory> provider;
    public final PlaylistHolder module;

    public PlaylistViewModelFactory(PlaylistHolder ModuleClass, Provider<FavoriteViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        PlaylistHolder ModuleClass = this.module;
        FavoriteViewModelFactory factory = this.provider.get();
        Fragment fragment = ModuleClass.fragment;
        MainViewModel viewModel = ViewModelHelper.of(fragment, factory).get(MainViewModel.class);
        MainActivityBinding2 mainActivityBinding2 = ModuleClass.binding;
        // Binding happens before the not-null check, so that check guards only the object returned
        // to the caller.
        mainActivityBinding2.setViewModel(viewModel);
        mainActivityBinding2.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
