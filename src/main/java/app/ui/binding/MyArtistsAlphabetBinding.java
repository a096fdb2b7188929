/*
 * Binds a followed-artists screen to a FollowedArtistsViewModel, showing either the included
 * empty_data view or one of its two RecyclerViews depending on the model's isEmpty LiveData. Dirty
 * bits (1 from isEmpty, 2 from setViewModel, 4 from invalidateAll) are set under the object's lock
 * and consumed by executeBindings. Invalidation, the lifecycle owner and pending checks are
 * forwarded to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FollowedArtistsViewModel;

import music.radio.ava.R;

public class MyArtistsAlphabetBinding extends DualRecyclerBinding {
    /**
     * Four slots: the root in slot 0 includes empty_data into slot 2, and the alphabet
     * RecyclerView is found by id in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final ContainerBinding emptyData;
    public final LinearLayout containerLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"empty_data"}, new int[]{2}, new int[]{R.layout.empty_data});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerAlphabetMyArtistsFrg, 3);
    }

    public MyArtistsAlphabetBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    private MyArtistsAlphabetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 (the alphabet list) and slot 1 go to the superclass as its two RecyclerViews; the
        // 1 is the single observed field, isEmpty.
        super(component, view, 1, (RecyclerView) bindings[3], (RecyclerView) bindings[1]);
        emptyData = (ContainerBinding) bindings[2];
        setContainedBinding(emptyData);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        secondList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FollowedArtistsViewModel viewModel = this.viewModel;
        int visibility = 0;
        long viewModelFlags = flags & 7L;
        int listVisibility;
        if (viewModelFlags != 0L) {
            LiveData isEmpty;
            if (viewModel != null) {
                isEmpty = viewModel.isEmpty;
            } else {
                isEmpty = null;
            }
            updateLiveDataRegistration(0, isEmpty);
            // A null model or value unboxes to false, so the list shows and the empty view hides.
            boolean empty = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
            if (viewModelFlags != 0L) {
                long withEmptyFlag;
                long withListFlag;
                if (empty) {
                    // Bits 8 to 64 only note which branch was taken; the mask 7 used below ignores
                    // them.
                    withEmptyFlag = flags | 0x10L;
                    withListFlag = 64L;
                } else {
                    withEmptyFlag = flags | 8L;
                    withListFlag = 32L;
                }
                flags = withEmptyFlag | withListFlag;
            }
            // The empty view and the artist list are shown alternately
            int emptyVisibility = empty ? 0 : 8;
            if (empty) {
                // Example: empty true gives the empty view 0 (VISIBLE) and secondList 8 (GONE);
                // false gives 8 and 0.
                visibility = 8;
            }
            listVisibility = visibility;
            visibility = emptyVisibility;
        } else {
            listVisibility = 0;
        }
        if ((flags & 7L) != 0L) {
            // Only secondList changes visibility here; the other RecyclerView is not touched.
            emptyData.getRoot().setVisibility(visibility);
            this.secondList.setVisibility(listVisibility);
        }
        // The included binding runs its own pending work even when nothing here changed.
        executeBindingsOn(emptyData);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only registration 0, isEmpty, is observed; a change with fieldId 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass, and the included binding is invalidated with it.
            dirtyFlags = 4L;
        }
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding shares the owner so its LiveData observers follow the same
        // lifecycle.
        emptyData.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 8 is the view model, matching notifyPropertyChanged(8) in setViewModel.
        if (8 == variableId) {
            setViewModel((FollowedArtistsViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(FollowedArtistsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
