package app.di3;

import androidx.fragment.app.Fragment;
import app.viewmodel2.ViewModelFactoryWithRepository;
import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.DownloadedAlbumsViewModel;
import widgets.helper.ViewModelHelper;

/**
 * Provides the DownloadedAlbumsViewModel for VideoHolder.fragment and sets it as the layout
 * variable of VideoHolder.binding.
 */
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
        ModuleClass.binding.setLayout(viewModel);
        // The lifecycle owner lets the binding observe LiveData in the view model.
        ModuleClass.binding.setLifecycleOwner(fragment);
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
