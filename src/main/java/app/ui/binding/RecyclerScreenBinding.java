/*
 * Binds a screen with two RecyclerViews and an included empty-state layout to a
 * SongListViewModel's isLoading and isEmpty LiveData. executeBindings turns loading into the first
 * list's visibility, and turns emptiness into opposite visibilities for the empty view and the
 * second list. The included binding is kept in step: pending checks, full invalidation, the
 * lifecycle owner and binding execution are all passed on to it, so parent and child update in one
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongListViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class RecyclerScreenBinding extends DualListBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Describes the one included layout: the root view at slot 0 contains empty_data, whose
     * binding takes slot 3 of the 4-slot array. sViewsWithIds is null because every other view is
     * found by its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"empty_data"},
                new int[]{3},
                new int[]{R.layout.empty_data});
        sViewsWithIds = null;
    }

    public final LinearLayout rootContainer;
    public final ContainerBinding emptyDataBinding;
    /**
     * Bits: 1 loading, 2 empty, 4 view model, 8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2]);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The included binding fills slot 3. Registering it makes this binding its containing
        // binding for rebind requests.
        this.emptyDataBinding = (ContainerBinding) bindings[3];
        if (this.emptyDataBinding != null) {
            setContainedBinding(emptyDataBinding);
        }
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that waits on pending
        // bindings waits for both.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidates the child as well, so its views are also recomputed on the same first pass.
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading,
                                               int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> viewModelIsEmpty,
                                             int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle as this one.
        this.emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setViewModel((SongListViewModel) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public void setViewModel(SongListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelIsEmpty = 0;
        int viewModelIsLoadingFirstListGONEViewGONEVI = 0;
        SongListViewModel viewModel = this.viewModel;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoading = false;
        boolean viewModelIsEmpty1 = false;
        LiveData<Boolean> isLoading = null;
        LiveData<Boolean> isEmpty = null;


        // 0xd is loading, view model or full rebind. Loading true hides the first list; false, a
        // null value or a null view model shows it.
        if ((dirtyFlags & 0xdL) != 0) {

            isLoading = viewModel != null ? viewModel.isLoading : null;
            updateLiveDataRegistration(0, isLoading);

            viewModelIsLoading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            viewModelIsLoadingFirstListGONEViewGONEVI = viewModelIsLoading ? View.GONE : View.VISIBLE;
        }
        // 0xe is empty, view model or full rebind. Empty true shows the empty view and hides the
        // second list. A null view model or null value counts as not empty and gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            isEmpty = viewModel != null ? viewModel.isEmpty : null;
            updateLiveDataRegistration(1, isEmpty);

            viewModelIsEmpty1 = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsEmpty1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }


            viewModelIsEmpty = viewModelIsEmpty1 ? View.VISIBLE : View.GONE;
            viewModelIsEmptyViewGONEViewVISIBLE = viewModelIsEmpty1 ? View.GONE : View.VISIBLE;

        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The first list's visibility depends only on loading, and the second list's depends
            // only on emptiness; neither flag affects the other list.
            this.emptyDataBinding.emptyView.setVisibility(viewModelIsEmpty);
            this.secondList.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.firstList.setVisibility(viewModelIsLoadingFirstListGONEViewGONEVI);
        }

        // Runs the included binding's own pending updates after the parent has set its empty
        // view's visibility, on every pass, including passes with no parent bits.
        executeBindingsOn(this.emptyDataBinding);
    }


}
