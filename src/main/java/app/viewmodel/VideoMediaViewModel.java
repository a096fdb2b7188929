/*
 * Backs the screen for one video, identified by videoId. The constructor works out the download
 * state, whether the video has a watch-later row, whether it is a saved favorite, and the video
 * info, taken from the local video store when present or else requested from VideoService. After
 * that, event-bus handlers keep downloadStatus, downloadProgress and videoInfo in step with
 * download events, quality changes and related-media picks. The ExoPlayer listener mirrors the
 * playback state into playbackMode. Bus registration starts in the constructor and ends in
 * onCleared.
 */
package app.viewmodel;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import org.greenrobot.eventbus.Subscribe;

import Repository.Remote.Video.VideoMediaInfo;

import android.database.Cursor;

import app.dao.WatchLaterVideoDao_Impl;
import app.data.FavoriteVideoLocalSource;
import app.data.FollowingArtistLocalSource;
import app.data.VideoInfoStore;
import app.data.VideoLocalSource;
import app.data.WatchLaterLocalSource;
import events.QualityChangeEvent;
import events.RelationMediaEvent;
import events.VideoDownloadEvent;
import app.media.AppComponent;
import app.media.AppPreferences;
import app.media.SongInfoCallback;
import app.media.VideoDownloadManager;
import app.media.cache.CachedVideo;
import app.media.cache.VideoEntity;
import app.network.service.VideoService;

import enums.DownloadStatus;


