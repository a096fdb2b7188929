/*
 * Supplies a SongListViewModel3 for the fragment in a SongHolder. The injected provider yields a
 * SongSelectionViewModel, used as the ViewModelHelper factory. The result goes to the holder's
 * PlaylistListBinding2 through setPlaylist, with the fragment as lifecycle owner.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.factories.media.SongSelectionViewModel;
import javax.inject.Provider;
import app.viewmodel.SongListViewModel3;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class RecentViewModelFactory implements Provider {
    public final Provider<SongSelectionViewModel> provider;
    public final SongHolder module;

    public RecentViewModelFactory(SongHolder ModuleClass, Provider<SongSelectionViewModel> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        SongHolder ModuleClass = this.module;
        SongSelectionViewModel factory = this.provider.get();
        Fragment fragment = ModuleClass.fragment;
        SongListViewModel3 viewModel = ViewModelHelper.of(fragment, factory).get(SongListViewModel3.class);
        // Binding runs before the not-null check, which guards only the returned value.
        ModuleClass.binding.setPlaylist(viewModel);
        ModuleClass.binding.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
