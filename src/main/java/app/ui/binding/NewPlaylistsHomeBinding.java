/*
 * Binds a playlists list layout to a PlaylistListViewModel, showing a loading animation while
 * item.isLoading is true. setItem, the isLoading observer (local field 0) and invalidateAll each
 * set a bit in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the instance lock, then re-registers the LiveData and sets the animation's visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistListViewModel;

import com.airbnb.lottie.LottieAnimationView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class NewPlaylistsHomeBinding extends SongListBinding {


    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Only the recycler view is found by id, in slot 3; slots 0 to 2 are the tagged root,
        // content and animation views.
        viewIdToIndex.put(R.id.recyclerContentNewPlaylistsHomeFrg, 3);
    }
    // views
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;

    // fields invalidation values
    public long dirtyFlags = -1L;

    public NewPlaylistsHomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                null, viewIdToIndex));
    }

    private NewPlaylistsHomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, id 0, for the isLoading LiveData registered in executeBindings.
        super(bindingComponent, view, 1, (RecyclerView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingAnimation = (LottieAnimationView) bindings[2];
        this.loadingAnimation.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // marks all bindings dirty and requests a rebind
        this.invalidateAll();
    }


    //region Getters Setters
    /**
     * Sets the variables and repaints the layout if needed.
     *
     * @param item the view model.
     */
    @Override
    public void setItem(PlaylistListViewModel item) {
        this.item = item;
        // notifies that the item variable has changed
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Variable id 8 matches the id setVariable accepts.
        this.notifyPropertyChanged(8);
        // schedules a rebind
        super.requestRebind();
    }
    //endregion

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PlaylistListViewModel item = this.item;

        int loadingAnimationVisibility = 0;

        // 0x7 covers all three bits, so any change reruns this block. Example: with a null item,
        // itemIsLoading is null, the registration is cleared, safeUnbox yields false, and the
        // animation gets visibility 8 (GONE).
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<Boolean> itemIsLoading = item != null ? item.isLoading : null;
            // Registering under id 0 moves the observer to the current item's LiveData; its
            // changes come back as onFieldChange(0, ...).
            updateLiveDataRegistration(0, itemIsLoading);

            final boolean isLoadingBoolean = safeUnbox(itemIsLoading != null ? itemIsLoading.getValue() : null);

            // region Loading
            if (isLoadingBoolean) {
                loadingAnimationVisibility = 0;
                dirtyFlags |= 0x10L;
            } else {
                loadingAnimationVisibility = 8;
                dirtyFlags |= 0x8L;
            }
            // endregion

            // region Set Visibility
            if ((0x7L & dirtyFlags) != 0) {
                this.loadingAnimation.setVisibility(loadingAnimationVisibility);
            }
            // endregion
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, dropping other bits; that bit alone still passes the 0x7 test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((PlaylistListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLoading(LiveData<Boolean> itemIsLoading, int fieldId) {
        // Only fieldId 0 counts as a value change; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
