/*
 * Concrete binding that shows either a RecyclerView list or the included empty_data layout, based
 * on the isEmpty LiveData of an AlbumListViewModel. Setting the view model, or a change in
 * isEmpty, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * re-registers the observer and sets both visibilities. The included binding is invalidated,
 * rebuilt, checked for pending work and given the lifecycle owner together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlbumListViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class RecyclerListBinding extends TwoListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ContainerBinding emptyDataBinding;

    public final LinearLayout rootLayout;

    /**
     * Bits: 0x1 isEmpty changed, 0x2 view model set, 0x4 full invalidate; 0x8 to 0x40 only mark
     * branches in the local copy inside executeBindings. The constructor's invalidateAll replaces
     * the -1 start with 0x4.
     */
    public long dirtyFlags = -1;

    static {
        // Four slots: 0 rootLayout, 1 and 3 the RecyclerViews passed to the superclass, 2 the
        // included empty_data binding. The view with id recyclerAlphabetHistoryAlbumsFrg is looked
        // up by id into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The empty_data include sits inside the view in slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"empty_data"}, new int[]{0x2}, new int[]{R.layout.empty_data});
        (sViewsWithIds = new SparseIntArray()).put(R.id.recyclerAlphabetHistoryAlbumsFrg, 0x3);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x4, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for viewModel.isEmpty.
        super(bindingComponent, root, 1, (RecyclerView) bindings[0x3], (RecyclerView) bindings[0x1]);
        this.emptyDataBinding = (ContainerBinding) bindings[0x2];
        if (this.emptyDataBinding != null) {
            // Registering the include as contained routes its rebind requests through this
            // binding.
            setContainedBinding(emptyDataBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondList.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during binding survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AlbumListViewModel viewModel = this.viewModel;
        int emptyDataBindingViewFVisibleGone = 0;
        int recyclerViewVisibleGone = 0;
        // 0x7 covers all three input bits. Example: isEmpty posts true, onChangeViewModelIsEmpty
        // sets 0x1, and 0x1 & 0x7 is 1, so the empty view becomes VISIBLE and secondList GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData isEmptyLiveData = viewModel != null ? viewModel.isEmpty : null;
            // Moves observer id 0 to the current view model's isEmpty, or drops it when the view
            // model is null; observing needs a lifecycle owner.
            this.updateLiveDataRegistration(0, isEmptyLiveData);
            final Boolean isEmptyViewModel = isEmptyLiveData != null ? (Boolean) isEmptyLiveData.getValue() : null;
            // A null view model or unset value unboxes to false, which shows the list and hides
            // the empty view.
            final boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyViewModel);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            emptyDataBindingViewFVisibleGone = (isEmpty ? View.VISIBLE : View.GONE);
            recyclerViewVisibleGone = (isEmpty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyDataBinding.getRoot().setVisibility(emptyDataBindingViewFVisibleGone);
            this.secondList.setVisibility(recyclerViewVisibleGone);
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
            this.dirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes the next pass rebuild both bindings fully.
        this.emptyDataBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelIsEmpty(final LiveData<Boolean> boolLiveData, final int fieldId) {
        // Only field id 0 sets bit 0x1; other ids leave dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
        // Only variable id 8 sets the view model; any other id is rejected with false.
        if (8 == variableId) {
            this.setViewModel((AlbumListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final AlbumListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies in 0x7, so the next pass re-reads isEmpty from the new view model and moves
            // the observer to it.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
