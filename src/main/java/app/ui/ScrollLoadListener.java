/*
 * For BrowserFragment, each qualifying downward scroll picks a branch by the ordinal of
 * presenter.browserInfoType. The branch raises presenter.page by one and sends getPage with the
 * new number through the matching Retrofit service. Each branch pairs a view-model callback built
 * on the presenter with a repository-side wrapper callback that also receives the page number. The
 * page LiveData on the presenter is the only state the branches share.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.remote.album.AlbumService;
import data.remote.music.MusicListService;
import data.remote.music.MusicPageService;
import data.remote.playlist.PlaylistService;
import data.remote.podcast.PodcastService;
import data.remote.video.VideoService;
import app.media.ListAppendCallback;
import app.media.ListPlayCallback;
import media.PlaylistCallback;
import media.RemoteRepository;
import app.media.QueueAddCallback;
import app.viewmodel.MediaLoadCallback;
import app.viewmodel.HomeViewModel2;
import app.viewmodel.MusicListLoadCallback;
import app.viewmodel.MusicPageLoadCallback;
import viewmodel.PlaylistLoadCallback;
import app.viewmodel.SongLoadCallback;
import app.viewmodel.VideoLoadCallback;

/**
 * Requests BrowserFragment's next page while scrolling down near the end of the list. The service it
 * uses depends on listType.
 */
public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public final BrowserFragment owner;

    public ScrollLoadListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can trigger a load; upward scrolls and the dy 0 calls made after a
        // layout pass are ignored.
        if (dy > 0) {
            int visibleItemCount;
            int totalCount;
            // This is the last visible adapter position, not a count, and the cast needs a
            // LinearLayoutManager or a subclass of it.
            visibleItemCount = ((LinearLayoutManager) owner.binding.recycler.getLayoutManager()).findLastVisibleItemPosition();
            totalCount = owner.binding.recycler.getLayoutManager().getItemCount();
            // presenter is read once for each callback, and every branch below changes its page
            // value.
            HomeViewModel2 presenter = owner.presenter;
            // Example: 40 items with last visible position 37 gives 40 <= 40 and loads; at
            // position 36, 40 <= 39 fails.
            if ((totalCount <= (visibleItemCount + 3))) {
                // Request the next page from the service that matches the current list type.
                switch (presenter.browserInfoType.getValue().ordinal()) {
                    // Ordinals 0, 1 and 4 wrap with ListPlayCallback, 2 with QueueAddCallback, 3
                    // with ListAppendCallback and 5 with PlaylistCallback. The ordinal comes from
                    // getValue(), so browserInfoType must hold a value.
                    case 0: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        // page is incremented before it is read, and pageNumber is read afterwards. The
                        // same order repeats in every case.
                        page.setValue(page.getValue() + 1);
                        RemoteRepository repository = presenter.repository;
                        // Example: page 2 becomes 3, and 3 is both requested from the service and
                        // handed to the wrapper callback.
                        int pageNumber = presenter.page.getValue().intValue();
                        MusicListLoadCallback callback = new MusicListLoadCallback(presenter);
                        // retrofit.create builds the service proxy on each load. enqueue runs the
                        // request asynchronously and reports to the wrapper, which holds the
                        // repository, the view-model callback and the page number.
                        repository.retrofit.create(MusicListService.class).getPage(pageNumber)
                                .enqueue(new ListPlayCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 1: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        page.setValue(page.getValue() + 1);
                        RemoteRepository repository = presenter.repository;
                        int pageNumber = presenter.page.getValue().intValue();
                        // Same flow as ordinal 0, but against MusicPageService with
                        // MusicPageLoadCallback.
                        MusicPageLoadCallback callback = new MusicPageLoadCallback(presenter);
                        repository.retrofit.create(MusicPageService.class).getPage(pageNumber)
                                .enqueue(new ListPlayCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 5: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        page.setValue(page.getValue() + 1);
                        RemoteRepository repository = presenter.repository;
                        int pageNumber = presenter.page.getValue().intValue();
                        // PlaylistService pages use PlaylistCallback as the wrapper, in place of
                        // ListPlayCallback.
                        PlaylistLoadCallback callback = new PlaylistLoadCallback(presenter);
                        repository.retrofit.create(PlaylistService.class).getPage(pageNumber)
                                .enqueue(new PlaylistCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 3: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        page.setValue(page.getValue() + 1);
                        RemoteRepository repository = presenter.repository;
                        int pageNumber = presenter.page.getValue().intValue();
                        // AlbumService pages use ListAppendCallback as the wrapper, with
                        // MediaLoadCallback on the presenter side.
                        MediaLoadCallback callback = new MediaLoadCallback(presenter);
                        repository.retrofit.create(AlbumService.class).getPage(pageNumber)
                                .enqueue(new ListAppendCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 2: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        page.setValue(page.getValue() + 1);
                        RemoteRepository repository = presenter.repository;
                        int pageNumber = presenter.page.getValue().intValue();
                        // VideoService pages go through QueueAddCallback with VideoLoadCallback.
                        VideoLoadCallback callback = new VideoLoadCallback(presenter);
                        repository.retrofit.create(VideoService.class).getPage(pageNumber)
                                .enqueue(new QueueAddCallback(repository, callback, pageNumber));
                        break;
                    }
                    case 4: {
                        androidx.lifecycle.MutableLiveData<Integer> page = presenter.page;
                        page.setValue(page.getValue() + 1);
                        RemoteRepository repository = presenter.repository;
                        int pageNumber = presenter.page.getValue().intValue();
                        // PodcastService pages reuse ListPlayCallback, paired with
                        // SongLoadCallback.
                        SongLoadCallback callback = new SongLoadCallback(presenter);
                        repository.retrofit.create(PodcastService.class).getPage(pageNumber)
                                .enqueue(new ListPlayCallback(repository, callback, pageNumber));
                        break;
                    }
                    // Any other ordinal leaves page unchanged and sends no request.
                    default:
                        break;
                }
            }
        }
    }
}
