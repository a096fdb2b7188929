/*
 * Drives the visibility of two recycler views and an included empty_data layout from the
 * isDownloadMode and isWorking LiveData of a DownloadedAlbumsViewModel. setData, LiveData
 * emissions and invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then swaps the flags out under the lock and recomputes only the branches whose mask the flags
 * hit. The included binding is contained in this one: it is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import app.viewmodel.DownloadedAlbumsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class EmptyListBindingImpl extends ListContentBinding {
    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included empty_data binding lives in root slot 0 and takes slot 3 of the four-slot
        // array.
        sIncludes.setIncludes(0, new String[] {"empty_data"}, new int[] {3}, new int[] {R.layout.empty_data});
        // No views are looked up by id, so slots 0 to 2 come from binding tags.
        sViewsWithIds = null;
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ContainerBinding emptyDataBinding;

    public EmptyListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: root 0, the two recyclers 1 and 2, and the included binding 3.
        this(bindingComponent, view, 0, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));

    }
    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View view, int localFieldCount, Object[] views) {
        // Two observed fields: local id 0 is data.isDownloadMode and local id 1 is data.isWorking,
        // matching the onFieldChange switch.
        super(bindingComponent, view, 2
            , (RecyclerView) views[1]
            , (RecyclerView) views[2]
            );
        // Every bit is set first; invalidateAll below replaces the flags with 8.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.emptyDataBinding = (ContainerBinding) views[3];
        // Once the child is contained, its rebind requests are routed through this binding instead
        // of scheduling its own pass.
        if (this.emptyDataBinding != null) {
            // the included binding is contained in this one
            setContainedBinding(emptyDataBinding);
        }
        this.recyclerTop.setTag(null);
        this.recyclerBottom.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding values
        boolean isWorkingDataValueBooleanTrueInverseBooleanFalse = false;
        boolean dataIsDownloadMode = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsDownloadModeInDirtyFlags = null;
        int isWorkingDataValueBooleanTrueViewVISIBLEViewGONE = 0;
        DownloadedAlbumsViewModel data = this.data;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsWorking = null;
        int isWorkingDataValueBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.Boolean dataIsWorkingGetValue = null;
        int dataIsDownloadModeViewGONEViewVISIBLE = 0;
        java.lang.Boolean dataIsDownloadModeGetValue = null;

        // 0xf covers all four input bits: 0x1 isDownloadMode emitted, 0x2 isWorking emitted, 0x4
        // data replaced and 0x8 full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so download mode is reread when its LiveData emits, when data is
            // replaced or on invalidation. A flags value of 0x2 from isWorking alone skips this
            // branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.isDownloadMode
                        dataIsDownloadModeInDirtyFlags = data.isDownloadMode;
                    }
                    // With null data this passes null, which drops the observer held in slot 0, so
                    // an old model stops driving the views.
                    updateLiveDataRegistration(0, dataIsDownloadModeInDirtyFlags);


                    if (dataIsDownloadModeInDirtyFlags != null) {
                        // read data.isDownloadMode.getValue()
                        dataIsDownloadModeGetValue = dataIsDownloadModeInDirtyFlags.getValue();
                    }


                    // null counts as false
                    dataIsDownloadMode = ViewDataBinding.safeUnbox(dataIsDownloadModeGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataIsDownloadMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (data.isDownloadMode) ? (View.GONE) : (View.VISIBLE)
                    dataIsDownloadModeViewGONEViewVISIBLE = ((dataIsDownloadMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is 0x2|0x4|0x8. For example, after setData on a fresh binding the flags are
            // 0x8|0x4 = 0xc, which passes both masks. A later emission of isWorking alone gives
            // 0x2, which updates only emptyData and recyclerBottom.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isWorking
                        dataIsWorking = data.isWorking;
                    }
                    // As with slot 0, null data unregisters the isWorking observer in slot 1.
                    updateLiveDataRegistration(1, dataIsWorking);


                    if (dataIsWorking != null) {
                        // read data.isWorking.getValue()
                        dataIsWorkingGetValue = dataIsWorking.getValue();
                    }


                    // null counts as false
                    isWorkingDataValueBooleanTrueInverseBooleanFalse = ViewDataBinding.safeUnbox(dataIsWorkingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isWorkingDataValueBooleanTrueInverseBooleanFalse) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.isWorking.getValue() ? View.VISIBLE : View.GONE
                    isWorkingDataValueBooleanTrueViewVISIBLEViewGONE = (isWorkingDataValueBooleanTrueInverseBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read data.isWorking.getValue() ? View.GONE : View.VISIBLE
                    isWorkingDataValueBooleanTrueViewGONEViewVISIBLE = (isWorkingDataValueBooleanTrueInverseBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // emptyDataBinding.getRoot() is VISIBLE while working and GONE otherwise, and recyclerBottom
            // gets the opposite. Null data or a null value counts as not working.
            this.emptyDataBinding.getRoot().setVisibility(isWorkingDataValueBooleanTrueViewVISIBLEViewGONE);
            this.recyclerBottom.setVisibility(isWorkingDataValueBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // recyclerTop is hidden in download mode. A null model or value counts as false, so
            // the view stays visible.
            this.recyclerTop.setVisibility(dataIsDownloadModeViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding's views are updated.
        executeBindingsOn(this.emptyDataBinding);
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /** {@inheritDoc} */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed. 0x8 lies in both 0xd and 0xe, so it alone
            // forces every expression to be recomputed.
            mDirtyFlags = 8;
        }
        // The included layout is invalidated as well, so a full refresh reaches it too.
        this.emptyDataBinding.invalidateAll();
        requestRebind();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot given to updateLiveDataRegistration, so each id
                // routes to the handler for its LiveData.
                return onChangeDataIsDownloadMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsWorking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsDownloadMode(androidx.lifecycle.LiveData<java.lang.Boolean> DataIsDownloadModeInput
                , int fieldId) {
        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeDataIsWorking(androidx.lifecycle.LiveData<java.lang.Boolean> DataIsWorkingInput
                , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in the 0xe mask, so only the working-dependent views
                    // refresh.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe LiveData under one
        // lifecycle.
        this.emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }
    /** {@inheritDoc} */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the variable id of data
        if (8 == variableId) {
            setData((DownloadedAlbumsViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set so that other bindings can handle them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DownloadedAlbumsViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model rereads both LiveData values and re-registers
            // both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that variable 8 changed, then schedules the pass that runs
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
