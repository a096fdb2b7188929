/*
 * Supplies a ListenLaterViewModel for the fragment in a BindingHolder. ViewModelHelper builds it
 * with an injected HistoryViewModelFactory, and that fragment becomes the lifecycle owner of the
 * holder's binding.
 */
package app.di3;

import androidx.databinding.ViewDataBinding;
import app.factory.HistoryViewModelFactory;
import javax.inject.Provider;
import app.ui.binding.FrgListenLaterBinding;
import app.viewmodel.ListenLaterViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class ArtistViewModelFactory implements Provider {
    public final Provider<HistoryViewModelFactory> provider;
    public final BindingHolder module;

    public ArtistViewModelFactory(BindingHolder ModuleClass, Provider<HistoryViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        BindingHolder ModuleClass = this.module;
        HistoryViewModelFactory factory = this.provider.get();
        ListenLaterViewModel viewModel = ViewModelHelper.of(ModuleClass.fragment, factory).get(ListenLaterViewModel.class);
        // The binding is not given the view model here; only its lifecycle owner is set.
        ViewDataBinding binding = ModuleClass.binding;
        // Fails when the binding is missing
        if ((FrgListenLaterBinding) binding == null) {
            // throw null raises a NullPointerException, so with a missing binding no lifecycle
            // owner is set and no view model is returned.
            throw null;
        }
        binding.setLifecycleOwner(ModuleClass.fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
