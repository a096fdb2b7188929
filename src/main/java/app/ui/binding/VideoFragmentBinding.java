/*
 * Binds the video player screen to a VideoMediaViewModel and a separate isLoading flag, and
 * handles the clicks on its seven action buttons. Setters and onFieldChange raise bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits and recomputes only
 * the icons, visibilities and sizes whose mask is hit, re-registering the LiveData it reads so
 * later changes come back through onFieldChange. Each button's ClickListener carries an id that
 * handleClick switches on. The handlers write favorites and watch-later rows through Room DAOs,
 * start or restart downloads through the view model's download manager, and open sheets through
 * FragmentNavigator. The included ad banner binding is invalidated, executed and given the
 * lifecycle owner together with this one.
 */
package app.ui.binding;

import Custom.CustomTextView;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Video.VideoMediaInfo;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

import enums.DownloadStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

import app.viewmodel.VideoMediaViewModel;
import app.media.VideoDownloadManager;
import app.media.VideoDownloadTask;
import model.VideoDownloadItem;
import app.media.cache.FavoriteVideo;
import app.media.cache.VideoEntity;
import app.dao.FavoriteVideoDao;
import app.dao.FavoriteVideoDaoImpl;
import app.dao.WatchLaterVideoDao;
import app.dao.WatchLaterVideoDao_Impl;
import app.data.FavoriteVideoLocalSource;
import app.data.WatchLaterLocalSource;
import app.screen.AddToPlaylistSheet;
import app.screen.ArtistMediaSheet;
import app.screen.OptionsSheet;
import app.screen.RelatedMediaSheet;
import app.support.FragmentNavigator;
import app.ui.main.generated.callback.ClickListener;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
public class VideoFragmentBinding extends VideoPlayerBinding implements ClickListener.ClickHandler {

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark LiveData slots 0 to 5 (slot 4 is the banner), 64 marks
     * isLoading, 128 marks viewModel, and 256 marks a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 256.
     */
    public long mDirtyFlags = -1L;
    /**
     * Sized to the same 19 slots that mapBindings is asked for, so the banner's slot 13 fits in
     * the array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Only the player, the video view and the three text views are found by id, landing in slots
     * 14 to 18. The remaining slots hold the views the constructor takes from indexes 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener ids are download 1, follow artist 2, favorite 3, share 4, watch later 5, add to
     * playlist 6 and related videos 7, as set in the constructor.
     */
    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener relatedVideosClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener watchLaterClickListener;
    public final View.OnClickListener downloadClickListener;
    public final View.OnClickListener followArtistClickListener;
    public final View.OnClickListener addToPlaylistClickListener;

    public final ImageView watchLaterButton;
    public final ImageView addToPlaylistButton;
    public final ImageView relatedVideosButton;
    public final LinearLayout buttonsLayout;
    public final ImageView downloadButton;
    public final ImageView followArtistButton;
    public final ImageView favoriteButton;
    public final ImageView shareButton;

