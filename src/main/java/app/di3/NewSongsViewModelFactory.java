/*
 * Supplies a SongListViewModel2 for the fragment in an AdapterHolder. The injected provider yields
 * a SongQueueViewModel, which serves as the factory for ViewModelHelper. The result is set on the
 * holder's RecyclerContentBinding, kept in the adapter field, with the fragment as lifecycle
 * owner.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.factories.media.SongQueueViewModel;
import javax.inject.Provider;
import app.ui.binding.RecyclerContentBinding;
import app.viewmodel.SongListViewModel2;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class NewSongsViewModelFactory implements Provider {
    public final Provider<SongQueueViewModel> provider;
    public final AdapterHolder module;

    public NewSongsViewModelFactory(AdapterHolder ModuleClass, Provider<SongQueueViewModel> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AdapterHolder ModuleClass = this.module;
        SongQueueViewModel factory = this.provider.get();
        Fragment fragment = ModuleClass.fragment;
        SongListViewModel2 viewModel = ViewModelHelper.of(fragment, factory).get(SongListViewModel2.class);
        RecyclerContentBinding recyclerContentBinding = ModuleClass.adapter;
        // Wiring runs before the not-null check, which guards only the returned value.
        recyclerContentBinding.setRecyclerViewModel(viewModel);
        recyclerContentBinding.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
