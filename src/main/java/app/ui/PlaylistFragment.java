/*
 * Wires the add-to-playlist sheet tab. bind builds its view model from eight providers, attaches a
 * playlist adapter to the tab's recycler and observes the playlists through AlbumListObserver2.
 * The sheet passed to bind is stored as router and is the lifecycle owner for that observer. The
 * view model provider is a DoubleCheck, so the field and the adapter share one
 * AddToPlaylistViewModel. onDestroy does nothing.
 */
package app.ui;

import android.view.View;

import adapter.PlaylistAdapter2;
import app.di.AppComponent;
import app.di3.AddToPlaylistSheetFactory;
import app.di3.AuthHeaderFactory;
import app.di3.ClientBinding;
import app.di3.ClientFactory;
import app.factories.playback.PlaybackViewModelFactoryProvider;
import app.fragment.BaseSheet;
import app.fragment.AddToPlaylistSheetTab;
import app.screen.BaseBottomSheetFragment;
import app.ui.binding.ContentRecyclerBinding;
import app.viewmodel.AddToPlaylistViewModel;
import app.data.UserRepository;
import app.api.playlist.PlaylistApi;
import app.api.user.UserApi;
import utils.Utils;
import app.widgets.GradientPalette;
import music.radio.ava.App;

public class PlaylistFragment extends BaseSection {
    public AddToPlaylistViewModel viewModel;
    public PlaylistAdapter2 adapter;

    public ContentRecyclerBinding binding;

    @Override
    public void bind(BaseBottomSheetFragment sheet, View rootView, BaseSheet screen) {
        this.router = sheet;
        this.rootView = rootView;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be an AddToPlaylistSheetTab holding a ContentRecyclerBinding; otherwise
        // these casts throw ClassCastException.
        ContentRecyclerBinding screenBinding = (ContentRecyclerBinding) ((AddToPlaylistSheetTab) screen).binding;
        ClientBinding context = new ClientBinding(sheet, screenBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(context, ClientBinding.class);
        // clientFactory is passed to the factory as it is. The auth header and view model
        // providers are wrapped in DoubleCheck, which builds each object once and then returns
        // that same object.
        ClientFactory clientFactory = new ClientFactory(context);
        javax.inject.Provider authHeaderProvider = dagger.internal.DoubleCheck.provider(new AddToPlaylistSheetFactory(context));
        // Raw providers, in the order the factory constructor takes them.
        javax.inject.Provider mediaRepository = component.repositoryProvider;
        javax.inject.Provider playlistRepository = component.cryptoProvider;
        javax.inject.Provider userRepository = component.queueProvider;
        javax.inject.Provider playlistApi = component.codecProvider;
        javax.inject.Provider userApi = component.userPlaylistRepositoryProvider;
        javax.inject.Provider<Utils> utilsProvider = component.utilsProvider;
        PlaybackViewModelFactoryProvider factoryProvider = new PlaybackViewModelFactoryProvider(mediaRepository, playlistRepository, userRepository, playlistApi, userApi, clientFactory, utilsProvider, authHeaderProvider);
        javax.inject.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new AuthHeaderFactory(context, factoryProvider));
        // The context's converter field carries the screen binding. A null there stops bind with a
        // NullPointerException before the recycler is touched.
        ContentRecyclerBinding moduleBinding = context.converter;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        viewModel = (AddToPlaylistViewModel) viewModelProvider.get();
        Utils utils = component.utilsProvider.get();
        GradientPalette palette = component.gradientPaletteProvider.get();
        // This is the same object as viewModel, since the provider returns its cached instance.
        AddToPlaylistViewModel adapterViewModel = (AddToPlaylistViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // The chained assignment stores the adapter in the field and in a local that is then
        // attached to the recycler.
        PlaylistAdapter2 playlistAdapter = adapter = new PlaylistAdapter2(utils, palette, adapterViewModel);
        binding.recyclerView.setAdapter(playlistAdapter);
        // Observing with router means playlist updates arrive only while the sheet is at least
        // started.
        viewModel.playlists.observe(this.router, new AlbumListObserver2(this));
    }

    @Override
    public void onDestroy() {

    }
}
