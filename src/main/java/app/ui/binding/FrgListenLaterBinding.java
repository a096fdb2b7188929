/*
 * Binds the listen-later layout. The constructor maps four views (the root LinearLayout, the
 * included empty-data binding and two RecyclerViews), hands them to TwoListsBinding and marks
 * everything dirty. The binding has no variables, so a rebind only clears its single dirty bit.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

/**
 * frg_listen_later: two lists and the included empty_data layout. No variables; the presenter
 * fills the lists and toggles the empty view itself.
 */
public class FrgListenLaterBinding extends TwoListsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots; the root at slot 0 includes the empty_data layout, whose
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"empty_data"}, new int[] {1}, new int[] {R.layout.empty_data});
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FrgListenLaterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrgListenLaterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order from mapBindings: slot 1 is the included binding, and
        // slots 2 and 3 are the two lists.
        super(bindingComponent, root, 0, (ContainerBinding) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listFirst.setTag(null);
        this.listSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated here too or
        // its views would not refresh.
        includedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included one still has work.
        return includedList.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedList);
    }
}
