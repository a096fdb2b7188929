/*
 * Connects the album screen layout to an AlbumViewModel. It maps the inflated views and observes
 * the view model's download status, play-all and all-paused LiveData, turning their values into
 * icons, visibilities and thumbnail sizes. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Six ClickListener instances send view
 * clicks back into handleClick by numeric source id, which drives the player controller and the
 * album download flow through the view model.
 */
package app.ui.binding;

import Custom.ButtonProgress;
import Custom.CustomTextView;

import Repository.Remote.Album.AlbumMediaInfo;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.media.AlbumAddTask;
import app.media.AlbumDownloadManager;
import app.ui.generated.callback.ClickListener;
import app.viewmodel.AlbumViewModel;
import app.widgets.ButtonClickListener;

import enums.DownloadStatus;

import music.radio.ava.R;

import utils.Utils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
public class AlbumFragmentBinding extends ProfileHeaderBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, slots 14 through 20, so mapBindings can find them by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout containerBackground;
    public final RelativeLayout containerPlayActions;
    public final RelativeLayout downloadContainer;
    public final ImageView downloadIcon;
    public final ImageView topScreenIcon;
    public final ImageView albumThumbnail;
    public final AppCompatImageView playPauseButton;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final ImageView shuffleButton;
    public final ImageView moreButton;
    /**
     * Each listener below wraps this binding with a source id that handleClick switches on. The id
     * passed at construction decides the action, not the field name.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener playPauseClickListener;
    public final View.OnClickListener downloadClickListener;
    public final View.OnClickListener shuffleClickListener;
    /**
     * Pending-work bits: 1 download status, 2 is-playing-all, 4 is-all-paused, 8 loading, 16 view
     * model, 32 full rebind. The bits are always read and written under the binding's lock because
     * setters and LiveData callbacks may mark work while a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarAlbumFrg, 14);
        sViewsWithIds.put(R.id.containerAlbumPlayActions, 15);
        sViewsWithIds.put(R.id.containerFollowStateArtistInfoFrg, 16);
        sViewsWithIds.put(R.id.txtNameAlbumFrg, 17);
        sViewsWithIds.put(R.id.txtTracksCountPlaylistFrg, 18);
        sViewsWithIds.put(R.id.txtDownloadLabelAlbumFrg, 19);
        sViewsWithIds.put(R.id.recyclerTracksAlbumFrg, 20);
    }

    public AlbumFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the 21 views of the inflated layout, by binding tag or through the id table above,
        // and hands the array to the private constructor so each view is cast exactly once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private AlbumFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets how many observable slots the base binding keeps, matching the local ids 0 to
        // 2 that onFieldChange handles.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (CircularImageView) bindings[2],
                (ButtonProgress) bindings[9],
                (RecyclerView) bindings[20],
                (View) bindings[14],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[18]);
        // Clearing each tag removes the marker the layout used to locate that view, leaving the
        // tag free once mapping is done.
        this.avatarImage.setTag(null);
        this.containerBackground = (LinearLayout) bindings[0];
        this.containerBackground.setTag(null);
        this.containerPlayActions = (RelativeLayout) bindings[1];
        this.containerPlayActions.setTag(null);
        this.downloadContainer = (RelativeLayout) bindings[10];
        this.downloadContainer.setTag(null);
        this.downloadIcon = (ImageView) bindings[11];
        this.downloadIcon.setTag(null);
        this.topScreenIcon = (ImageView) bindings[13];
        this.topScreenIcon.setTag(null);
        this.albumThumbnail = (ImageView) bindings[3];
        this.albumThumbnail.setTag(null);
        this.playPauseButton = (AppCompatImageView) bindings[4];
        this.playPauseButton.setTag(null);
        this.previousButton = (ImageView) bindings[5];
        this.previousButton.setTag(null);
        this.nextButton = (ImageView) bindings[6];
        this.nextButton.setTag(null);
        this.shuffleButton = (ImageView) bindings[7];
        this.shuffleButton.setTag(null);
        this.moreButton = (ImageView) bindings[8];
        this.moreButton.setTag(null);
        this.actionButton.setTag(null);
        this.countText.setTag(null);
        // Storing this binding on the root lets the data binding library return the same binding
        // for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are the source ids handleClick dispatches on: 1 play or pause, 2 skip
        // previous, 3 nothing, 4 play a new list, 5 skip next, 6 download.
        this.backClickListener = new ClickListener(this, 3);
        this.nextClickListener = new ClickListener(this, 4);
        this.moreClickListener = new ClickListener(this, 5);
        this.playPauseClickListener = new ClickListener(this, 1);
        this.downloadClickListener = new ClickListener(this, 6);
        this.shuffleClickListener = new ClickListener(this, 2);

        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass computes every view from scratch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 32 alone is enough because every mask
            // tested in executeBindings contains 0x20.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // download status, 1 for is-playing-all, 2 for is-all-paused. Returning true asks the
        // library to schedule a rebind, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDownloadStatus(
                        (LiveData<DownloadStatus>) object, fieldId);
            case 1:
                return onChangeViewModelIsPlayingAll((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsAllPaused((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDownloadStatus(LiveData<DownloadStatus> viewModelDownloadStatus,
                                                    int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks work. Any other id is
        // ignored and reports no change, the same rule the two handlers below follow.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsPlayingAll(LiveData<Boolean> viewModelIsPlayingAll,
                                                  int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsAllPaused(LiveData<Boolean> viewModelIsAllPaused,
                                                 int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 8 are the loading and viewModel variables. Returning false for any other id
        // tells the caller that this layout does not use that variable.
        switch (variableId) {
            case 5:
                setLoading((Boolean) variable);
                return true;
            case 8:
                setViewModel((AlbumViewModel) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public void setLoading(Boolean loading) {
        // Bit 8 makes the next pass recompute the thumbnail and avatar sizes.
        // notifyPropertyChanged then tells observers of property 5 that it changed.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AlbumViewModel viewModel) {
        // Bit 16 lies in every mask that reads from the view model, so swapping models
        // re-registers all three LiveData slots and rebuilds the cancel button's listener.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelDownloadStatusViewGONEViewVISIBLE = 0;
        boolean viewModelDownloadStatusDrawabl = false;
        Drawable viewModelDownloadStatusViewGONEViewVISIBLEAndroidBDrawableF = null;
        Boolean loading = this.loading;
        AlbumViewModel viewModelAlbumContainerBackgroundD = null;
        int viewModelIsAllPausedShuffleActiveShuffl = 0;
        boolean viewModelDownloadStatusViewModelDo = false;
        AlbumViewModel viewModel = this.viewModel;
        Drawable viewModelIsPlayingAllPlayPauseButtonAndro = null;
        LiveData<DownloadStatus> downloadStatus = null;
        DownloadStatus viewModelDownloadStatus = null;
        float albumThumbnailGetResourcesGetDi = 0;
        float rootGetResourcesGetD = 0;
        float albumThumbnailGetResourcesGetDi1 = 0;
        LiveData<Boolean> isAllPaused = null;
        boolean viewModelIsAllPausedShuffleActive = false;
        LiveData<Boolean> isPlayingAll = null;
        boolean viewModelIsPlayingAll = false;
        int viewModelDownloadStatusViewVISIBLEViewGO = 0;
        boolean viewModelDownloadStatusViewModelDo1 = false;

        // 0x28 is loading or full rebind. With loading true, the thumbnail is 130sdp high and
        // 110sdp wide and the avatar is 130sdp square. With loading false, or a null loading value
        // that safeUnbox turns into false, the thumbnail is 110sdp high and 90sdp wide and the
        // avatar is 110sdp square.
        if ((dirtyFlags & 0x28L) != 0) {


            viewModelDownloadStatusViewModelDo1 = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModelDownloadStatusViewModelDo1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Holds a dimension resource id, not a pixel value. getDimension below converts it to
            // pixels for the current display.
            int CIRCULAR_RADIUS = R.dimen._110sdp;

            albumThumbnailGetResourcesGetDi = (viewModelDownloadStatusViewModelDo1) ? this.albumThumbnail.getResources().
                    getDimension(R.dimen._130sdp) : this.albumThumbnail.getResources().getDimension(CIRCULAR_RADIUS);


            rootGetResourcesGetD = viewModelDownloadStatusViewModelDo1 ? this.avatarImage.getResources().
                    getDimension(R.dimen._130sdp) : this.avatarImage.getResources().getDimension(CIRCULAR_RADIUS);

            albumThumbnailGetResourcesGetDi1 = (viewModelDownloadStatusViewModelDo1) ? this.albumThumbnail.getResources().
                    getDimension(CIRCULAR_RADIUS) : this.albumThumbnail.getResources().getDimension(R.dimen._90sdp);

        }
        // 0x37 covers the three LiveData bits plus the view model and full-rebind bits. Each inner
        // block narrows this to the one LiveData it reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // A null view model gives a null LiveData, which clears slot 0's registration and
                // leaves the status null.
                downloadStatus = viewModel != null ? viewModel.downloadStatus : null;
                updateLiveDataRegistration(0, downloadStatus);

                if (downloadStatus != null) {
                    viewModelDownloadStatus = downloadStatus.getValue();
                }


                // With a null status both tests stay false. The layout then shows the plain
                // download icon with the download container visible, and hides the progress button
                // and count text.
                if (viewModelDownloadStatus != null) {
                    viewModelDownloadStatusViewModelDo = viewModelDownloadStatus.equals(DownloadStatus.DOWNLOADED);
                    viewModelDownloadStatusDrawabl = viewModelDownloadStatus.equals(DownloadStatus.DOWNLOADING);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelDownloadStatusViewModelDo) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelDownloadStatusDrawabl) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // Example: DOWNLOADED picks the purple check icon with the container visible.
                // DOWNLOADING keeps the download icon, but container and icon are hidden and the
                // action button and count text are shown instead.
                viewModelDownloadStatusViewGONEViewVISIBLEAndroidBDrawableF = AppCompatResources.getDrawable(this.downloadIcon
                                .getContext(),
                        viewModelDownloadStatusViewModelDo ? R.drawable.ic_done_check_purple
                                : R.drawable.ic_download);

                viewModelDownloadStatusViewGONEViewVISIBLE = viewModelDownloadStatusDrawabl ? View.VISIBLE : View.GONE;

                viewModelDownloadStatusViewVISIBLEViewGO = viewModelDownloadStatusDrawabl ? View.GONE : View.VISIBLE;

            }

            if ((dirtyFlags & 0x30L) != 0) {
                // Always just the current view model or null. It is handed to the cancel button's
                // listener at the end of this method.
                viewModelAlbumContainerBackgroundD = viewModel == null ? null : viewModel;
            }

            if ((dirtyFlags & 0x32L) != 0) {

                isPlayingAll = viewModel != null ? viewModel.isPlayingAll : null;
                updateLiveDataRegistration(1, isPlayingAll);

                // safeUnbox turns a null LiveData or a null value into false, so the play icon
                // shows until the view model reports playing.
                viewModelIsPlayingAll = ViewDataBinding.safeUnbox(isPlayingAll != null ? isPlayingAll.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelIsPlayingAll) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                viewModelIsPlayingAllPlayPauseButtonAndro = AppCompatResources.getDrawable(this.playPauseButton.getContext(),
                        viewModelIsPlayingAll ? R.drawable.ic_pause_back_accent
                                : R.drawable.ic_play_back_accent);

            }

            if ((dirtyFlags & 0x34L) != 0) {
                isAllPaused = viewModel != null ? viewModel.isAllPaused : null;
                updateLiveDataRegistration(2, isAllPaused);

                // A true all-paused value selects the active shuffle icon, and null or false
                // selects the plain one. Click source 4 sets this value to true.
                viewModelIsAllPausedShuffleActive = ViewDataBinding.safeUnbox(isAllPaused != null ? isAllPaused.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsAllPausedShuffleActive) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                viewModelIsAllPausedShuffleActiveShuffl = viewModelIsAllPausedShuffleActive ? R.drawable.ic_shuffle_active : R.drawable.ic_shuffle;

            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Sizes are applied only here, after both dimensions have been computed from the same
            // loading value.
            Utils.setWidth(this.avatarImage, rootGetResourcesGetD);

            Utils.setHeight(this.avatarImage, rootGetResourcesGetD);

            Utils.setHeight(this.albumThumbnail, albumThumbnailGetResourcesGetDi);

            Utils.setWidth(this.albumThumbnail, albumThumbnailGetResourcesGetDi1);

        }
        // Runs only on a full rebind, because these listeners and the top icon depend on no
        // observed value. Wiring: previousButton gets source 2, nextButton source 3, shuffleButton
        // source 4 and moreButton source 5.
        if ((dirtyFlags & 0x20L) != 0) {
            this.downloadContainer.setOnClickListener(downloadClickListener);
            Utils.setImageResource(this.topScreenIcon, R.drawable.ic_top_screen);
            this.playPauseButton.setOnClickListener(playPauseClickListener);
            this.previousButton.setOnClickListener(shuffleClickListener);
            this.nextButton.setOnClickListener(backClickListener);
            this.shuffleButton.setOnClickListener(nextClickListener);
            this.moreButton.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The container and icon share one visibility, the opposite of the action button and
            // count text, so exactly one of the two groups is visible.
            this.downloadContainer.setVisibility(viewModelDownloadStatusViewVISIBLEViewGO);
            Utils.setImageDrawable(this.downloadIcon, viewModelDownloadStatusViewGONEViewVISIBLEAndroidBDrawableF);
            this.downloadIcon.setVisibility(viewModelDownloadStatusViewVISIBLEViewGO);
            this.actionButton.setVisibility(viewModelDownloadStatusViewGONEViewVISIBLE);
            this.countText.setVisibility(viewModelDownloadStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {


            Utils.setImageDrawable(this.playPauseButton, viewModelIsPlayingAllPlayPauseButtonAndro);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            Utils.setImageResource(this.shuffleButton, viewModelIsAllPausedShuffleActiveShuffl);
        }
        // Runs on a view model change or a full rebind, so the cancel button's listener always
        // carries the current view model, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            ButtonProgress actionButton = this.actionButton;
            actionButton.cancelButton.setOnClickListener(
                    new ButtonClickListener(actionButton, viewModelAlbumContainerBackgroundD));
        }
    }


    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case reads this.viewModel at click time and does nothing if the view model or its
        // album value is null.
        switch (sourceId) {
            case 1: {
                AlbumViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel == null) ? false : true;
                if (viewModelJavaLangObjectNull) {
                    if (this.viewModel.album.getValue() != null) {
                        // Toggles play-all. When playing, it pauses and clears the flag. Otherwise
                        // it resumes if the player's current queue already holds these songs, or
                        // else clears all-paused and starts the song list, and then sets the flag.
                        // The flag change reaches executeBindings through slot 1 and swaps the
                        // play and pause icon.
                        if (this.viewModel.isPlayingAll.getValue()) {
                            this.viewModel.playerController.pause();
                            this.viewModel.isPlayingAll.setValue(false);
                        } else {
                            if (this.viewModel.playerController.isCurrentQueue(this.viewModel.songs.getValue())) {
                                this.viewModel.playerController.resume();
                            } else {
                                this.viewModel.isAllPaused.setValue(false);
                                this.viewModel.playerController.playList(this.viewModel.songs.getValue());
                            }
                            this.viewModel.isPlayingAll.setValue(true);
                        }
                    }
                }

                break;
            }
            case 2: {
                AlbumViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel == null) ? false : true;
                if (viewModelJavaLangObjectNull) {
                    if (this.viewModel.album.getValue() != null) {
                        // Passes the album's song list so the controller can compare it with the
                        // queue it is playing.
                        this.viewModel.playerController.skipPreviousIfCurrent(this.viewModel.album.getValue().getSongMediaInfoList());
                    }
                }

                break;
            }
            case 3: {
                // this button triggers no action
                break;
            }
            case 4: {
                AlbumViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel == null) ? false : true;
                if (viewModelJavaLangObjectNull) {
                    if (this.viewModel.album.getValue() != null) {
                        // Setting all-paused before the new list starts turns on the active
                        // shuffle icon through slot 2.
                        this.viewModel.isAllPaused.setValue(true);
                        this.viewModel.playerController.playNewList(this.viewModel.album.getValue().getSongMediaInfoList());
                    }
                }

                break;
            }
            case 5: {
                AlbumViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel == null) ? false : true;
                if (viewModelJavaLangObjectNull) {

                    // Same pattern as source 2, moving forward in the album's song list instead of
                    // back.
                    if (this.viewModel.album.getValue() != null)
                        this.viewModel.playerController.skipNextIfCurrent(this.viewModel.album.getValue().getSongMediaInfoList());
                }
                break;
            }
            case 6: {
                AlbumViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel == null) ? false : true;
                if (viewModelJavaLangObjectNull) {

                    if (this.viewModel.album.getValue() == null) {
                        return;
                    }

                    DownloadStatus downloadStatus = this.viewModel.downloadStatus.getValue();
                    // Any status other than DOWNLOADED, including null or an already running
                    // DOWNLOADING, resets the visible state to zero progress. A finished album
                    // ignores the click.
                    if (downloadStatus != DownloadStatus.DOWNLOADED) {
                        this.viewModel.downloadStatus.setValue(DownloadStatus.DOWNLOADING);
                        this.viewModel.progress.setValue(0);

                        // Marks the songs as downloading with zero progress before any permission
                        // request is made.
                        this.viewModel.updateSongStatus(DownloadStatus.DOWNLOADING, "0", 0, true);

                        AlbumDownloadManager downloadManager = this.viewModel.downloadStore;
                        AlbumMediaInfo album = this.viewModel.album.getValue();
                        // only queue albums that have songs and are not queued yet
                        if (album.getSongMediaInfoList() != null && album.getSongMediaInfoList().size() != 0
                                && !downloadManager.hasAlbum(album.getId())) {
                            // The AlbumAddTask is handed to the storage-group permission request.
                            // An album whose song list is null or empty, or whose id the manager
                            // already holds, is not queued, even though its status above is
                            // already DOWNLOADING.
                            downloadManager.utils.requestPermissions(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE, new AlbumAddTask(downloadManager, album));
                        }
                    }
                }

                break;
            }
        }
    }
}
