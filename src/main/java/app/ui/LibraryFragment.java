package app.ui;

import android.view.View;

import java.util.ArrayList;

import javax.inject.Provider;

import adapter.SongInfoAdapter2;
import app.di.AppComponent;
import app.di3.CommentSongIdProvider;
import app.di3.CommentViewModelFactory;
import app.di3.CommentsHolder;
import app.di3.CommentsListProvider;
import app.factory.DownloadViewModelFactoryProvider;
import app.fragment.BaseSheet;
import app.fragment.SongCommentsSheet;
import app.screen.BaseBottomSheetFragment;
import app.ui.binding.BaseListBinding;
import app.viewmodel.SongMediaViewModel;

import music.radio.ava.App;

/**
 * Comments sheet of a song: lists the comments the sheet was opened with, for the song id in the
 * sheet's arguments; the binding posts new ones.
 */
public class LibraryFragment extends BaseSection {
    public BaseListBinding binding;
    public SongMediaViewModel viewModel;
    public SongInfoAdapter2 adapter;

    @Override
    public void bind(final BaseBottomSheetFragment sheet, View view, BaseSheet baseSheet) {
        router = sheet;
        rootView = view;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // baseSheet must be a SongCommentsSheet whose binding is a BaseListBinding, or the casts
        // throw.
        CommentsHolder module = new CommentsHolder(sheet, (BaseListBinding) ((SongCommentsSheet) baseSheet).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, CommentsHolder.class);
        // The song id comes from "commentSongIDKey", the comments from the "commentsSongKey" cache
        // entry.
        Provider<BaseBottomSheetFragment> sheetProvider = () -> sheet;
        DownloadViewModelFactoryProvider factoryProvider = new DownloadViewModelFactoryProvider(appComponent.repositoryProvider,
                appComponent.utilsProvider, (Provider) new CommentSongIdProvider(module), (Provider) new CommentsListProvider(module), sheetProvider);
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new CommentViewModelFactory(module, (Provider) factoryProvider));
        viewModel = (SongMediaViewModel) viewModelProvider.get();
        binding = module.commentsState;

        adapter = new SongInfoAdapter2(appComponent.utilsProvider.get(), viewModel);
        binding.itemsRecycler.setAdapter(adapter);
        // A null list is ignored; otherwise the adapter gets a copy of it.
        viewModel.items.observe(sheet, comments -> {
            if (comments != null)
                adapter.submitList(new ArrayList<>(comments));
        });
    }

    @Override
    public void onDestroy() {
    }
}
