/*
 * Binds the playlist detail screen to a PlaylistDetailViewModel and a showProgress flag. Three
 * LiveData fields of the view model (download status, shuffle and playing) are registered as
 * observed fields 0 to 2. onFieldChange turns a change in each into a dirty bit, the two setters
 * add bits for the variables, and executeBindings reads the bits to update only the affected
 * views. Six click listeners built in the constructor all route back to handleClick with an id,
 * where the actions go to the view model's playback controller and download manager.
 */
package app.ui.binding;

import Custom.ButtonProgress;
import Custom.CustomTextView;

import Repository.Remote.Playlist.SinglePlaylist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AddPlaylistCallback;
import app.media.PlaylistDownloadManager;
import app.ui.callback.ClickListener;
import app.viewmodel.PlaylistDetailViewModel;
import app.widgets.ButtonClickListener;

import com.makeramen.roundedimageview.RoundedImageView;

import enums.DownloadStatus;

import music.radio.ava.R;

import utils.Utils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
public class PlaylistFragmentBinding extends AlbumDetailBinding implements ClickListener.ClickHandler {

    /**
     * Views without binding tags are found by id through this map and land in slots 13 to 18 of
     * the 19-slot array.
     */
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootContainer;
    public final RelativeLayout coverContainer;
    public final RelativeLayout downloadContainer;
    public final ImageView downloadIcon;
    public final ImageView topScreenIcon;
    public final ImageView previousIcon;
    public final ImageView nextIcon;
    public final ImageView shuffleIcon;
    public final ImageView repeatIcon;
    /**
     * Each listener is built once in the constructor and attached only during a full rebind, so
     * the same instances stay on the views across passes.
     */
    public final View.OnClickListener previousClickListener;
    public final View.OnClickListener downloadClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener shuffleClickListener;
    public final View.OnClickListener playPauseClickListener;
    public final View.OnClickListener repeatClickListener;
    // Bits 1, 2 and 4 mark live data changes, 8 and 16 the variables, 32 a full rebind.
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbarPlaylistFrg, 13);
        viewIdMap.put(R.id.containerPlaylistPlayActions, 14);
        viewIdMap.put(R.id.txtNamePlaylistFrg, 15);
        viewIdMap.put(R.id.txtTracksCountPlaylistFrg, 16);
        viewIdMap.put(R.id.txtDownloadLabelPlaylistFrg, 17);
        viewIdMap.put(R.id.recyclerTracksPlaylistFrg, 18);
    }

    public PlaylistFragmentBinding(DataBindingComponent bindingComponent, View component) {
        // Slots 0 to 12 are found through the layout's binding tags. Passing no includes means the
        // layout embeds no child bindings.
        this(bindingComponent, component, ViewDataBinding.mapBindings(bindingComponent, component, 19, null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the fields.
    private PlaylistFragmentBinding(DataBindingComponent bindingComponent, View component, Object[] views) {
        // The 3 reserves three observed fields, one for each LiveData registered in
        // executeBindings. The other arguments are array slots handed to the parent binding's view
        // fields.
        super(bindingComponent, component, 3, (LinearLayout) views[14], (RoundedImageView) views[2], (ImageView) views[3], (ButtonProgress) views[8], (RecyclerView) views[18], (View) views[13], (CustomTextView) views[17], (CustomTextView) views[15], (CustomTextView) views[11], (CustomTextView) views[16]);
        this.dirtyFlags = -1L;
        // Once each view is mapped, the tag that mapBindings read is cleared, here and for every
        // view below.
        this.coverImage.setTag(null);
        this.imageView.setTag(null);
        this.rootContainer = (LinearLayout) views[0];
        this.rootContainer.setTag(null);
        this.coverContainer = (RelativeLayout) views[1];
        this.coverContainer.setTag(null);
        this.downloadIcon = (ImageView) views[10];
        this.downloadIcon.setTag(null);
        this.topScreenIcon = (ImageView) views[12];
        this.topScreenIcon.setTag(null);
        this.previousIcon = (ImageView) views[4];
        this.previousIcon.setTag(null);
        this.nextIcon = (ImageView) views[5];
        this.nextIcon.setTag(null);
        this.shuffleIcon = (ImageView) views[6];
        this.shuffleIcon.setTag(null);
        this.repeatIcon = (ImageView) views[7];
        this.repeatIcon.setTag(null);
        this.downloadContainer = (RelativeLayout) views[9];
        this.downloadContainer.setTag(null);
        this.download.setTag(null);
        this.txtType.setTag(null);
        component.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the id handleClick switches on: 1 play/pause, 2 previous, 3 next,
        // 4 shuffle, 5 repeat and 6 download, following the listener names.
        this.previousClickListener = new ClickListener(this, 2);
        this.downloadClickListener = new ClickListener(this, 6);
        this.nextClickListener = new ClickListener(this, 3);
        this.shuffleClickListener = new ClickListener(this, 4);
        this.playPauseClickListener = new ClickListener(this, 1);
        this.repeatClickListener = new ClickListener(this, 5);
        // Replacing the initial -1 with 32 marks a full rebind. Every mask in executeBindings
        // includes 32, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied once, so every block in this pass uses the same showProgress
        // and view model.
        Boolean showProgressValue = this.showProgress;
        PlaylistDetailViewModel vm = this.viewModel;
        float coverSize = 0.0f;
        // Mask 40 is bits 8 and 32, so the cover size changes only on a showProgress change or a
        // full rebind.
        long coverDirty = dirty & 40;
        if (coverDirty != 0) {
            // safeUnbox turns a null showProgress into false. True picks R.dimen._130sdp for both
            // width and height; false picks _110sdp.
            boolean large = ViewDataBinding.safeUnbox(showProgressValue);
            if (coverDirty != 0) {
                dirty |= large ? 32768 : 16384;
            }
            Resources resources;
            int dimenRes;
            if (large) {
                resources = this.coverImage.getResources();
                dimenRes = R.dimen._130sdp;
            } else {
                resources = this.coverImage.getResources();
                dimenRes = R.dimen._110sdp;
            }
            coverSize = resources.getDimension(dimenRes);
        }
        Drawable downloadButtonIcon;
        PlaylistDetailViewModel clickViewModel;
        Drawable shuffleDrawable;
        int downloadVisibility;
        int progressVisibility;
        Drawable playPauseIcon;
        // Mask 55 is bits 1, 2, 4, 16 and 32. For example, if only isShuffle changed, dirty is 2:
        // the download test (49) and play test (52) fail and keep their defaults, and
        // clickViewModel stays null. In the apply phase only the mask 50 test passes, so only the
        // shuffle image is reloaded.
        if ((dirty & 55) != 0) {
            // Mask 49 covers a download status change, a new view model or a full rebind.
            long statusDirty = dirty & 49;
            if (statusDirty != 0) {
                // With no view model the LiveData is null, and updateLiveDataRegistration then
                // drops any observer on field 0. Otherwise it registers the status so that later
                // changes can reach onFieldChange as field 0.
                LiveData<DownloadStatus> playlistDownloadStatus = vm != null ? vm.downloadStatus : null;
                updateLiveDataRegistration(0, playlistDownloadStatus);
                DownloadStatus value = playlistDownloadStatus != null ? playlistDownloadStatus.getValue() : null;
                boolean localIsDownloaded;
                boolean downloading;
                // A null status counts as neither downloaded nor downloading, which shows the
                // download icon and hides the progress views.
                if (value != null) {
                    localIsDownloaded = value.equals(DownloadStatus.DOWNLOADED);
                    downloading = value.equals(DownloadStatus.DOWNLOADING);
                } else {
                    downloading = false;
                    localIsDownloaded = false;
                }
                if (statusDirty != 0) {
                    dirty |= localIsDownloaded ? 131072 : 65536;
                }
                if ((dirty & 49) != 0) {
                    if (downloading) {
                        dirty |= 128 | 2048;
                    } else {
                        dirty |= 64 | 1024;
                    }
                }
                // DOWNLOADED shows the check icon; every other status shows the download icon.
                downloadButtonIcon = AppCompatResources.getDrawable(this.downloadIcon.getContext(),
                        localIsDownloaded ? R.drawable.ic_done_check_purple : R.drawable.ic_download);
                // 8 is View.GONE and 0 is View.VISIBLE. While downloading, the download icon and
                // its container hide and the progress button and type text show; otherwise the
                // reverse.
                downloadVisibility = downloading ? 8 : 0;
                progressVisibility = downloading ? 0 : 8;
            } else {
                // These placeholders are never applied, since the apply phase repeats the mask 49
                // test that failed here.
                progressVisibility = 0;
                downloadButtonIcon = null;
                downloadVisibility = 0;
            }
            // The view model goes to the cancel listener only with bit 16 or 32, the same mask 48
            // that installs that listener below.
            clickViewModel = (dirty & 48) != 0 && vm != null ? vm : null;
            long shuffleDirty = dirty & 50;
            if (shuffleDirty != 0) {
                // Mask 50 (shuffle change, new view model or full rebind) rebuilds this. The
                // LiveData is registered as field 1, matching onFieldChange case 1.
                LiveData<Boolean> isShuffleEnabled = vm != null ? vm.isShuffle : null;
                updateLiveDataRegistration(1, isShuffleEnabled);
                // A LiveData with no value yet reads as false, so the inactive shuffle icon shows.
                boolean shuffleOn = ViewDataBinding.safeUnbox(isShuffleEnabled != null ? isShuffleEnabled.getValue() : null);
                if (shuffleDirty != 0) {
                    dirty |= shuffleOn ? 8192 : 4096;
                }
                Context context;
                int drawableRes;
                if (shuffleOn) {
                    context = this.shuffleIcon.getContext();
                    drawableRes = R.drawable.ic_shuffle_active;
                } else {
                    context = this.shuffleIcon.getContext();
                    drawableRes = R.drawable.ic_shuffle;
                }
                shuffleDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                shuffleDrawable = null;
            }
            long playingDirty = dirty & 52;
            if (playingDirty != 0) {
                // Mask 52 (playing change, new view model or full rebind) rebuilds this. The
                // LiveData is registered as field 2.
                LiveData<Boolean> isPlaying = vm != null ? vm.isPlaying : null;
                updateLiveDataRegistration(2, isPlaying);
                boolean playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                if (playingDirty != 0) {
                    dirty |= playing ? 512 : 256;
                }
                Context context;
                int drawableRes;
                // While playing, the button shows the pause icon; otherwise it shows the play
                // icon.
                if (playing) {
                    context = this.imageView.getContext();
                    drawableRes = R.drawable.ic_pause;
                } else {
                    context = this.imageView.getContext();
                    drawableRes = R.drawable.ic_play;
                }
                playPauseIcon = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                playPauseIcon = null;
            }
        } else {
            // Only showProgress changed here. Every apply block below except the cover one tests a
            // subset of mask 55, so none of these defaults reach a view.
            playPauseIcon = null;
            downloadVisibility = 0;
            progressVisibility = 0;
            downloadButtonIcon = null;
            clickViewModel = null;
            shuffleDrawable = null;
        }
        if ((dirty & 40) != 0) {
            Utils.setWidth(this.coverImage, coverSize);
            Utils.setHeight(this.coverImage, coverSize);
        }
        if ((dirty & 52) != 0) {
            Utils.loadImage(this.imageView, playPauseIcon);
        }
        // Bit 32 comes only from invalidateAll, so the listeners and the fixed top-screen icon are
        // installed once per full rebind.
        if ((dirty & 32) != 0) {
            this.imageView.setOnClickListener(this.playPauseClickListener);
            Utils.setImageRes(this.topScreenIcon, R.drawable.ic_top_screen);
            this.previousIcon.setOnClickListener(this.previousClickListener);
            this.nextIcon.setOnClickListener(this.nextClickListener);
            this.shuffleIcon.setOnClickListener(this.shuffleClickListener);
            this.repeatIcon.setOnClickListener(this.repeatClickListener);
            this.downloadContainer.setOnClickListener(this.downloadClickListener);
        }
        // The two visibilities are always opposite, so exactly one of the download group and the
        // progress group shows.
        if ((dirty & 49) != 0) {
            Utils.loadImage(this.downloadIcon, downloadButtonIcon);
            this.downloadIcon.setVisibility(downloadVisibility);
            this.downloadContainer.setVisibility(downloadVisibility);
            this.download.setVisibility(progressVisibility);
            this.txtType.setVisibility(progressVisibility);
        }
        if ((dirty & 50) != 0) {
            Utils.loadImage(this.shuffleIcon, shuffleDrawable);
        }
        if ((dirty & 48) != 0) {
            // A new ButtonClickListener is built on each pass that reaches here, so the cancel
            // button holds the current view model, or null when none is set.
            ButtonProgress button = this.download;
            button.cancelButton.setOnClickListener(new ButtonClickListener(button, clickViewModel));
        }
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int cause) {
        // The ids are the registration slots from executeBindings; returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (id) {
            case 0:
                return onChangeViewModelDownloadStatus((LiveData<DownloadStatus>) obj, cause);
            case 1:
                return onChangeViewModelIsShuffle((LiveData<Boolean>) obj, cause);
            case 2:
                return onChangeViewModelIsPlaying((LiveData<Boolean>) obj, cause);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDownloadStatus(LiveData<DownloadStatus> obj, int cause) {
        // Only cause 0, a new LiveData value, marks the binding dirty.
        if (cause != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsShuffle(LiveData<Boolean> obj, int cause) {
        if (cause != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsPlaying(LiveData<Boolean> obj, int cause) {
        if (cause != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting 32 alone is enough, because every mask in executeBindings includes it.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 5 and 8 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        switch (variableId) {
            case 5:
                setShowProgress((Boolean) value);
                return true;
            case 8:
                setViewModel((PlaylistDetailViewModel) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setShowProgress(Boolean showProgress) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.showProgress = showProgress;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PlaylistDetailViewModel vm) {
        // Bit 16 re-runs every view-model block, which moves the three LiveData registrations onto
        // the new model, or drops them when it is null.
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Ids come from the six listeners built in the constructor. Ids 1, 2, 4, 5 and 6 act only when
     * a view model is set and its playlist LiveData holds a value, and return without effect
     * otherwise.
     */
    @Override
    public final void handleClick(int id, View views) {
        switch (id) {
            case 1:
                PlaylistDetailViewModel vm = this.viewModel;
                boolean hasViewModel = false;
                if (vm != null) {
                    hasViewModel = true;
                }
                // isPlaying must hold a non-null value here, since it is unboxed directly. When
                // playing, playback pauses. Otherwise the controller resumes only if its current
                // queue is this track list; if not, shuffle is switched off and the track list is
                // played. Either way, isPlaying becomes true.
                if (hasViewModel && vm.playlist.getValue() != null) {
                    if (vm.isPlaying.getValue().booleanValue()) {
                        vm.playbackController.pause();
                        vm.isPlaying.setValue(Boolean.FALSE);
                    } else {
                        boolean isPlayListTrack = vm.playbackController.isCurrentQueue(vm.trackList.getValue());
                        if (isPlayListTrack) {
                            vm.playbackController.resume();
                        } else {
                            vm.isShuffle.setValue(Boolean.FALSE);
                            vm.playbackController.playList(vm.trackList.getValue());
                        }
                        vm.isPlaying.setValue(Boolean.TRUE);
                    }
                    return;
                }
                return;
            case 2:
                PlaylistDetailViewModel vm2 = this.viewModel;
                boolean hasViewModel2 = false;
                if (vm2 != null) {
                    hasViewModel2 = true;
                }
                if (hasViewModel2 && vm2.playlist.getValue() != null) {
                    vm2.playbackController.skipPreviousIfCurrent(vm2.playlist.getValue().getTracks());
                    return;
                }
                return;
            case 3:
                PlaylistDetailViewModel vm3 = this.viewModel;
                boolean hasViewModel3 = false;
                if (vm3 != null) {
                    hasViewModel3 = true;
                }
                if (hasViewModel3 && vm3 == null) {
                    throw null;
                }
                return;
            case 4:
                PlaylistDetailViewModel vm4 = this.viewModel;
                boolean hasViewModel4 = false;
                if (vm4 != null) {
                    hasViewModel4 = true;
                }
                if (hasViewModel4 && vm4.playlist.getValue() != null) {
                    // While isShuffle is observed, setting it reaches this binding through field 1
                    // and swaps in the active shuffle icon. The playlist's tracks then go to
                    // playNewList.
                    vm4.isShuffle.setValue(true);
                    vm4.playbackController.playNewList(vm4.playlist.getValue().getTracks());
                    return;
                }
                return;
            case 5:
                PlaylistDetailViewModel vm5 = this.viewModel;
                boolean hasViewModel5 = false;
                if (vm5 != null) {
                    hasViewModel5 = true;
                }
                if (hasViewModel5 && vm5.playlist.getValue() != null) {
                    vm5.playbackController.skipNextIfCurrent(vm5.playlist.getValue().getTracks());
                    return;
                }
                return;
            case 6:
                PlaylistDetailViewModel vm6 = this.viewModel;
                boolean hasViewModel6 = false;
                if (vm6 != null) {
                    hasViewModel6 = true;
                }
                // The click is ignored once the status is DOWNLOADED. Otherwise the status and
                // progress are first reset to DOWNLOADING and 0. While the status is observed,
                // that change reaches field 0, hiding the download icon and showing the progress
                // button.
                if (hasViewModel6 && vm6.playlist.getValue() != null && vm6.downloadStatus.getValue() != DownloadStatus.DOWNLOADED) {
                    vm6.downloadStatus.setValue(DownloadStatus.DOWNLOADING);
                    vm6.downloadProgress.setValue(0);
                    vm6.updateDownloadState(DownloadStatus.DOWNLOADING, "0", 0, true);
                    PlaylistDownloadManager pdm = vm6.downloadManager;
                    SinglePlaylist.Data playlist = vm6.playlist.getValue();
                    if (pdm == null) {
                        throw null;
                    } else if (playlist.getTracks() != null && playlist.getTracks().size() != 0 && !pdm.containsPlaylist(playlist.getId())) {
                        // Storage permission is requested only when the playlist has at least one
                        // track and the manager does not already hold its id. The callback
                        // receives both the manager and the playlist.
                        pdm.utils.requestPermissions(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE, new AddPlaylistCallback(pdm, playlist));
                    }
                }
            default:
        }
    }
}
