/*
 * Wires the followed-artists screen. setup builds the view model and two adapters from the app
 * component's providers, attaches the list adapter to the second recycler and subscribes two
 * observers. The view model provider is wrapped in DoubleCheck, which builds its object once and
 * returns that same object on later calls. So the screen's view model and the ones handed to both
 * adapters are one instance, and adapter actions reach the state the observers watch. The four
 * lifecycle callbacks do nothing.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.QueueFactory;
import app.di3.TrackHolder;
import app.viewmodel.factory.HomeViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.MyArtistsScreen;
import app.ui.binding.DualRecyclerBinding;
import app.viewmodel.FollowedArtistsViewModel;
import adapter.ArtistAdapter2;
import adapter.ChipAdapter;
import app.api.artist.ArtistInfoApi;
import app.api.follow.FollowService;
import app.data.FollowingArtistLocalSource;
import app.data.UserRepository;
import utils.Utils;
import music.radio.ava.App;

public class ListFragment extends BaseFragment {
    public FollowedArtistsViewModel viewModel;
    public ArtistAdapter2 listAdapter;
    public ChipAdapter headerAdapter;

    public DualRecyclerBinding binding;

    @Override
    public void setup(app.screen.BaseFragment lifecycleOwner, View rootView, BaseScreen screen) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be a MyArtistsScreen whose binding is a DualRecyclerBinding; any other type
        // makes these casts throw ClassCastException.
        DualRecyclerBinding screenBinding = (DualRecyclerBinding) ((MyArtistsScreen) screen).binding;
        final TrackHolder context2 = new TrackHolder(lifecycleOwner, screenBinding);
        // Throws IllegalStateException if the holder is null, before any provider is built on it.
        dagger.internal.Preconditions.checkBuilderRequirement(context2, TrackHolder.class);
        javax.inject.Provider<FollowingArtistLocalSource> artistApi = component.readerProvider;
        javax.inject.Provider<UserRepository> followApi = component.tokenStoreProvider;
        javax.inject.Provider<Utils> utilsProvider = component.utilsProvider;
        HomeViewModelFactoryProvider factoryProvider = new HomeViewModelFactoryProvider(artistApi, followApi, utilsProvider);
        // Each get() on this provider after the first returns the view model built by the first
        // call.
        javax.inject.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new QueueFactory(context2, factoryProvider));
        component.utilsProvider.get();
        viewModel = (FollowedArtistsViewModel) viewModelProvider.get();
        DualRecyclerBinding moduleBinding = context2.binding;
        // Fails fast with a NullPointerException carrying this message if the holder has no
        // binding, since every view lookup below goes through it.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        Utils headerUtils = component.utilsProvider.get();
        FollowedArtistsViewModel headerViewModel = (FollowedArtistsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(headerViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // headerViewModel is the same object as viewModel, because it comes from the memoized
        // provider.
        headerAdapter = new ChipAdapter(headerUtils, headerViewModel);
        Utils listUtils = component.utilsProvider.get();
        FollowedArtistsViewModel listViewModel = (FollowedArtistsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(listViewModel, "Cannot return null from a non-@Nullable @Provides method");
        listAdapter = new ArtistAdapter2(listUtils, listViewModel);
        // Both observers are tied to lifecycleOwner, so they receive values only while it is at
        // least started, and they are removed when it is destroyed.
        viewModel.filterItems.observe(this.lifecycleOwner, new SongAdapterObserver(this));
        binding.secondList.setAdapter(listAdapter);
        viewModel.artistsSource.observe(this.lifecycleOwner, new ListSizeObserver(this));
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
