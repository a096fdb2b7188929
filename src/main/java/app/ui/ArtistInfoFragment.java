/*
 * Wires the artist details screen. setup builds the artist view model, utils and image loader from
 * the app component, then attaches a pager keyed by the artist id from the fragment arguments. It
 * also registers ArtistInfoObserver for artist updates. The observer reads the binding, utils and
 * image loader stored here, so setup must finish before it fires. The lifecycle callbacks do
 * nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import app.di.AppComponent;
import app.di3.ArtistHolder;
import app.di3.ArtistIdLongProvider;
import app.di3.PlaybackServiceFactory;
import app.fragment.ArtistInfoFragmentTab;
import app.fragment.BaseScreen;
import app.screen.BaseFragment;
import app.support.ImageLoader;
import app.tabs.MusicPagerAdapter;
import app.ui.binding.PlayerControlsBinding;
import app.viewmodel.ArtistViewModel;
import app.viewmodel.factory.PlaybackViewModelFactoryProvider;

import music.radio.ava.App;

import utils.Utils;

public class ArtistInfoFragment extends BasePresenter {

    public ArtistViewModel viewModel;
    public Utils utils;
    /**
     * Public so ArtistInfoObserver can write the header views.
     */
    public PlayerControlsBinding binding;

    public ImageLoader imageLoader;
    public MusicPagerAdapter pagerAdapter;

    @Override
    public void setup(BaseFragment fragment, View rootView, BaseScreen screen) {
        // lifecycleOwner must be assigned before the observer is registered at the end of setup,
        // because observe uses it.
        lifecycleOwner = fragment;
        rootView2 = rootView;
        params = screen;

        // build the screen's dependencies from the app component
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        ArtistHolder artistHolder = new ArtistHolder(
                fragment, (PlayerControlsBinding) ((ArtistInfoFragmentTab) screen).binding);
        // Throws if the holder is null, the same check a generated Dagger builder makes.
        dagger.internal.Preconditions.checkBuilderRequirement(artistHolder, ArtistHolder.class);
        ArtistIdLongProvider artistIdProvider = new ArtistIdLongProvider(artistHolder);
        PlaybackViewModelFactoryProvider factoryProvider = new PlaybackViewModelFactoryProvider(
                appComponent.repositoryProvider, artistIdProvider, appComponent.utilsProvider,
                appComponent.tokenStoreProvider, appComponent.readerProvider);
        // DoubleCheck caches the first view model it creates, so every later get on this provider
        // returns the same instance.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new PlaybackServiceFactory(artistHolder, factoryProvider, appComponent.utilsProvider));
        utils = appComponent.utilsProvider.get();
        imageLoader = appComponent.imageLoaderProvider.get();
        viewModel = (ArtistViewModel) viewModelProvider.get();

        //binding
        PlayerControlsBinding holderBinding = artistHolder.binding;
        // Throws a NullPointerException with this message if the holder carries no binding.
        dagger.internal.Preconditions.checkNotNull(holderBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = holderBinding;

        Fragment hostFragment = artistHolder.fragment;
        dagger.internal.Preconditions.checkNotNull(hostFragment, "Cannot return null from a non-@Nullable @Provides method");
        // The fragment must carry arguments. If KEY_ARTIST_ID is missing, getLong returns 0 and
        // the pager is built for artist id 0.
        long artistId = artistHolder.fragment.getArguments().getLong("KEY_ARTIST_ID");
        pagerAdapter = new MusicPagerAdapter(hostFragment, artistId);

        // The toggle group setup is posted to the view's message queue, so it runs after setup
        // returns rather than during it.
        binding.toggleGroup.post(new ToggleGroupInitializer(this));

        binding.pager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the page changes only when code sets the current item.
        binding.pager.setUserInputEnabled(false);
        // The pager does not save or restore its own state.
        binding.pager.setSaveEnabled(false);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.pager.setOffscreenPageLimit(2);

        // If an artist is already loaded, the observer receives it at once. It then receives each
        // later change while the fragment is active.
        viewModel.artist.observe(lifecycleOwner, new ArtistInfoObserver(this));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

}
