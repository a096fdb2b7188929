/*
 * Supplies a SongMediaViewModel for the bottom sheet in a CommentsHolder. A
 * DownloadViewModelFactory comes from the injected provider, and ViewModelHelper uses it to build
 * the view model for the fragment. The result is set on the holder's commentsState binding, with
 * the fragment as lifecycle owner.
 */
package app.di3;

import app.factory.DownloadViewModelFactory;
import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;
import app.viewmodel.SongMediaViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class CommentViewModelFactory implements Provider {
    public final Provider<DownloadViewModelFactory> provider;
    public final CommentsHolder module;

    public CommentViewModelFactory(CommentsHolder ModuleClass, Provider<DownloadViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CommentsHolder ModuleClass = this.module;
        DownloadViewModelFactory factory = this.provider.get();
        BaseBottomSheetFragment fragment = ModuleClass.fragment;
        SongMediaViewModel viewModel = ViewModelHelper.of(fragment, factory).get(SongMediaViewModel.class);
        // Setting the item and the lifecycle owner runs before the not-null check, which only
        // guards the returned value.
        ModuleClass.commentsState.setItem(viewModel);
        ModuleClass.commentsState.setLifecycleOwner(fragment);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
