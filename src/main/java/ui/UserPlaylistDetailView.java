/*
 * Builds the screen's view model by hand from the app component and a SettingsBinding module that
 * wraps the screen's binding, then shows the playlist's songs in a removable list. setup must run
 * before onDestroy, because onDestroy uses viewModel.
 */
package ui;

import android.view.View;

import javax.inject.Provider;

import adapter.SongInfoAdapter;
import app.di.AppComponent;
import app.di3.PlaylistRepoFactory;
import app.di3.SettingsBinding;
import app.di3.UserPlaylistIdFactory;
import app.factories.playback.PlaybackTimerViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.UserSongsPlaylistScreen;
import app.ui.BaseFragment;
import app.ui.binding.ImageRecyclerBinding2;
import app.viewmodel.UserSongsPlaylistViewModel;

import music.radio.ava.App;

/**
 * Songs of one user playlist, for the playlist id in the host's "KEY_USER_PLAYLIST_ID" argument.
 */
public class UserPlaylistDetailView extends BaseFragment {
    /**
     * Taken from the module's target in setup, not from rootView.
     */
    public ImageRecyclerBinding2 binding;
    public UserSongsPlaylistViewModel viewModel;
    public SongInfoAdapter adapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be a UserSongsPlaylistScreen whose binding is an ImageRecyclerBinding2, or
        // the casts throw.
        SettingsBinding module = new SettingsBinding(host, (ImageRecyclerBinding2) ((UserSongsPlaylistScreen) screen).binding);
        // Throws with a message naming SettingsBinding if the module is null.
        dagger.internal.Preconditions.checkBuilderRequirement(module, SettingsBinding.class);
        PlaybackTimerViewModelFactoryProvider factoryProvider = new PlaybackTimerViewModelFactoryProvider(appComponent.counterProvider,
                appComponent.notifierProvider, appComponent.utilsProvider, new UserPlaylistIdFactory(module));
        // DoubleCheck memoizes, so repeated get calls on this provider return one instance.
        Provider<UserSongsPlaylistViewModel> viewModelProvider = dagger.internal.DoubleCheck.provider(new PlaylistRepoFactory(module, (Provider) factoryProvider));
        viewModel = viewModelProvider.get();
        ImageRecyclerBinding2 moduleBinding = module.target;
        // Throws NullPointerException with this message if the module holds no binding.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        adapter = new SongInfoAdapter(appComponent.utilsProvider.get(), viewModel);
        // Selection mode shows each row's remove icon and sends its tap to onItemRemoved.
        adapter.selectionMode = true;
        binding.recyclerView.setAdapter(adapter);
        // A null list is ignored.
        viewModel.playlistSongs.observe(lifecycleOwner, songs -> {
            if (songs != null)
                adapter.submitSongInfos(songs);
        });
    }

    @Override
    public void onDestroy() {
        // Calling this before setup throws, because viewModel is still null.
        viewModel.utils.unregisterBus(viewModel);
    }
}
