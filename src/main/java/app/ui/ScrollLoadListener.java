package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.remote.album.AlbumService;
import data.remote.music.MusicListService;
import data.remote.music.MusicPageService;
import data.remote.playlist.PlaylistService;
import data.remote.podcast.PodcastService;
import data.remote.video.VideoService;
import h0.b.a.a.a;
import media.AlbumCallback;
import media.MusicListCallback;
import media.MusicPageCallback;
import media.PlaylistCallback;
import media.PodcastCallback;
import app.media.ApiService;
import media.VideoCallback;
import viewmodel.AlbumLoadCallback;
import app.viewmodel.HomeViewModel2;
import viewmodel.MusicListLoadCallback;
import viewmodel.MusicPageLoadCallback;
import viewmodel.PlaylistLoadCallback;
import viewmodel.PodcastLoadCallback;
import app.viewmodel.VideoLoadCallback;

/**
 * Requests HomeFragment's next page while scrolling down near the end of the list. The service it
 * uses depends on listType.
 */
public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public final HomeFragment owner;

    public ScrollLoadListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and sideways scrolls (dy <= 0) never load.
        if (dy > 0) {
            int visibleItemCount;
            int totalCount;
            visibleItemCount = ((LinearLayoutManager) owner.binding.recycler.getLayoutManager()).x1();
            totalCount = owner.binding.recycler.getLayoutManager().U();
            HomeViewModel2 presenter = owner.presenter;
            // This loads once visibleItemCount is within 3 of totalCount. For example, totalCount
            // 20 loads at visibleItemCount 17 or more. Every further downward scroll event past
            // that point sends another request.
            if ((totalCount <= (visibleItemCount + 3))) {
                // Request the next page from the service that matches the current list type.
                switch (presenter.listType.d().ordinal()) {
                    case 0: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        // a.E runs before page is read, and pageNumber is read afterwards. The
                        // same order repeats in every case.
                        a.E(page.d(), 1, page);
                        ApiService repository = presenter.repository;
                        int pageNumber = presenter.page.d().intValue();
                        MusicListLoadCallback callback = new MusicListLoadCallback(presenter);
                        repository.retrofit.b(MusicListService.class).getPage(pageNumber)
                                .c(new MusicListCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 1: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        a.E(page.d(), 1, page);
                        ApiService repository = presenter.repository;
                        int pageNumber = presenter.page.d().intValue();
                        MusicPageLoadCallback callback = new MusicPageLoadCallback(presenter);
                        repository.retrofit.b(MusicPageService.class).getPage(pageNumber)
                                .c(new MusicPageCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 2: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        a.E(page.d(), 1, page);
                        ApiService repository = presenter.repository;
                        int pageNumber = presenter.page.d().intValue();
                        PlaylistLoadCallback callback = new PlaylistLoadCallback(presenter);
                        repository.retrofit.b(PlaylistService.class).getPage(pageNumber)
                                .c(new PlaylistCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 3: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        a.E(page.d(), 1, page);
                        ApiService repository = presenter.repository;
                        int pageNumber = presenter.page.d().intValue();
                        AlbumLoadCallback callback = new AlbumLoadCallback(presenter);
                        repository.retrofit.b(AlbumService.class).getPage(pageNumber)
                                .c(new AlbumCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 4: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        a.E(page.d(), 1, page);
                        ApiService repository = presenter.repository;
                        int pageNumber = presenter.page.d().intValue();
                        VideoLoadCallback callback = new VideoLoadCallback(presenter);
                        repository.retrofit.b(VideoService.class).getPage(pageNumber)
                                .c(new VideoCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 5: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        a.E(page.d(), 1, page);
                        ApiService repository = presenter.repository;
                        int pageNumber = presenter.page.d().intValue();
                        PodcastLoadCallback callback = new PodcastLoadCallback(presenter);
                        repository.retrofit.b(PodcastService.class).getPage(pageNumber)
                                .c(new PodcastCallback(repository, callback, pageNumber));
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
