/*
 * Supplies a DownloadedAlbumsViewModel for the fragment in a VideoHolder. ViewModelHelper builds
 * it with a ViewModelFactoryWithRepository from the injected provider. The holder's
 * ListContentBinding then receives it through setData and takes the fragment as lifecycle owner.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.viewmodel2.ViewModelFactoryWithRepository;
import javax.inject.Provider;
import app.viewmodel.DownloadedAlbumsViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class GenreViewModelFactory implements Provider {
    public final Provider<ViewModelFactoryWithRepository> provider;
    public final VideoHolder module;

    public GenreViewModelFactory(VideoHolder ModuleClass, Provider<ViewModelFactoryWithRepository> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        VideoHolder ModuleClass = this.module;
        ViewModelFactoryWithRepository factory = this.provider.get();
        Fragment fragment = ModuleClass.fragment;
        DownloadedAlbumsViewModel viewModel = ViewModelHelper.of(fragment, factory).get(DownloadedAlbumsViewModel.class);
        // The binding is set before the not-null check, which only guards the returned object.
        ModuleClass.binding.setData(viewModel);
        ModuleClass.binding.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