    static {
        // The banner included under view 1 lands at os[13], which the constructor casts to
        // AdBannerBinding.
        sIncludes.setIncludes(1, new String[]{"layout_ads_medium_banner"}, new int[]{13}, new int[]{R.layout.layout_ads_medium_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoScreenPlayer, 14);
        sViewsWithIds.put(R.id.videoViewMain, 15);
        sViewsWithIds.put(R.id.txtCountPlayVideoFrg, 16);
        sViewsWithIds.put(R.id.txtNameVideoFrg, 17);
        sViewsWithIds.put(R.id.txtArtistNameVideoFrg, 18);
    }

    public VideoFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, sIncludes, sViewsWithIds));
    }

    private VideoFragmentBinding(DataBindingComponent component, View root, Object[] os) {
        // The 6 passed here is the number of observable local fields, slots 0 to 5, matching the
        // cases in onFieldChange.
        super(component, root, 6, (AdBannerBinding)os[13], (LinearLayout)os[1], (RelativeLayout)os[0], (FrameLayout)os[2], (ProgressBar)os[3], (CircularProgressView)os[5], (CustomTextView)os[18], (CustomTextView)os[16], (CustomTextView)os[17], (PlayerView)os[14], (VideoView)os[15]);
        // Once mapBindings has located these views, their tags are cleared here and for every
        // button below.
        this.containerLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.frameContainer.setTag(null);

        watchLaterButton = (ImageView) os[10];
        watchLaterButton.setTag(null);
        addToPlaylistButton = (ImageView) os[11];
        addToPlaylistButton.setTag(null);
        relatedVideosButton = (ImageView) os[12];
        relatedVideosButton.setTag(null);

        buttonsLayout = (LinearLayout) os[4];
        this.buttonsLayout.setTag(null);
        downloadButton = (ImageView) os[6];
        downloadButton.setTag(null);
        followArtistButton = (ImageView) os[7];
        followArtistButton.setTag(null);
        favoriteButton = (ImageView) os[8];
        favoriteButton.setTag(null);
        shareButton = (ImageView) os[9];
        shareButton.setTag(null);

        this.progressBar.setTag(null);
        this.circularProgress.setTag(null);

        // Tagging the root with this binding lets the data binding library return this same
        // instance when asked for the binding of the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.favoriteClickListener = new ClickListener(this, 3);
        this.relatedVideosClickListener = new ClickListener(this, 7);
        this.shareClickListener = new ClickListener(this, 4);
        this.watchLaterClickListener = new ClickListener(this, 5);
        this.downloadClickListener = new ClickListener(this, 1);
        this.followArtistClickListener = new ClickListener(this, 2);
        this.addToPlaylistClickListener = new ClickListener(this, 6);
        // Sets only bit 256 and schedules the first pass, which is also the only pass that
        // attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(int id, View v) {
        switch (id){
            // Download: skipped once the status is DOWNLOADED. A video already DOWNLOADING is
            // first cancelled and its partial file removed. The link for the current quality
            // setting is then checked, and a new task is queued.
            case 1:{
                VideoMediaViewModel videoMediaViewModel = viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull){
                    if (videoMediaViewModel.videoInfo.getValue() != null &&
                            videoMediaViewModel.downloadStatus.getValue() != DownloadStatus.DOWNLOADED) {
                        if (videoMediaViewModel.downloadStatus.getValue() == DownloadStatus.DOWNLOADING) {
                            // a copy of this video is already in the download queue, so we
                            // have to cancel that first
                            VideoDownloadManager downloadStore = videoMediaViewModel.downloadStore;
                            String videoId = videoMediaViewModel.videoInfo.getValue().getId();
                            // get the queue item
                            VideoDownloadItem videoToCancel = null;
                            // Takes the first queue item whose video id matches. With no match,
                            // videoToCancel stays null and the cancel step is skipped.
                            Iterator<VideoDownloadItem> iterator = downloadStore.queue.iterator();
                            while (iterator.hasNext()) {
                                VideoDownloadItem queueItem = iterator.next();
                                if (queueItem.video.getId().equals(videoId)) {
                                    videoToCancel = queueItem;
                                    break;
                                }
                            }
                            if (videoToCancel != null) {
                                // check if it's really queued, running or paused in the downloader
                                com.downloader.Status status = com.downloader.PRDownloader.getStatus(videoToCancel.downloadId);
                                if (status.equals(com.downloader.Status.QUEUED)
                                        || status.equals(com.downloader.Status.RUNNING)
                                        || status.equals(com.downloader.Status.PAUSED)) {
                                    com.downloader.PRDownloader.cancel(videoToCancel.downloadId); // cancel the task
                                    // get it back after the cancellation
                                    VideoMediaInfo cancelledVideo = null;
                                    // Scans the queue again for the same id to get the video whose
                                    // file name locates the partial download.
                                    for (VideoDownloadItem queueItem : downloadStore.queue) {
                                        if (queueItem.video.getId().equals(videoId)) {
                                            cancelledVideo = queueItem.video;
                                            break;
                                        }
                                    }
                                    // delete the partially downloaded file
                                    String partialDownloadFileName = downloadStore.buildVideoFileName(cancelledVideo);
                                    File partialDownloadFile = new File(partialDownloadFileName);
                                    // File.delete returns false rather than throwing when the file
                                    // is absent; its result is ignored.
                                    partialDownloadFile.delete();
                                }
                            }
                        }
                        // Runs both after a cancellation and for a fresh download, always using
                        // the quality stored in the download settings at this moment.
                        VideoDownloadManager downloadStore = videoMediaViewModel.downloadStore;
                        VideoMediaInfo video = videoMediaViewModel.videoInfo.getValue();
                        video.setDownloadQuality(downloadStore.settings.getDownloadQuality());
                        // pick the link of the chosen quality, 480p when none matches
                        String outputDownloadingUrl;
                        // Quality ordinal 1 takes the 720 link and ordinal 2 the 1080 link.
                        // Ordinal 0, or any other value, falls back to the 480 link.
                        switch (video.getDownloadQuality().ordinal()) {
                            case 1:
                                outputDownloadingUrl = video.getLink720();
                                break;
                            case 2:
                                outputDownloadingUrl = video.getLink1080();
                                break;
                            default:
                                outputDownloadingUrl = video.getLink480();
                                break;
                        }
                        // A null, empty or whitespace-only link shows a red toast naming the
                        // quality. The break then leaves case 1 without queueing anything.
                        if (outputDownloadingUrl == null || outputDownloadingUrl.trim().equals("")) {
                            String doesntHaveDownloadLinkForThisQualityMessage = App.instance.setAndGetStringByKey(R.string.there_is_no_download_link_for_current_quality, downloadStore.settings.getDownloadQuality().getName());
                            downloadStore.utils.showToastAsync(doesntHaveDownloadLinkForThisQualityMessage, R.color.colorRedPure);
                            break;
                        }
                        // check if the queue doesn't have the same video
                        if (!downloadStore.isInQueue(video.getId())) {
                            downloadStore.utils.requestPermissions(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE,
                                    new VideoDownloadTask(downloadStore, video, outputDownloadingUrl));
                        }
                    }
                }
                break;
            }
            // Follow artist: a null or empty artist list shows a toast. Otherwise the artist sheet
            // opens with the full list.
            case 2:{
                VideoMediaViewModel videoMediaViewModel = viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener && videoMediaViewModel.videoInfo.getValue() != null){
                    ArrayList<Artist> artists = videoMediaViewModel.videoInfo.getValue().getArtists();
                    if (artists == null || artists.size() == 0) {
                        videoMediaViewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.artist_page_not_available));
                    } else {
                        FragmentNavigator.getInstance().attachFragment(ArtistMediaSheet.newArtistSheet(videoMediaViewModel.videoInfo.getValue().getArtists()));
                    }
                }
                break;
            }
            // Favorite toggle: if findById finds no row, the video's fields are copied into a new
            // FavoriteVideo and inserted. Otherwise the row with this id is deleted. isSaved is
            // then set to true or false, which raises bit 8 and swaps the heart icon.
            case 3:{
                VideoMediaViewModel videoMediaViewModel = viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull && videoMediaViewModel.videoInfo.getValue() != null) {
                    MutableLiveData<Boolean> savedLiveData = videoMediaViewModel.isSaved;
                    FavoriteVideoLocalSource favoriteRepository = videoMediaViewModel.watchLaterRepository;
                    VideoMediaInfo video = videoMediaViewModel.videoInfo.getValue();
                    boolean isSaved = true;
                    if (favoriteRepository.findById(video.getId()) == null) {
                        // not a favorite yet: insert it
                        FavoriteVideoDao favoriteDao = favoriteRepository.dao;
                        FavoriteVideo favoriteVideo = new FavoriteVideo();
                        favoriteVideo.link480 = video.getLink480();
                        favoriteVideo.link720 = video.getLink720();
                        favoriteVideo.link1080 = video.getLink1080();
                        favoriteVideo.songId = video.getSongId();
                        favoriteVideo.songHQLink = video.getSongHQLink();
                        favoriteVideo.songLQLink = video.getSongLQLink();
                        favoriteVideo.postId = video.getId();
                        favoriteVideo.musicName = video.getMediaName();
                        favoriteVideo.artistId = video.getArtistId();
                        favoriteVideo.artistName = video.getArtistName();
                        favoriteVideo.dateAdded = video.getDateAdded();
                        favoriteVideo.likes = video.getLikesCount();
                        favoriteVideo.dislikes = video.getDislikesCount();
                        favoriteVideo.image = video.getImageLink();
                        favoriteVideo.squaredImageLink = video.getSquaredImageLink();
                        favoriteVideo.url = video.getUrl();
                        favoriteVideo.views = video.getViews();
                        FavoriteVideoDaoImpl dao = (FavoriteVideoDaoImpl) favoriteDao;
                        // Room's check throws IllegalStateException on the main thread unless the
                        // database was built to allow main-thread queries.
                        dao.database.assertNotMainThread();
                        // The insert is wrapped in a transaction that is always ended in finally.
                        // It is committed only if setTransactionSuccessful was reached.
                        dao.database.beginTransaction();
                        try {
                            dao.insertionAdapter.insert(favoriteVideo);
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                        }
                    } else {
                        // already a favorite: delete it by id
                        String videoId = video.getId();
                        FavoriteVideoDaoImpl dao = (FavoriteVideoDaoImpl) favoriteRepository.dao;
                        dao.database.assertNotMainThread();
                        // The shared delete statement is acquired here and must be released on
                        // both the success and failure paths.
                        SupportSQLiteStatement statement = dao.deleteByIdStatement.acquire();
                        // Binds the id as the single query argument, using SQL NULL when the id is
                        // null.
                        if (videoId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, videoId);
                        }
                        dao.database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            dao.database.setTransactionSuccessful();
                        } catch (Throwable throwable) {
                            dao.database.endTransaction();
                            dao.deleteByIdStatement.release(statement);
                            throw throwable;
                        }
                        dao.database.endTransaction();
                        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
                        deleteStatement.release(statement);
                        isSaved = false;
                    }
                    // LiveData.setValue must be called on the main thread, which is where click
                    // handlers run.
                    savedLiveData.setValue(isSaved);
                }
                break;
            }
            // Share: opens the options dialog without reading the video.
            case 4:{
                VideoMediaViewModel videoMediaViewModel = viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull){
                    FragmentNavigator.getInstance().showDialog(OptionsSheet.newInstance());
                }
                break;
            }
            // Watch-later toggle driven by hasVideo. That value must be non-null here, since it is
            // unboxed straight to boolean. When true, the row is deleted; when false, a new row is
            // inserted.
            case 5: {
                VideoMediaViewModel viewModel = VideoFragmentBinding.this.viewModel;
                if (viewModel != null && viewModel.videoInfo.getValue() != null) {
                    boolean addedToWatchLater = viewModel.hasVideo.getValue();
                    if (addedToWatchLater) {
                        WatchLaterLocalSource watchLaterRepository = viewModel.repository;
                        // Deletes by the view model's videoId converted to text, not by the id
                        // inside videoInfo.
                        String watchVideoId = String.valueOf(viewModel.videoId);
                        WatchLaterVideoDao_Impl dao = (WatchLaterVideoDao_Impl) watchLaterRepository.dao;
                        dao.database.assertNotMainThread();
                        SupportSQLiteStatement statement = dao.deleteByIdStatement.acquire();
                        if (watchVideoId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, watchVideoId);
                        }
                        dao.database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            dao.database.setTransactionSuccessful();
                        } catch (Throwable throwable) {
                            dao.database.endTransaction();
                            dao.deleteByIdStatement.release(statement);
                            throw throwable;
                        }
                        dao.database.endTransaction();
                        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
                        deleteStatement.release(statement);
                        // After removal the flag is cleared and a toast is shown. The break skips
                        // the insert path below.
                        viewModel.hasVideo.setValue(false);
                        viewModel.utils.showErrorToast(App.instance.getStringOrEmpty(R.string.toast_removed_from_watch_later));
                        break;
                    }
                    // Insert path: builds a VideoEntity from the current video, with the same
                    // field copying as the favorite insert plus the Persian-named fields.
                    WatchLaterLocalSource repository2 = viewModel.repository;
                    VideoMediaInfo video = viewModel.videoInfo.getValue();
                    WatchLaterVideoDao watchLaterDao = repository2.dao;
                    VideoEntity watchLaterVideo = null;
                    if (video != null) {
                        watchLaterVideo = new VideoEntity();
                        watchLaterVideo.link480 = video.getLink480();
                        watchLaterVideo.link720 = video.getLink720();
                        watchLaterVideo.link1080 = video.getLink1080();
                        watchLaterVideo.songId = video.getSongId();
                        watchLaterVideo.songHQLink = video.getSongHQLink();
                        watchLaterVideo.songLQLink = video.getSongLQLink();
                        watchLaterVideo.postId = video.getId();
                        watchLaterVideo.musicName = video.getMediaName();
                        watchLaterVideo.musicNameFa = video.getMediaNameFa();
                        watchLaterVideo.artistId = video.getArtistId();
                        watchLaterVideo.artistName = video.getArtistName();
                        watchLaterVideo.artistNameFa = video.getArtistNameFa();
                        watchLaterVideo.dateAdded = video.getDateAdded();
                        watchLaterVideo.likes = video.getLikesCount();
                        watchLaterVideo.dislikes = video.getDislikesCount();
                        // Both image fields take the large cover, e.g. image and
                        // squaredImageLink hold the same link.
                        watchLaterVideo.image = video.getCoverLarge();
                        watchLaterVideo.squaredImageLink = video.getCoverLarge();
                        watchLaterVideo.url = video.getUrl();
                        watchLaterVideo.views = video.getViews();
                    }
                    WatchLaterVideoDao_Impl daoImpl = (WatchLaterVideoDao_Impl) watchLaterDao;
                    daoImpl.database.assertNotMainThread();
                    daoImpl.database.beginTransaction();
                    try {
                        daoImpl.insertionAdapter.insert(watchLaterVideo);
                        daoImpl.database.setTransactionSuccessful();
                    } finally {
                        daoImpl.database.endTransaction();
                    }
                    // Raising hasVideo triggers onFieldChange slot 5, which redraws the
                    // watch-later icon as selected.
                    viewModel.hasVideo.setValue(true);
                    viewModel.utils.showWarningToast(App.instance.getStringOrEmpty(R.string.toast_added_to_watch_later));
                }
                break;
            }
            // Add to playlist: opens the playlist sheet for the current video.
            case 6: {
                VideoMediaViewModel viewModel = VideoFragmentBinding.this.viewModel;
                boolean listener = viewModel != null;
                if (listener && viewModel.videoInfo.getValue() != null){
                    FragmentNavigator.getInstance().attachFragment(AddToPlaylistSheet.newVideoSheet(viewModel.videoInfo.getValue()));
                }
                break;
            }
            // Related videos: the sheet opens only when the list is non-null and non-empty;
            // otherwise the click does nothing.
            case 7: {
                VideoMediaViewModel viewModel = VideoFragmentBinding.this.viewModel;
                boolean listener = viewModel != null;
                if (listener && viewModel.videoInfo.getValue() != null &&
                viewModel.videoInfo.getValue().getRelatedVideos() != null &&
                viewModel.videoInfo.getValue().getRelatedVideos().size() != 0){
                    FragmentNavigator.getInstance().attachFragment(RelatedMediaSheet.newRelatedVideosInstance(viewModel.videoInfo.getValue().getRelatedVideos()));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        float dimen0;
        float dimen1;
        float marginDimen;
        float widthDimen = 0.0f;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isLoading = this.isLoading;
        VideoMediaViewModel viewModel = this.viewModel;
        // sizes that depend on isLoading
        if ((dirtyFlags & 0x140L) != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);

            if ((dirtyFlags & 0x140L) != 0L) {
                if (loading) {
                    // These higher bits only record which branch was taken. No later check in this
                    // method tests bits above 0x100.
                    dirtyFlags |= 0x400L | 0x10000L | 0x100000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x8000L | 0x80000L | 0x20000000L;
                }
            }
            int isDimen = loading ? R.dimen.margin_big : R.dimen.margin_very_small;
            marginDimen = this.buttonsLayout.getResources().getDimension(isDimen);
            int scaleId = loading ? R.dimen._180sdp : R.dimen._140sdp;
            dimen0 = this.frameContainer.getResources().getDimension(scaleId);
            int marginId = loading ? R.dimen.dimen_large : R.dimen.dimen_medium;
            dimen1 = this.frameContainer.getResources().getDimension(marginId);
            int widthId = loading ? R.dimen._60sdp : R.dimen._50sdp;
            widthDimen = this.relatedVideosButton.getResources().getDimension(widthId);
        } else {
            // Zeros are placeholders; the block that applies sizes is gated by the same 0x140
            // mask, so it never uses them.
            marginDimen = 0.0f;
            dimen0 = 0.0f;
            dimen1 = 0.0f;
        }
        Drawable pref;
        int progressDownloadVisibility;
        int downloadButtonVisibility;
        Drawable followArtistResId;
        Drawable watchLaterResId;
        Drawable likeResId;
        int progressBarVisibility;
        // Mask 0x1af covers LiveData slots 0, 1, 2, 3 and 5 plus the viewModel and invalidation
        // bits, that is, everything derived from the view model.
        if ((dirtyFlags & 0x1afL) != 0L) {
            // 8 is View.GONE. The progress bar stays hidden unless the playback-mode step below
            // decides otherwise.
            progressBarVisibility = 8;
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData downloadStatus = viewModel != null ? viewModel.downloadStatus : null;
                // Moves the slot-0 observer to the current view model's downloadStatus, or drops
                // it when there is none, so later status changes arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, downloadStatus);
                DownloadStatus status = downloadStatus != null ? (DownloadStatus) downloadStatus.getValue() : null;
                boolean isDownloaded = false;
                boolean isDownloading = false;
                if (status != null) {
                    isDownloaded = status.equals(DownloadStatus.DOWNLOADED);
                    isDownloading = status.equals(DownloadStatus.DOWNLOADING);
                }
                if ((dirtyFlags & 0x181L) != 0L) {
                    if (isDownloaded) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0L) {
                    if (isDownloading) {
                        dirtyFlags |= 0x1000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x800000L;
                    }
                }
                int downloadResId;
                // Status DOWNLOADED shows the check icon and anything else the download icon.
                // While DOWNLOADING, the button gets 8 (GONE) and the circular progress 0
                // (VISIBLE); any other status reverses that.
                if (isDownloaded) {
                    downloadResId = R.drawable.ic_done_check_purple;
                } else {
                    downloadResId = R.drawable.ic_download;
                }
                pref = AppCompatResources.getDrawable(this.downloadButton.getContext(), downloadResId);
                progressDownloadVisibility = isDownloading ? 0 : 8;
                downloadButtonVisibility = isDownloading ? 8 : 0;
            } else {
                // Defaults that the 0x181-gated apply block never uses.
                downloadButtonVisibility = 0;
                pref = null;
                progressDownloadVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                // Slot 1 observes the view model's isLoading LiveData. A true value selects the
                // followed-artist icon, while false or null selects the add-artist icon.
                LiveData a = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(1, a);
                boolean followed = ViewDataBinding.safeUnbox(a != null ? (Boolean) a.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (followed) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                int userResId = R.drawable.ic_add_artist;
                if (followed) {
                    userResId = R.drawable.ic_followed_artist;
                }
                followArtistResId = AppCompatResources.getDrawable(this.followArtistButton.getContext(), userResId);
            } else {
                followArtistResId = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData playbackMode = viewModel != null ? viewModel.playbackMode : null;
                updateLiveDataRegistration(2, playbackMode);
                Integer modeValue = playbackMode != null ? (Integer) playbackMode.getValue() : null;
                // A null mode counts as 0. Only the value 3 keeps the progress bar GONE; for
                // example, null gives 0, which is not 3, so the bar becomes visible.
                boolean mode = (modeValue == null ? 0 : modeValue.intValue()) == 3;
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (mode) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if (!mode) {
                    progressBarVisibility = 0;
                }
            } else {
                // Not applied, since the progress bar is only updated under mask 0x184.
                progressBarVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData saved = viewModel != null ? viewModel.isSaved : null;
                // Slot 3 observes isSaved, which is the value the favorite click writes. A null
                // value unboxes to false and shows the empty heart.
                updateLiveDataRegistration(3, saved);
                boolean isSaved = ViewDataBinding.safeUnbox(saved != null ? (Boolean) saved.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (isSaved) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                int likeResId0 = R.drawable.ic_fav_empty;
                if (isSaved) {
                    likeResId0 = R.drawable.ic_fav_full;
                }
                likeResId = AppCompatResources.getDrawable(this.favoriteButton.getContext(), likeResId0);
            } else {
                likeResId = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData hasVideo = viewModel != null ? viewModel.hasVideo : null;
                // Slot 5 observes hasVideo, the value the watch-later click writes. true selects
                // the highlighted icon.
                updateLiveDataRegistration(5, hasVideo);
                boolean hasVideoBoolean = ViewDataBinding.safeUnbox(hasVideo != null ? (Boolean) hasVideo.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    if (hasVideoBoolean) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                int watchLaterResId0 = R.drawable.ic_watch_later;
                if (hasVideoBoolean) {
                    watchLaterResId0 = R.drawable.ic_watch_later_selected;
                }
                watchLaterResId = AppCompatResources.getDrawable(this.watchLaterButton.getContext(), watchLaterResId0);
            } else {
                watchLaterResId = null;
            }
        } else {
            // No view-model bit is dirty, so none of these values is applied below.
            progressBarVisibility = 0;
            likeResId = null;
            downloadButtonVisibility = 0;
            watchLaterResId = null;
            pref = null;
            progressDownloadVisibility = 0;
            followArtistResId = null;
        }
        if ((dirtyFlags & 0x140L) != 0L) {

            // Sets the player frame's height and puts the same margin on all four sides. The
            // layout params are cast to RelativeLayout or, failing that, to LinearLayout.
            Utils.setHeight(this.frameContainer, dimen0);
            if (this.frameContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lp =(RelativeLayout.LayoutParams) this.frameContainer.getLayoutParams();
                lp.setMargins((int) dimen1, (int) dimen1, (int) dimen1, (int) dimen1);
                this.frameContainer.setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) this.frameContainer.getLayoutParams();
                lp.setMargins((int) dimen1, (int) dimen1, (int) dimen1, (int) dimen1);
                this.frameContainer.setLayoutParams(lp);
            }

            // Width and height take the same dimension, keeping the related-videos button square,
            // for example _60sdp by _60sdp while loading.
            Utils.setWidth(this.relatedVideosButton, widthDimen);
            Utils.setHeight(this.relatedVideosButton, widthDimen);

            Utils.setTopMargin(this.buttonsLayout, marginDimen);
        }
        // Listeners are attached only on a full invalidation. They read viewModel when clicked, so
        // a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0L) {
            watchLaterButton.setOnClickListener(this.watchLaterClickListener);
            addToPlaylistButton.setOnClickListener(this.addToPlaylistClickListener);
            relatedVideosButton.setOnClickListener(this.relatedVideosClickListener);
            downloadButton.setOnClickListener(downloadClickListener);
            followArtistButton.setOnClickListener(followArtistClickListener);
            favoriteButton.setOnClickListener(favoriteClickListener);
            shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            Utils.loadImage(this.watchLaterButton, watchLaterResId);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Drawables are applied through Utils.loadImage, each under the same mask that
            // computed it, so an unchanged icon is not reloaded.
            Utils.loadImage(this.downloadButton, pref);
            this.downloadButton.setVisibility(downloadButtonVisibility);
            this.circularProgress.setVisibility(progressDownloadVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            Utils.loadImage(this.followArtistButton, followArtistResId);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            Utils.loadImage(this.favoriteButton, likeResId);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The banner's pending changes are flushed on every pass of this binding, whatever bits
        // were dirty.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {

        switch (localFieldId) {
            case 0:
                LiveData download = (LiveData) localObject;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    // Slot 0, downloadStatus: bit 1 feeds mask 0x181 for the download icon and
                    // visibilities.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                LiveData follow = (LiveData) localObject;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    // Slot 1, the view model's isLoading: bit 2 feeds mask 0x182 for the
                    // follow-artist icon.
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                LiveData playback = (LiveData) localObject;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    // Slot 2, playbackMode: bit 4 feeds mask 0x184 for the progress bar.
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                LiveData saved = (LiveData) localObject;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    // Slot 3, isSaved: bit 8 feeds mask 0x188 for the favorite icon.
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                AdBannerBinding adBanner = (AdBannerBinding) localObject;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                LiveData hasVideo = (LiveData) localObject;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    // Slot 5, hasVideo: bit 32 feeds mask 0x1a0 for the watch-later icon.
                    this.mDirtyFlags |= 32L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set or while the included banner still has work.
            if (this.mDirtyFlags != 0)
                return true;
        } if (this.includedLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone is enough, since every mask in executeBindings includes 0x100. It
            // recomputes everything and reattaches listeners, and the banner is invalidated as
            // well.
            this.mDirtyFlags = 256L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the banner so its LiveData follows the same lifecycle as this
        // screen's.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        if (variableId != 5) {
            if (8 != variableId) {
                bool = false;
            } else {
                setViewModel((VideoMediaViewModel) variable);
            }
        } else {
            setIsLoading((Boolean) variable);
        }
        return bool;
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 64 triggers only the size block under mask 0x140. It is separate from the view
            // model's isLoading LiveData observed in slot 1.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VideoMediaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is in every view-model mask, so all icons are recomputed and every LiveData
            // observer is moved to the new view model on the next pass.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
