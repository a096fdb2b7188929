/*
 * Concrete binding that switches three parts of a list screen from two Boolean LiveData values of
 * an AlbumListViewModel2 item. The list shows when isEmpty is false, the included empty_data
 * layout shows when it is true, and a Lottie animation shows while isLoading is true. Setting the
 * item, or a change in either LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData observers and sets
 * only the visibilities whose inputs changed. The included binding is invalidated, rebuilt,
 * checked for pending work and given the lifecycle owner together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel.AlbumListViewModel2;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
public class LottieListBinding extends ItemListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout relativeRoot;

    public final ContainerBinding emptyDataBinding;

    public final LinearLayout linearRoot;

    public final LottieAnimationView lottieView;

    /**
     * Bits: 0x1 isEmpty changed, 0x2 isLoading changed, 0x4 item set, 0x8 full invalidate; 0x10 to
     * 0x200 only mark branches in the local copy inside executeBindings. The constructor's
     * invalidateAll replaces the -1 start with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        // Five slots: 0 relativeRoot, 1 linearRoot, 2 the list RecyclerView given to the
        // superclass, 3 the Lottie view, 4 the included empty_data binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The empty_data include sits inside the view in slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1, new String[]{"empty_data"}, new int[]{0x4}, new int[]{R.layout.empty_data});
        sViewsWithIds = null;
    }

    public LottieListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LottieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for item.isEmpty and id 1 for item.isLoading, matching
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
        );
        this.relativeRoot = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves the bound views untagged.
        this.relativeRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.emptyDataBinding = (ContainerBinding) bindings[4];
        // Registering the include as contained routes its rebind requests through this binding.
        if (this.emptyDataBinding != null) {
            setContainedBinding(emptyDataBinding);
        }
        this.lottieView = (LottieAnimationView) bindings[3];
        this.lottieView.setTag(null);
        this.list.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings sets all three visibilities.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while binding runs stays set for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AlbumListViewModel2 item = this.item;
        int lottieViewVisibleGone = 0;
        int listViewVisibleGone = 0;
        int emptyDataBindingViewFVisibleGone = 0;
        // 0xd covers isEmpty change, item set and full invalidate. Example: if only isLoading
        // changed (0x2), 0x2 & 0xd is 0, so this block is skipped and the list keeps its
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            final LiveData isEmptyLiveData = item != null ? item.isEmpty : null;
            // Moves observer id 0 to the current item's isEmpty, or drops it when item is null;
            // LiveData is observed only once a lifecycle owner is set.
            this.updateLiveDataRegistration(0, isEmptyLiveData);
            final Boolean isEmptyItem = isEmptyLiveData != null ? (Boolean) isEmptyLiveData.getValue() : null;
            // safeUnbox turns null into false, so a null item or unset value shows the list and
            // hides the empty view.
            final boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyItem);
            if ((dirtyFlags & 0xdL) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            emptyDataBindingViewFVisibleGone = isEmpty ? View.VISIBLE : View.GONE;
            listViewVisibleGone = isEmpty ? View.GONE : View.VISIBLE;
        }
        // 0xe covers isLoading change, item set and full invalidate; with 0x2 alone the result is
        // 2, so the Lottie visibility is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            final LiveData isLoadingLiveData = item != null ? item.isLoading : null;
            this.updateLiveDataRegistration(1, isLoadingLiveData);
            final Boolean isLoadingItem = isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null;
            final boolean isLoading = ViewDataBinding.safeUnbox(isLoadingItem);
            if ((dirtyFlags & 0xeL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            lottieViewVisibleGone = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyDataBinding.getRoot().setVisibility(emptyDataBindingViewFVisibleGone);
            this.list.setVisibility(listViewVisibleGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.lottieView.setVisibility(lottieViewVisibleGone);
        }
        // Runs the include's pending bindings after this binding's own visibility changes.
        executeBindingsOn(this.emptyDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so the host reports dirty when only the include
        // is.
        if (this.emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Invalidating the include as well makes the next pass rebuild both bindings fully.
        this.emptyDataBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids 0 and 1 are the only registered local fields; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemIsEmpty((MutableLiveData) object, fieldId);
            case 1:
                return onChangeItemIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsEmpty(final MutableLiveData isEmpty, final int fieldId) {
        // Only field id 0 sets the isEmpty bit 0x1; other ids leave dirtyFlags unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsLoading(final LiveData<Boolean> isLoading, final int fieldId) {
        // Only field id 0 sets the isLoading bit 0x2; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so its own LiveData observers follow it.
        this.emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 8 sets the item; any other id is rejected with false.
        if (8 == variableId) {
            this.setItem((AlbumListViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(final AlbumListViewModel2 Item) {
        this.item = Item;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so a new item re-reads both isEmpty and isLoading.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
