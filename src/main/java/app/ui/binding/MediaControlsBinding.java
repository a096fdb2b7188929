/*
 * Binds a playlist's playback controls and song list to a UserSongsPlaylistViewModel. The views
 * are mapped by index, with an included empty_data layout at index 6 held as a nested
 * ContainerBinding. That nested binding's lifecycle owner, invalidation, pending state and
 * execution all follow this binding's. executeBindings observes two LiveData fields: isEmpty
 * switches between the song list and the empty view, and isPlaying picks the pause or play
 * drawable for the image view. Each clickable view gets a ClickListener carrying a source id, and
 * every click returns to _internalCallbackOnClick, which reads the current model and drives its
 * player with playlistSongs.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ClickListener;
import app.viewmodel.UserSongsPlaylistViewModel;

import music.radio.ava.R;

import utils.Utils;

public class MediaControlsBinding extends app.ui.binding.ImageRecyclerBinding2 implements ClickListener.ClickHandler {
    /**
     * Sized to the seven indexes that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ContainerBinding emptyDataBinding;
    public final ImageView playButton;
    public final View.OnClickListener playClickListener;
    public final ImageView previousButton;
    public final View.OnClickListener previousClickListener;
    public final View.OnClickListener nextClickListener;
    public final ImageView nextButton;
    public final View.OnClickListener shuffleClickListener;

    static {
        // Declares the empty_data include inside the view at index 0 and stores its binding at
        // index 6.
        sIncludes.setIncludes(0, new String[]{"empty_data"}, new int[]{6}, new int[]{R.layout.empty_data});
        // No view is looked up by id; every index comes from the layout's bound views or the
        // include.
        VIEW_IDS = null;
    }

    public MediaControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private MediaControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared for the observed isEmpty (id 0) and isPlaying (id 1);
        // index 3 becomes the parent's imageView and index 5 its recyclerView.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (RecyclerView) bindings[5]);
        this.imageView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.emptyDataBinding = (ContainerBinding) bindings[6];
        if (this.emptyDataBinding != null) {
            // Registering the include as a contained binding ties it to this binding as its
            // parent.
            setContainedBinding(emptyDataBinding);
        }

        this.previousButton = (ImageView) bindings[1];
        this.previousButton.setTag((Object) null);
        this.playButton = (ImageView) bindings[2];
        this.playButton.setTag((Object) null);
        this.nextButton = (ImageView) bindings[4];
        this.nextButton.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Each listener reports its source id to _internalCallbackOnClick: 1 starts the list with
        // playNewList, 2 calls skipPreviousIfCurrent, 3 toggles pause and play, and 4 calls
        // skipNextIfCurrent.
        this.previousClickListener = new ClickListener(this, 4);
        this.playClickListener = new ClickListener(this, 2);
        this.nextClickListener = new ClickListener(this, 3);
        this.shuffleClickListener = new ClickListener(this, 1);
        // Runs after every field is assigned, because it also invalidates the include and the
        // first pass attaches these listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // A pass is pending if either this binding or the included empty-data binding has
        // unexecuted changes.
        return this.emptyDataBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 13 and 14 and is the only bit that attaches the click
            // listeners, so a full rebind redoes everything.
            this.mDirtyFlags = 8;
        }

        // The include is invalidated too, so its views are rebound along with this binding.
        this.emptyDataBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its LiveData observations follow the same
        // lifecycle as this binding's.
        this.emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The model is accepted only under id 8, the id also passed to notifyPropertyChanged; any
        // other id returns false.
        if (8 == variableId) {
            this.setItemViewModel((UserSongsPlaylistViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItemViewModel(UserSongsPlaylistViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // Bit 4 lies in both mask 13 and mask 14, so a new model re-reads both isEmpty and
            // isPlaying on the next pass.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    // Dirty bits: 1 = isEmpty changed, 2 = isPlaying changed, 4 = view model set, 8 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock, so bits set by a change during this pass
            // survive for the next one.
            this.mDirtyFlags = 0;
        }

        boolean itemViewModelGetValueTempGetValueBoolean_0_1 = false;
        int itemViewModelGetValueBooleanIntBooleanInt_0_3 = 0;
        int itemViewModelGetValueBooleanIntBooleanInt_2_1 = 0;
        Drawable itemViewModelGetValueBooleanDrawableBooleanDrawableDrawable_1_3 = null;
        UserSongsPlaylistViewModel itemViewModel = this.itemViewModel;
        // Mask 13 is bits 1, 4 and 8; for example, after setItemViewModel alone the flags are 4,
        // so both this block and the isPlaying block run.
        if ((13L & dirtyFlags) != 0L) {
            // With a null model the LiveData is null, the registration at id 0 is dropped, and
            // safeUnbox yields false, so the list shows and the empty view hides.
            LiveData booleanLiveData_0 = itemViewModel != null ? itemViewModel.isEmpty : null;
            this.updateLiveDataRegistration(0, booleanLiveData_0);
            itemViewModelGetValueTempGetValueBoolean_0_1 = ViewDataBinding.safeUnbox(booleanLiveData_0 != null ? (Boolean) booleanLiveData_0.getValue() : null);
            if ((dirtyFlags & 13L) != 0L) {
                dirtyFlags |= itemViewModelGetValueTempGetValueBoolean_0_1 ? 128L : 64L;
                dirtyFlags |= itemViewModelGetValueTempGetValueBoolean_0_1 ?
                        512L : 256L;
            }

            // Exactly one of the two views ends up visible: empty gives the recycler GONE and the
            // empty view VISIBLE, while not empty gives the reverse.
            itemViewModelGetValueBooleanIntBooleanInt_0_3 = itemViewModelGetValueTempGetValueBoolean_0_1 ? View.GONE : View.VISIBLE;
            itemViewModelGetValueBooleanIntBooleanInt_2_1 = itemViewModelGetValueTempGetValueBoolean_0_1 ? View.VISIBLE : View.GONE;
        }

        // Mask 14 is bits 2, 4 and 8: isPlaying changed, a new model was set, or a full rebind was
        // requested.
        if ((14L & dirtyFlags) != 0L) {
            LiveData booleanLiveData_1 = itemViewModel != null ? itemViewModel.isPlaying : null;
            this.updateLiveDataRegistration(1, booleanLiveData_1);
            boolean itemViewModelGetValueTempGetValueBoolean_1 = ViewDataBinding.safeUnbox(booleanLiveData_1 != null ? (Boolean) booleanLiveData_1.getValue() : null);
            if ((dirtyFlags & 14L) != 0L) {
                dirtyFlags |= itemViewModelGetValueTempGetValueBoolean_1 ? 32L : 16L;
            }

            // The drawable is resolved from the image view's context: ic_pause while isPlaying is
            // true, and ic_play when it is false, null or the model is missing.
            itemViewModelGetValueBooleanDrawableBooleanDrawableDrawable_1_3 = AppCompatResources.getDrawable(this.imageView.getContext(), itemViewModelGetValueTempGetValueBoolean_1 ? R.drawable.ic_pause : R.drawable.ic_play);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Uses the same mask as the drawable choice, so it only receives a drawable picked in
            // this pass.
            Utils.loadImage(this.imageView, itemViewModelGetValueBooleanDrawableBooleanDrawableDrawable_1_3);
        }

        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.imageView.setOnClickListener(this.nextClickListener);
            this.previousButton.setOnClickListener(this.shuffleClickListener);
            this.playButton.setOnClickListener(this.playClickListener);
            this.nextButton.setOnClickListener(this.previousClickListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Both visibilities come from the single isEmpty value read above.
            this.emptyDataBinding.emptyView.setVisibility(itemViewModelGetValueBooleanIntBooleanInt_2_1);
            this.recyclerView.setVisibility(itemViewModelGetValueBooleanIntBooleanInt_0_3);
        }

        // Runs the include's own pending bindings at the end of every pass.
        executeBindingsOn(this.emptyDataBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isEmpty and sets bit 1, and local field 1 is isPlaying and sets bit 2.
        // A non-zero fieldId in case 0 falls into case 1, which tests the same condition and so
        // ends at default returning false.
        switch (localFieldId) {
            case 0:
                LiveData localFieldObj = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
            case 1:
                LiveData localFieldObj_0 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean itemViewModel_0 = false;
        boolean itemViewModel_1 = false;
        boolean tempGetValueBoolean_1 = false;
        boolean itemViewModel_2 = false;
        // Each case reads this.itemViewModel at click time, so a click made before a model is set
        // does nothing.
        switch (sourceId) {
            case 1:
                UserSongsPlaylistViewModel itemViewModelPlayPlaylistSongs_1 = this.itemViewModel;
                itemViewModel_0 = itemViewModelPlayPlaylistSongs_1 != null;
                if (itemViewModel_0) {
                    // Starts the whole list with playNewList only when it is non-null and
                    // non-empty; isPlaying is not changed here.
                    if (itemViewModelPlayPlaylistSongs_1.playlistSongs.getValue() != null && itemViewModelPlayPlaylistSongs_1.playlistSongs.getValue().size() != 0) {
                        itemViewModelPlayPlaylistSongs_1.player.playNewList(itemViewModelPlayPlaylistSongs_1.playlistSongs.getValue());
                    }
                }
                break;
            case 2:
                UserSongsPlaylistViewModel itemViewModelPlayPlaylistSongs_2 = this.itemViewModel;
                itemViewModel_1 = itemViewModelPlayPlaylistSongs_2 != null;
                if (itemViewModel_1) {
                    // Only a null list is skipped here. An empty list is still handed to
                    // skipPreviousIfCurrent.
                    if (itemViewModelPlayPlaylistSongs_2.playlistSongs.getValue() != null) {
                        itemViewModelPlayPlaylistSongs_2.player.skipPreviousIfCurrent(itemViewModelPlayPlaylistSongs_2.playlistSongs.getValue());
                    }
                }
                break;
            case 3:
                UserSongsPlaylistViewModel itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1 = this.itemViewModel;
                tempGetValueBoolean_1 = itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1 != null;
                if (!tempGetValueBoolean_1) {
                    break;
                }

                // Toggles between pausing and (re)starting this playlist.
                if (itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.playlistSongs.getValue() != null && itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.playlistSongs.getValue().size() != 0) {
                    if (itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.isPlaying.getValue().booleanValue()) {
                        itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.player.pause();
                        // Writing false to isPlaying makes onFieldChange set bit 2, so the next
                        // pass swaps the icon to ic_play.
                        itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.isPlaying.setValue(Boolean.FALSE);
                    } else {
                        // If the player already holds this list as its queue, playback resumes
                        // where it stopped; otherwise playList starts the list.
                        if (itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.player.isCurrentQueue(itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.playlistSongs.getValue())) {
                            itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.player.resume();
                        } else {
                            itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.player.playList(itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.playlistSongs.getValue());
                        }

                        // Setting true makes the next pass show ic_pause.
                        itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_1.isPlaying.setValue(Boolean.TRUE);
                    }
                }
                break;
            case 4:
                UserSongsPlaylistViewModel itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_0 = this.itemViewModel;
                itemViewModel_2 = itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_0 != null;
                if (itemViewModel_2) {
                    // Skipping ahead needs a list that is neither null nor empty.
                    if (itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_0.playlistSongs.getValue() != null && itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_0.playlistSongs.getValue().size() != 0) {
                        itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_0.player.skipNextIfCurrent(itemViewModelPlaylistSongsGetValueIntPlaylistSongsGetValueSize_0.playlistSongs.getValue());
                    }
                }
                break;
            default:
                // An unknown source id returns without touching the player.
                return;
        }

    }
}