import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class VideoMediaViewModel extends ViewModel implements AppComponent.VideoInfoListener, Player.EventListener {

    /**
     * Favorite-video source, whatever its name says; the constructor reads isSaved from it.
     */
    public FavoriteVideoLocalSource watchLaterRepository;
    public FollowingArtistLocalSource mediaRepository;
    /**
     * Local video store; a stored video supplies videoInfo without a network call.
     */
    public VideoLocalSource videoRepository;
    public Utils utils;
    /**
     * Its retrofit instance builds the VideoService used when the video is not stored locally.
     */
    public AppComponent navigator;
    /**
     * Consulted once, in the constructor, for the starting download state.
     */
    public VideoDownloadManager downloadStore;
    /**
     * Null until the video is resolved; the bus handlers ignore events while it is null.
     */
    public MutableLiveData<VideoMediaInfo> videoInfo = new MutableLiveData<>(null);
    public MutableLiveData<DownloadStatus> downloadStatus = new MutableLiveData<>(DownloadStatus.NONE);
    /**
     * Last percent of a DOWNLOADING event that passed the 5% step filter.
     */
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> isLiked = new MutableLiveData<>(false);
    /**
     * True when the favorite-video source has an entry for videoId.
     */
    public MutableLiveData<Boolean> isSaved = new MutableLiveData<>(false);
    /**
     * Raw ExoPlayer playback state, copied by onPlayerStateChanged.
     */
    public MutableLiveData<Integer> playbackMode = new MutableLiveData<>(2);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    // True while the user drags the video seek bar; the download progress tooltip stays hidden then.
    public MutableLiveData<Boolean> isSeeking = new MutableLiveData<>(false);
    /**
     * True when watch_later_video_medias has a row whose post_id equals videoId.
     */
    public MutableLiveData<Boolean> hasVideo = new MutableLiveData<>(false);

    /**
     * Receives the video info when it comes from the local store.
     */
    public VideoInfoStore player;
    /**
     * Its getQuality decides which link a related video plays.
     */
    public AppPreferences downloader;
    /**
     * Post id of the video this view model was created for; every lookup uses its decimal string
     * form.
     */
    public long videoId;

    /**
     * Watch-later source; its DAO's database serves the hasVideo query.
     */
    public WatchLaterLocalSource repository;

    public VideoMediaViewModel(AppComponent navigator, VideoDownloadManager downloadStore, WatchLaterLocalSource repository, AppPreferences downloader,
                               VideoLocalSource videoRepository, FavoriteVideoLocalSource watchLaterRepository, FollowingArtistLocalSource mediaRepository,
                               Utils utils, VideoInfoStore player, long videoId) {
        this.navigator = navigator;
        this.downloadStore = downloadStore;
        this.repository = repository;
        this.downloader = downloader;
        this.videoRepository = videoRepository;
        this.watchLaterRepository = watchLaterRepository;
        this.mediaRepository = mediaRepository;
        this.utils = utils;
        this.player = player;
        this.videoId = videoId;


        String id = String.valueOf(videoId);
        // A locally stored video wins over the queue check, so a video both stored and queued
        // shows DOWNLOADED; a video that is neither shows NONE.
        downloadStatus.setValue(downloadStore.videoRepository.getVideoByPostId(id) != null ? DownloadStatus.DOWNLOADED
                : downloadStore.isInQueue(id) ? DownloadStatus.DOWNLOADING : DownloadStatus.NONE);

        // look the video up in the watch_later_video_medias table
        WatchLaterVideoDao_Impl watchLaterDao = (WatchLaterVideoDao_Impl) this.repository.dao;
        String postId = String.valueOf(videoId);
        // LIMIT 1 means at most one row is read, and only whether a row exists reaches hasVideo.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_later_video_medias WHERE post_id = ? LIMIT 1", 1);
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        // The setValue calls in this constructor need the main thread, yet this check throws there
        // unless the database allows main-thread queries, so construction relies on that setting.
        watchLaterDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(watchLaterDao.database, query, false, null);
        VideoEntity watchLaterVideo;
        try {
            // Every column index is resolved before reading; a missing column throws
            // IllegalArgumentException, and the finally block still closes the cursor and releases
            // the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
            int musicNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_name");
            int musicNameFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_name_fa");
            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name");
            int artistNameFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int dislikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int squaredImageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int link480Index = CursorUtil.getColumnIndexOrThrow(cursor, "link480");
            int link720Index = CursorUtil.getColumnIndexOrThrow(cursor, "link720");
            int link1080Index = CursorUtil.getColumnIndexOrThrow(cursor, "link1080");
            int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
            int songLQLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songLQLink");
            int songHQLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songHQLink");
            int timeCreationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreation");
            // With no matching row the result is null, so hasVideo becomes false.
            if (cursor.moveToFirst()) {
                watchLaterVideo = new VideoEntity();
                watchLaterVideo.id = cursor.getLong(idIndex);
                watchLaterVideo.postId = cursor.getString(postIdIndex);
                watchLaterVideo.musicName = cursor.getString(musicNameIndex);
                watchLaterVideo.musicNameFa = cursor.getString(musicNameFaIndex);
                watchLaterVideo.artistName = cursor.getString(artistNameIndex);
                watchLaterVideo.artistNameFa = cursor.getString(artistNameFaIndex);
                watchLaterVideo.artistId = cursor.getString(artistIdIndex);
                watchLaterVideo.dateAdded = cursor.getString(dateAddedIndex);
                watchLaterVideo.likes = cursor.getString(likesIndex);
                watchLaterVideo.dislikes = cursor.getString(dislikesIndex);
                watchLaterVideo.views = cursor.getString(viewsIndex);
                watchLaterVideo.url = cursor.getString(urlIndex);
                watchLaterVideo.image = cursor.getString(imageIndex);
                watchLaterVideo.squaredImageLink = cursor.getString(squaredImageLinkIndex);
                watchLaterVideo.link480 = cursor.getString(link480Index);
                watchLaterVideo.link720 = cursor.getString(link720Index);
                watchLaterVideo.link1080 = cursor.getString(link1080Index);
                watchLaterVideo.songId = cursor.getString(songIdIndex);
                watchLaterVideo.songLQLink = cursor.getString(songLQLinkIndex);
                watchLaterVideo.songHQLink = cursor.getString(songHQLinkIndex);
                watchLaterVideo.timeCreation = cursor.getLong(timeCreationIndex);
            } else {
                watchLaterVideo = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        hasVideo.setValue(watchLaterVideo != null);
        utils.registerBus(this);
        // isSaved is keyed by the same decimal post id as the other lookups.
        isSaved.setValue(watchLaterRepository.getFavoriteVideo(String.valueOf(this.videoId)) != null);
        VideoMediaInfo tempInfo = CachedVideo.toVideoMediaInfo(videoRepository.getVideoByPostId(String.valueOf(this.videoId)));
        // A non-null converted entry means the video is stored locally, so no request is made.
        if (tempInfo != null) {
            // The play URL is the first non-null link in the order 480, 720, 1080. Example: no 480
            // link but a 720 link gives the 720 URL; if all three are null the URL stays null.
            tempInfo.setUrlForPlay(tempInfo.getLink480() != null ? tempInfo.getLink480() :
                    tempInfo.getLink720() != null ? tempInfo.getLink720() :
                            tempInfo.getLink1080());
            videoInfo.setValue(tempInfo);
            // Stored info is also handed to the VideoInfoStore.
            player.saveVideoInfo(tempInfo);
        } else {
            // Otherwise the video is fetched by id; the callback gets navigator and this view
            // model, and videoInfo stays null until a result is set.
            navigator.retrofit.create(VideoService.class).getVideoInfo(this.videoId).enqueue(new SongInfoCallback(navigator, this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadVideoEvent(VideoDownloadEvent downloadStatus) {
        if (downloadStatus == null)
            return;
        // Only events for the video currently shown count, and only once videoInfo is set.
        if (videoInfo.getValue() != null && downloadStatus.media.getId().equals(videoInfo.getValue().getId())) {
            // Events whose percent is not a multiple of 5 are dropped before the status is read,
            // status changes included: 37 is dropped, while 40 and 0 pass.
            if (downloadStatus.percent % 5 != 0)
                return;

            this.downloadStatus.setValue(downloadStatus.status);
            // Progress changes only on DOWNLOADING events; other statuses keep the last progress
            // value.
            if (downloadStatus.status == DownloadStatus.DOWNLOADING)
                this.downloadProgress.setValue(downloadStatus.percent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoQualityEvent(QualityChangeEvent qualityEvent) {
        if (qualityEvent == null)
            return;
        if (videoInfo.getValue() == null)
            return;
        // The current info object is changed in place and set again, so observers learn of the new
        // play URL.
        VideoMediaInfo tempVideo = videoInfo.getValue();
        // cases are quality ordinals: 480, 720, 1080
        switch (qualityEvent.quality.ordinal()) {
            // Each case takes the link of that quality as is, even when it is null; an ordinal
            // outside 0 to 2 leaves the URL unchanged but still republishes.
            case 0:
                String url480 = tempVideo.getLink480();
                tempVideo.setUrlForPlay(url480);
                break;
            case 1:
                String url720 = tempVideo.getLink720();
                tempVideo.setUrlForPlay(url720);
                break;
            case 2:
                String url1080 = tempVideo.getLink1080();
                tempVideo.setUrlForPlay(url1080);
                break;
        }

        videoInfo.setValue(tempVideo);
    }

    /**
     * This and the other empty Player.EventListener callbacks ignore their events; only
     * onPlayerStateChanged feeds LiveData.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean enabled) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playWhenReady is not used; only the playback state is stored.
        playbackMode.setValue(playbackState);
    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPositionDiscontinuity(int value) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedRelationMedia(RelationMediaEvent state) {
        // Ignores events without media, events before any video is shown, and re-selection of the
        // video already shown.
        if (state == null || state.getMedia() == null)
            return;
        if (videoInfo.getValue() == null)
            return;
        if (videoInfo.getValue().getId().equals(state.getMedia().getId()))
            return;
        // A related video comes without a play URL: it plays in the chosen quality, as a fetched one does.
        if (state.media instanceof VideoMediaInfo) {
            VideoMediaInfo related = (VideoMediaInfo) state.media;
            // P1080 picks the 1080 link, P720 the 720 link, and any other quality falls back to
            // the 480 link. Example: P720 gives getLink720().
            related.setUrlForPlay(downloader.getQuality() == enums.VideoQuality.P1080 ? related.getLink1080()
                    : downloader.getQuality() == enums.VideoQuality.P720 ? related.getLink720() : related.getLink480());
        }
        videoInfo.setValue(state.getMedia());
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }
}
