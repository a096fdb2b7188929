/*
 * Binds a layout holding two RecyclerViews and an included empty_data layout to a
 * VideoListViewModel, switching between the empty placeholder and the second list according to the
 * model's isEmpty LiveData. setViewModel, a LiveData change reported through onFieldChange, and
 * invalidateAll each OR a bit into dirtyFlags and request a rebind. executeBindings later takes
 * and clears those flags, re-registers the observer on the current isEmpty, and sets both
 * visibilities. The included binding shares the lifecycle owner and is invalidated and executed
 * along with this one.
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

import app.viewmodel.VideoListViewModel;
import music.radio.ava.R;

public class AlphabetHistoryVideosBindingImpl extends DualListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the root in slot 0 holds empty_data, whose binding lands in slot 2
        // of the 4-slot array; the recycler found by its id goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"empty_data"}, new int[] {2}, new int[] {R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerAlphabetHistoryVideosFrg, 3);
    }
    // bits: 0x1 viewModel.isEmpty, 0x2 viewModel, 0x4 invalidate all
    public long dirtyFlags = -1;
    public final ContainerBinding emptyData;
    public final LinearLayout containerLayout;
    public AlphabetHistoryVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlphabetHistoryVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (found by view id) and slot 1 (found by binding tag) become the two lists; the 1
        // tells the base class to keep one observer slot, which isEmpty uses.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]
                , (RecyclerView) bindings[1]
                );
        this.emptyData = (ContainerBinding) bindings[2];
        setContainedBinding(this.emptyData);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.containerLayout.setTag(null);
        this.secondRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the invalidate-all
                // bit, which the 0x7 mask in executeBindings includes.
                dirtyFlags = 0x4L;
        }
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since its bindings run at the end of
        // executeBindings.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a VideoListViewModel or the cast
        // throws; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's LiveData observers follow the same
        // lifecycle.
        emptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isEmpty LiveData registered in executeBindings; no other ids are
        // observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeviewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeviewModelIsEmpty(LiveData<Boolean> viewModelIsEmpty, int fieldId) {
        // field id 0 means the whole value changed
        switch (fieldId) {
            case 0 :
                                synchronized(this) {
                                    dirtyFlags |= 1L;
                                }
                                // Returning true tells the framework the change matters, so a
                                // rebind is scheduled.
                                return true;
            default :
                                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        VideoListViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxviewModelIsEmptyGetValue = false;
        LiveData<Boolean> viewModelIsEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registering null when viewModel is null drops the observer on any previous
                // isEmpty, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsEmpty);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxviewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxviewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                viewModelIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxviewModelIsEmptyGetValue) ? (View.GONE) : (View.VISIBLE));
                viewModelIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxviewModelIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: isEmpty true gives the placeholder VISIBLE and the second list GONE;
                // false reverses them. The first list, in slot 3, is never changed here.
                this.emptyData.getRoot().setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
                this.secondRecyclerView.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this one's visibility update.
        executeBindingsOn(this.emptyData);
    }
}
