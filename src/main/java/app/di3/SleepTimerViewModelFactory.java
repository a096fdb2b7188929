/*
 * Supplies a LikedSongsViewModel for the source of a QueueBinding, built by ViewModelHelper with
 * the injected ArtistViewModelFactory. That source becomes the lifecycle owner of the target
 * binding, but the view model is not handed to the binding.
 */
package app.di3;

import androidx.databinding.ViewDataBinding;
import app.factory.ArtistViewModelFactory;
import javax.inject.Provider;
import app.ui.binding.LikedSongsBinding;
import app.viewmodel.LikedSongsViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class SleepTimerViewModelFactory implements Provider {
    public final Provider<ArtistViewModelFactory> provider;
    public final QueueBinding module;

    public SleepTimerViewModelFactory(QueueBinding ModuleClass, Provider<ArtistViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        QueueBinding ModuleClass = this.module;
        ArtistViewModelFactory factory = this.provider.get();
        LikedSongsViewModel viewModel = ViewModelHelper.of(ModuleClass.source, factory).get(LikedSongsViewModel.class);
        ViewDataBinding binding = ModuleClass.target;
        // Fails when the binding is missing
        if ((LikedSongsBinding) binding == null) {
            // throw null raises a NullPointerException, so with no target binding the lifecycle
            // owner is not set and the view model is not returned.
            throw null;
        }
        binding.setLifecycleOwner(ModuleClass.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
