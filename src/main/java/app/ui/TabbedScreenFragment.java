package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import adapter.SongAdapter;
import adapter.SongAdapter2;
import adapter.VideoAdapter;
import app.di.AppComponent;
import app.di3.Component;
import app.di3.GenreKeyIdProvider;
import app.di3.GenreKeyNameProvider;
import app.di3.SettingsFactory;
import app.factories.position.PositionViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.GenreInfoScreen;
import app.ui.binding.ToggleGroupSheetBinding;
import app.viewmodel.MediaListViewModel;

import music.radio.ava.App;

/**
 * Genre page: the songs, videos and podcasts of the genre in the host's arguments, one list at a
 * time, chosen by the toggle group. Each list has its own adapter and the next page loads near
 * the end of the list.
 */
public class TabbedScreenFragment extends BaseFragment {
    public ToggleGroupSheetBinding binding;
    public MediaListViewModel viewModel;
    public SongAdapter2 artistAdapter;
    public SongAdapter albumAdapter;
    public VideoAdapter songAdapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be a GenreInfoScreen whose binding is a ToggleGroupSheetBinding, or the casts
        // throw.
        Component module = new Component(host, (ToggleGroupSheetBinding) ((GenreInfoScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, Component.class);
        // The genre id and name come from the host's "genreKeyID" and "genreKeyName" arguments.
        PositionViewModelFactoryProvider factoryProvider = new PositionViewModelFactoryProvider(
                appComponent.repositoryProvider, new GenreKeyIdProvider(module), new GenreKeyNameProvider(module));
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new SettingsFactory(module, factoryProvider));
        viewModel = (MediaListViewModel) viewModelProvider.get();
        ToggleGroupSheetBinding moduleBinding = module.dao;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        // songs, podcasts and videos each get their own adapter; clicks go to the view model.
        artistAdapter = new SongAdapter2(appComponent.utilsProvider.get(), viewModel);
        albumAdapter = new SongAdapter(appComponent.utilsProvider.get(), viewModel);
        songAdapter = new VideoAdapter(appComponent.utilsProvider.get(), viewModel);

        binding.optionList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        binding.optionList.setAdapter(artistAdapter);
        binding.optionList.addOnScrollListener(new AlbumScrollListener(this));

        // Each toggle button shows its kind of the genre's media; an unmatched id does nothing.
        binding.toggleGroup.setOnSelectListener(button -> {
            if (button.getId() == binding.optionTwoButton.getId()) {
                viewModel.showSongs();
            } else if (button.getId() == binding.optionThreeButton.getId()) {
                viewModel.showVideos();
            } else if (button.getId() == binding.optionOneButton.getId()) {
                viewModel.showPodcasts();
            }
            // The listener is a Kotlin function, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });

        viewModel.query.observe(lifecycleOwner, new TitleObserver(this));
        viewModel.songs.observe(lifecycleOwner, new AdapterListObserver(this));
        viewModel.podcasts.observe(lifecycleOwner, new ChartObserver(this));
        viewModel.videos.observe(lifecycleOwner, new PlaylistObserver2(this));

        // The second toggle button is selected once the toggle group is laid out.
        new Handler().post(new ScrollToTopRunnable(this));
    }

    @Override
    public void onDestroy() {
    }
}
