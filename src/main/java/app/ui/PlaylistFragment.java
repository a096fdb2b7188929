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
import data.MediaRepository;
import data.PlaylistRepository;
import app.data.UserRepository;
import remote.api.PlaylistApi;
import remote.api.UserApi;
import utils.Utils;
import app.widgets.GradientPalette;
import music.radio.ava.App;

/**
 * Add-to-playlist sheet tab: builds the view model from the app component's repositories and APIs,
 * then lists playlists.
 */
public class PlaylistFragment extends BaseSection {
    public AddToPlaylistViewModel viewModel;
    public PlaylistAdapter2 adapter;

    public ContentRecyclerBinding binding;

    @Override
    public void bind(BaseBottomSheetFragment sheet, View rootView, BaseSheet screen) {
        // router holds the sheet and is also the lifecycle owner for the playlists observer below.
        this.router = sheet;
        this.rootView = rootView;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be an AddToPlaylistSheetTab with a ContentRecyclerBinding, or this cast
        // throws.
        ContentRecyclerBinding screenBinding = (ContentRecyclerBinding) ((AddToPlaylistSheetTab) screen).binding;
        ClientBinding context = new ClientBinding(sheet, screenBinding);
        h0.i.g.l1.r(context, ClientBinding.class);
        ClientFactory clientFactory = new ClientFactory(context);
        n0.a.a authHeaderProvider = j0.a.b.a(new AuthHeaderFactory(context));
        n0.a.a<MediaRepository> mediaRepository = component.mediaRepositoryProvider;
        n0.a.a<PlaylistRepository> playlistRepository = component.playlistRepositoryProvider;
        n0.a.a<UserRepository> userRepository = component.userRepositoryProvider;
        n0.a.a<PlaylistApi> playlistApi = component.playlistApiProvider;
        n0.a.a<UserApi> userApi = component.userApiProvider;
        n0.a.a<Utils> utilsProvider = component.utilsProvider;
        // Argument order must match the factory constructor. authHeaderProvider and clientFactory
        // are not type-checked against it, so a swap may still compile.
        PlaybackViewModelFactoryProvider factoryProvider = new PlaybackViewModelFactoryProvider(mediaRepository, playlistRepository, userRepository, playlistApi, userApi, clientFactory, utilsProvider, authHeaderProvider);
        n0.a.a viewModelProvider = j0.a.b.a(new AddToPlaylistSheetFactory(context, factoryProvider));
        ContentRecyclerBinding moduleBinding = context.converter;
        h0.i.g.l1.s(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        viewModel = (AddToPlaylistViewModel) viewModelProvider.get();
        Utils utils = component.utilsProvider.get();
        GradientPalette palette = component.gradientPaletteProvider.get();
        AddToPlaylistViewModel adapterViewModel = (AddToPlaylistViewModel) viewModelProvider.get();
        h0.i.g.l1.s(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // The same adapter instance is kept in the field and attached to recyclerView.
        PlaylistAdapter2 playlistAdapter = adapter = new PlaylistAdapter2(utils, palette, adapterViewModel);
        binding.recyclerView.setAdapter(playlistAdapter);
        // Registered only after the adapter is attached.
        viewModel.playlists.f(this.router, new AlbumListObserver2(this));
    }

    @Override
    public void onDestroy() {

    }
}
