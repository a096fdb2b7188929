/*
 * Supplies a VideoMediaViewModel for the fragment in a ViewModelHolder. ViewModelHelper builds it
 * with a PlaylistViewModelFactory from one injected provider. The holder's VideoPlayerBinding,
 * read from viewModelState, then receives the view model, a header flag taken from Utils and the
 * fragment as lifecycle owner.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.factory.PlaylistViewModelFactory;
import javax.inject.Provider;
import app.ui.binding.VideoPlayerBinding;
import utils.Utils;
import app.viewmodel.VideoMediaViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class UtilsViewModelFactory implements Provider {
    public final Provider<PlaylistViewModelFactory> provider;
    public final Provider<Utils> utilsProvider;
    public final ViewModelHolder module;

    public UtilsViewModelFactory(ViewModelHolder ModuleClass, Provider<PlaylistViewModelFactory> provider, Provider<Utils> provider2) {
        this.module = ModuleClass;
        this.provider = provider;
        this.utilsProvider = provider2;
    }

    @Override
    public Object get() {
        ViewModelHolder ModuleClass = this.module;
        PlaylistViewModelFactory factory = this.provider.get();
        Utils utils = this.utilsProvider.get();
        Fragment fragment = ModuleClass.fragment;
        VideoMediaViewModel viewModel = ViewModelHelper.of(fragment, factory).get(VideoMediaViewModel.class);
        VideoPlayerBinding videoPlayerBinding = ModuleClass.viewModelState;
        videoPlayerBinding.setViewModel(viewModel);
        // The value given to setHeaderTitle is the boolean from isSmallDevice, computed again on
        // every get() call.
        videoPlayerBinding.setHeaderTitle(utils.isSmallDevice());
        videoPlayerBinding.setLifecycleOwner(fragment);
        // All wiring precedes the not-null check, which guards only the returned value.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
