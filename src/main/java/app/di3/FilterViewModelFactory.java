/*
 * Supplies a FilterViewModel for the bottom sheet in a FilterHolder. ViewModelHelper builds it
 * with the injected LyricsViewModelFactory, and it is set on the holder's FilterSheetBinding with
 * the fragment as lifecycle owner.
 */
package app.di3;

import app.factory.LyricsViewModelFactory;
import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;
import app.viewmodel.FilterViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class FilterViewModelFactory implements Provider {
    public final Provider<LyricsViewModelFactory> provider;
    public final FilterHolder module;

    public FilterViewModelFactory(FilterHolder ModuleClass, Provider<LyricsViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        FilterHolder ModuleClass = this.module;
        // A factory is requested from the provider on every get() call.
        LyricsViewModelFactory factory = this.provider.get();
        BaseBottomSheetFragment fragment = ModuleClass.fragment;
        FilterViewModel viewModel = ViewModelHelper.of(fragment, factory).get(FilterViewModel.class);
        // The binding is wired before the not-null check, and that check only affects what get()
        // returns.
        ModuleClass.binding.setViewModel(viewModel);
        ModuleClass.binding.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
