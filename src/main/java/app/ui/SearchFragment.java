/*
 * Wires the search screen. setup builds a search subcomponent from the app component, creates ten
 * adapters, each with its own provideItemListener call, and four result-section bindings inflated
 * without a parent. It then attaches adapters to the screen's three recyclers and subscribes seven
 * observers to the view model. The first recycler is shared: the last setAdapter call leaves
 * resultsAdapter there, and SearchArtistsObserver puts resultsAdapter back when albums arrive and
 * no AlbumAdapter is attached. handleBackPress steps back through the search states before leaving
 * the screen. onStart unregisters the view model from the bus.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import enums.FilterInfoType;
import enums.SearchState;

import app.di.AppComponent;
import app.di3.ArtistBinding;
import app.di3.ContextProvider;
import app.fragment.BaseScreen;
import app.fragment.SearchScreen;
import app.ui.binding.AlbumsSearchResultBinding;
import app.ui.binding.ArtistsSearchResultBinding;
import app.ui.binding.ScrollContentBinding;
import app.ui.binding.SongsSearchResultBinding;
import app.ui.binding.VideosSearchResultBinding;
import app.viewmodel.SearchViewModel2;
import adapter.AlbumAdapter;
import adapter.ArtistAdapter;
import adapter.SearchInfoAdapter;
import adapter.SongAdapter2;
import adapter.SongAdapter3;
import adapter.VideoAdapter;
import music.radio.ava.App;

public class SearchFragment extends BaseFragment {
    public SearchViewModel2 viewModel;
    public SearchInfoAdapter artistsAdapter;
    public SongAdapter3 albumsAdapter;
    public ArtistAdapter songsAdapter;
    public ArtistAdapter videosAdapter;
    public ArtistsSearchResultBinding headerBinding;
    public SongsSearchResultBinding itemBinding;
    public VideosSearchResultBinding footerBinding;
    public AlbumsSearchResultBinding emptyBinding;
    public SongAdapter2 playlistsAdapter;
    public SongAdapter2 podcastsAdapter;
    public VideoAdapter genresAdapter;
    public VideoAdapter chartsAdapter;
    public AlbumAdapter resultsAdapter;
    public AlbumAdapter filterAdapter;
    public ScrollContentBinding binding;
    // The four result sections and the overview's album adapter, under the names the search result
    // observer reads; they are the header, item, footer and empty bindings and filterAdapter.
    public ArtistsSearchResultBinding artistsSection;
    public SongsSearchResultBinding songsSection;
    public VideosSearchResultBinding videosSection;
    public AlbumsSearchResultBinding albumsSection;
    public AlbumAdapter albumListAdapter;

    @Override
    public void setup(app.screen.BaseFragment lifecycleOwner, View rootView, BaseScreen screen) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be a SearchScreen holding a ScrollContentBinding, or these casts throw
        // ClassCastException.
        final ArtistBinding context = new ArtistBinding(lifecycleOwner, (ScrollContentBinding) ((SearchScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(context, ArtistBinding.class);
        // The subcomponent is an inner-class instance bound to this particular app component.
        AppComponent.SearchSubcomponentImpl subcomponent = component.new SearchSubcomponentImpl(context, null);
        ScrollContentBinding moduleBinding = subcomponent.module.target;
        // A null module binding throws NullPointerException here, before any view is wired.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        component.utilsProvider.get();
        component.imageLoaderProvider.get();
        // The view model comes from the subcomponent's provider. The adapters below each make a
        // separate provideItemListener call and a separate utils lookup.
        viewModel = subcomponent.viewModelProvider.get();
        artistsAdapter = new SearchInfoAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        albumsAdapter = new SongAdapter3(component.utilsProvider.get(), subcomponent.provideItemListener());
        songsAdapter = new ArtistAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        videosAdapter = new ArtistAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        playlistsAdapter = new SongAdapter2(component.utilsProvider.get(), subcomponent.provideItemListener());
        podcastsAdapter = new SongAdapter2(component.utilsProvider.get(), subcomponent.provideItemListener());
        genresAdapter = new VideoAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        chartsAdapter = new VideoAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        filterAdapter = new AlbumAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        resultsAdapter = new AlbumAdapter(component.utilsProvider.get(), subcomponent.provideItemListener());
        // Each section binding is inflated with no parent and attachToRoot false, so its root is
        // not attached to any view at this point.
        Context artistsContext = ContextProvider.provideContext(component.host);
        ArtistsSearchResultBinding artistsResultBinding = ArtistsSearchResultBinding.inflate(LayoutInflater.from(artistsContext), null, false);
        // A null result throws NullPointerException with this message and stops setup before any
        // recycler gets an adapter.
        dagger.internal.Preconditions.checkNotNull(artistsResultBinding, "Cannot return null from a non-@Nullable @Provides method");
        headerBinding = artistsResultBinding;
        Context songsContext = ContextProvider.provideContext(component.host);
        SongsSearchResultBinding songsResultBinding = SongsSearchResultBinding.inflate(LayoutInflater.from(songsContext), null, false);
        dagger.internal.Preconditions.checkNotNull(songsResultBinding, "Cannot return null from a non-@Nullable @Provides method");
        itemBinding = songsResultBinding;
        Context videosContext = ContextProvider.provideContext(component.host);
        VideosSearchResultBinding videosResultBinding = VideosSearchResultBinding.inflate(LayoutInflater.from(videosContext), null, false);
        dagger.internal.Preconditions.checkNotNull(videosResultBinding, "Cannot return null from a non-@Nullable @Provides method");
        footerBinding = videosResultBinding;
        Context albumsContext = ContextProvider.provideContext(component.host);
        AlbumsSearchResultBinding albumsResultBinding = AlbumsSearchResultBinding.inflate(LayoutInflater.from(albumsContext), null, false);
        dagger.internal.Preconditions.checkNotNull(albumsResultBinding, "Cannot return null from a non-@Nullable @Provides method");
        emptyBinding = albumsResultBinding;
        // The aliases are assigned only after all four inflations, so each pair of names refers to
        // the same binding object.
        artistsSection = headerBinding;
        songsSection = itemBinding;
        videosSection = footerBinding;
        albumsSection = emptyBinding;
        albumListAdapter = filterAdapter;
        // recyclerThird shows recent searches through artistsAdapter, and recyclerSecond shows
        // songs through albumsAdapter.
        binding.recyclerThird.setAdapter(artistsAdapter);
        viewModel.recentSearches.observe(this.lifecycleOwner, new ChartListObserver(this));
        binding.recyclerSecond.setAdapter(albumsAdapter);
        viewModel.songs.observe(this.lifecycleOwner, new ArtistListObserver3(this));
        viewModel.searchData.observe(this.lifecycleOwner, new SearchResultObserver(this));
        // A RecyclerView holds one adapter at a time, so each of these four setAdapter calls
        // replaces the previous one. recyclerFirst ends setup showing resultsAdapter.
        binding.recyclerFirst.setAdapter(videosAdapter);
        viewModel.artists.observe(this.lifecycleOwner, new SearchArtistResultsObserver(this));
        binding.recyclerFirst.setAdapter(podcastsAdapter);
        viewModel.songResults.observe(this.lifecycleOwner, new AlbumListObserver(this));
        binding.recyclerFirst.setAdapter(chartsAdapter);
        viewModel.videos.observe(this.lifecycleOwner, new PlaylistSectionObserver(this));
        binding.recyclerFirst.setAdapter(resultsAdapter);
        viewModel.albums.observe(this.lifecycleOwner, new SearchArtistsObserver(this));
        // The scroll listener belongs to the RecyclerView, not to an adapter, so it keeps working
        // when observers swap adapters.
        binding.recyclerFirst.addOnScrollListener(new ScrollLoadListener2(this));
    }

    @Override
    public void onStart() {
        // Runs each time the screen starts, taking the view model off the event bus through its
        // utils.
        SearchViewModel2 viewModel = this.viewModel;
        viewModel.utils.unregisterBus(viewModel);
    }

    /**
     * Back press steps the search state back one level. FILTER_BY resets the filtered lists and
     * returns to DONE with filter NONE. DONE or EMPTY clears the query and returns to NONE. Any
     * other state, NONE included, pops the back stack. searchState must hold a non-null value, or
     * equals throws.
     */
    public void handleBackPress() {
        SearchViewModel2 viewModel  = this.viewModel;
        app.screen.BaseFragment lifecycleOwner  = this.lifecycleOwner;
        if (viewModel.searchState.getValue().equals(SearchState.FILTER_BY))
        {
            // The filtered lists are reset before searchState and filter change.
            viewModel.resetFilteredLists();
            viewModel.searchState.setValue(SearchState.DONE);
            viewModel.filter.setValue(FilterInfoType.NONE);
        }
        else if (viewModel.searchState.getValue().equals(SearchState.DONE)||viewModel.searchState.getValue().equals(SearchState.EMPTY)) {
            viewModel.query.setValue("");
            viewModel.searchState.setValue(SearchState.NONE);
        } else {
            lifecycleOwner.popBackStackSafely();
        }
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
