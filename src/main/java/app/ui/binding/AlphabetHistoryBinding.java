/*
 * Binds a layout with two lists and an included empty-data view to a MediaFilterViewModel, and
 * shows either the list or the empty view depending on the model's isEmpty LiveData. A change
 * arrives in one of three ways: setViewModel, invalidateAll, or an isEmpty update delivered
 * through onFieldChange. Each of these ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the LiveData,
 * sets both visibilities, and then runs the included binding's own pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MediaFilterViewModel;

import music.radio.ava.R;

public class AlphabetHistoryBinding extends PlaylistsListBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @NonNull
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // There are four binding slots; slot 0, the root container, includes the empty_data
        // layout, and that layout's binding lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                4);
        INCLUDES.setIncludes(0, new String[]{"empty_data"},
                new int[]{2}, new int[]{R.layout.empty_data});
        VIEWS_BY_ID = new SparseIntArray();
        // This view is found by its id rather than by a binding tag, and is placed in slot 3.
        VIEWS_BY_ID.put(R.id.recyclerAlphabetHistorySongsFrg, 3);
    }

    @NonNull
    public final ContainerBinding emptyDataBinding;
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Bit 0x1 marks an isEmpty update, 0x2 a new view model and 0x4 a full invalidation; the -1
     * start value reads as pending until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public AlphabetHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and included bindings in an
        // array indexed by slot, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }

    // the views are mapped once and handed over here
    private AlphabetHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the isEmpty LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (RecyclerView) bindings[1]);
        this.emptyDataBinding = (ContainerBinding) bindings[2];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyDataBinding);
        this.linearContainer = (LinearLayout) bindings[0];
        // mapBindings located these views by their layout tags; clearing the tags frees the tag
        // slot once the fields hold the views.
        this.linearContainer.setTag(null);
        recyclerSecond.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so that the first pass sets every visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because 4 lies inside the 0x7 mask that drives
            // every update in executeBindings.
            dirtyFlags = 4;
        }
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> viewModelIsEmpty,
            int fieldId) {
        // A LiveData update arrives with field id 0; returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts; any other id returns false so the caller
        // can tell it was ignored.
        if (8 == variableId) {
            setViewModel((MediaFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies the binding's property observers first, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaFilterViewModel viewModel = this.viewModel;
        Boolean viewModelIsEmptyJavaLangObjectNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsEmptyGetValue = false;
        LiveData<Boolean> viewModelIsEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Moves the observer in local field 0 to the current LiveData; passing null
                    // drops the old observer when the model or its field is null.
                    updateLiveDataRegistration(0, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyJavaLangObjectNull = viewModelIsEmpty.getValue();
                    }


                    // safeUnbox turns a null value into false, so with no model or no value yet
                    // the list shows and the empty view is GONE; with true, the empty view is
                    // VISIBLE and recyclerSecond is GONE.
                    viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyJavaLangObjectNull);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.isEmpty.getValue() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGONEViewVISIBLE = viewModelIsEmptyGetValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyDataBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE);
            this.recyclerSecond.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGONEViewVISIBLE);
        }
        // The included binding's pending work runs after this binding's own views are set.
        executeBindingsOn(emptyDataBinding);
    }
}
