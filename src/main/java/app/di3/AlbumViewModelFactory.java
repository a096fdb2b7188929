/*
 * Supplies an AlbumListViewModel2 for the fragment held in an AlbumHolder. ViewModelHelper builds
 * it with a factory from the injected provider, and it is wired into the holder's binding before
 * it is returned.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.viewmodel.factory.ItemListViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.AlbumListViewModel2;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class AlbumViewModelFactory implements Provider {
    public final Provider<ItemListViewModelFactory> provider;
    public final AlbumHolder module;

    public AlbumViewModelFactory(AlbumHolder ModuleClass, Provider<ItemListViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AlbumHolder ModuleClass = this.module;
        // The factory is requested from the provider on every get() call and is not kept here.
        ItemListViewModelFactory factory = this.provider.get();
        Fragment fragment = ModuleClass.fragment;
        AlbumListViewModel2 viewModel = ViewModelHelper.of(fragment, factory).get(AlbumListViewModel2.class);
        // The binding receives the view model and takes the fragment as lifecycle owner before the
        // not-null check, so that check guards only the returned value.
        ModuleClass.binding.setItem(viewModel);
        ModuleClass.binding.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
