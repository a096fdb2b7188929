package app.viewmodel;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Video.VideoMedia;
import Repository.Remote.Video.VideoMediaInfo;

import java.util.ArrayList;

import listener.ItemActionListener;

import app.media.AppComponent;
import app.media.InterstitialAdManager;
import app.media.OpenPlaylistAction;

import music.radio.ava.App;

/**
 * Shows one artist's videos, appended page by page. Opening a video goes through an interstitial
 * first.
 */
public class VideoArtistViewModel extends g0.p.a0_2 implements ItemActionListener, AppComponent.ArtistCallback {
    public AppComponent repository;
    public long artistId;
    public g0.p.q_2<ArrayList<VideoMedia>> videos = new g0.p.q_2<>(null);
    public g0.p.q_2<Integer> page = new g0.p.q_2<>(1);
    public g0.p.q_2<Boolean> isLoading = new g0.p.q_2<>(false);
    public g0.p.q_2<Boolean> isEmpty = new g0.p.q_2<>(false);

    public VideoArtistViewModel(long artistId, AppComponent repository) {
        this.repository = repository;
        this.artistId = artistId;
        // The first page is requested during construction, using page.d(), which starts at 1.
        this.repository.fetchArtist(artistId, page.d(), this);
    }

    @Override
    public void onLoadStarted() {
        isLoading.l(true);
    }

    @Override
    public void onItemSelected(Object obj) {

    }

    @Override
    public void onArtistLoaded(Artist artist) {
        isLoading.l(false);
        ArrayList<VideoMedia> videos = VideoMediaInfo.convertToVideoMedia(artist.getVideoMediaInfoList());

        // A null or empty page sets isEmpty only when no videos were loaded before.
        if (videos == null || videos.size() == 0) {
            if (this.videos.d() == null)
                isEmpty.l(true);
            return;
        }

        if (this.videos.d() != null) {
            // Appends to the existing list in place and then hands the same list back to videos.
            this.videos.d().addAll(videos);
            this.videos.l(this.videos.d());
        } else
            this.videos.l(videos);
    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof VideoMedia) {
            long videoId = ((VideoMedia) obj).getId();
            // The video opens through OpenPlaylistAction, which is handed to InterstitialAdManager
            // rather than opened directly.
            new InterstitialAdManager(App.appContext, new OpenPlaylistAction(videoId)).showAd();
        }
    }

    @Override
    public void onItemRemoved(Object obj) {

    }

    @Override
    public void onLoadError(String paramString) {
        isLoading.l(false);
    }
}
