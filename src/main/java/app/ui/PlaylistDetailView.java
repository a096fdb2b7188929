/*
 * Sets up the library counters: setup takes the screen's binding, gets a CountersViewModel scoped
 * to lifecycleOwner, builds count LiveData for playlists, songs, albums and artists, and observes
 * each with its own label observer. The four counts are rebuilt on every setup call, and all four
 * exist before any is observed, since calling observe on a null field would throw.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.ui.binding.ViewHolderBinding;

import app.viewmodel.CountersViewModel;
import app.viewmodel.ListSizeMapper;
import app.viewmodel.ListSizeMapper2;
import app.viewmodel.AlbumSizeMapper;
import app.viewmodel.ArtistSizeMapper;

import app.db.dao.media.PlaylistMediaDaoImpl;
import app.db.dao.media.PlaylistMediaLoader;


import app.fragment.BaseScreen;
import app.fragment.MyMusicScreen;

import music.radio.ava.App;


import utils.Utils;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;
import app.support.ImageLoader;

public class PlaylistDetailView extends BaseView {
    public ViewHolderBinding binding;
    public CountersViewModel viewModel;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void setup(final app.screen.BaseFragment lifecycleOwner, final View rootView2, final BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView2;
        this.params = params;
        final AppComponent appComponent = (AppComponent)App.instance.appComponent;
        if (appComponent == null) {
            throw null;
        }
        // params must be a MyMusicScreen whose binding is a ViewHolderBinding, or the casts throw
        // ClassCastException.
        final ViewHolderBinding binding = (ViewHolderBinding)((MyMusicScreen)params).binding;
        dagger.internal.Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding;
        final Utils utils = appComponent.utilsProvider.get();
        // ViewModelProvider keyed to lifecycleOwner returns the same CountersViewModel for that
        // owner across repeated setups, creating it only the first time.
        final CountersViewModel viewModel = new androidx.lifecycle.ViewModelProvider(lifecycleOwner).get(CountersViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(lifecycleOwner);
        if (viewModel == null) {
            throw null;
        }
        final PlaylistMediaDaoImpl database = (PlaylistMediaDaoImpl)((AppComponent)App.instance.appComponent).observerProvider.get().dao;
        if (database == null) {
            throw null;
        }
        // A query with no bind arguments over every playlist_medias row.
        final RoomSQLiteQuery f = RoomSQLiteQuery.acquire("SELECT * FROM playlist_medias", 0);
        // The invalidation tracker LiveData reruns the loader whenever the playlist_medias table
        // changes, and the mapper turns each loaded list into its size; Transformations.map only
        // runs while the mapped LiveData has an active observer.
        viewModel.playlistCount = Transformations.map(database.database.getInvalidationTracker().createLiveData(new String[]{"playlist_medias"}, false, new PlaylistMediaLoader(database, f)), new ListSizeMapper(viewModel));
        // Songs, albums and artists follow the same pattern over their stores' getAll results.
        viewModel.songCount = Transformations.map(((AppComponent)App.instance.appComponent).songStoreProvider.get().getAll(), new ListSizeMapper2(viewModel));
        viewModel.albumCount = Transformations.map(((AppComponent)App.instance.appComponent).albumStore().getAll(), new AlbumSizeMapper(viewModel));
        viewModel.artistCount = Transformations.map(((AppComponent)App.instance.appComponent).artistStoreProvider.get().getAll(), new ArtistSizeMapper(viewModel));
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.viewModel = viewModel;
        final ImageLoader f2 = appComponent.syncerProvider.get();
        // Each count goes to its own observer; artistCount, for one, ends up in countText through
        // ItemCountObserver2.
        this.viewModel.playlistCount.observe(this.lifecycleOwner, new CountObserver(this));
        this.viewModel.songCount.observe(this.lifecycleOwner, new ItemCountObserver(this));
        this.viewModel.albumCount.observe(this.lifecycleOwner, new CountLabelObserver(this));
        this.viewModel.artistCount.observe(this.lifecycleOwner, new ItemCountObserver2(this));
    }
}
