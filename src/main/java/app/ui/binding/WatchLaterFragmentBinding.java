/*
 * Binds a watch-later screen made of an included empty_data layout and two RecyclerViews. The
 * included layout's binding acts as a child: onFieldChange treats it as field 0, it is invalidated
 * and bound in the same passes as this one, and it shares the lifecycle owner. Pending work in
 * either binding counts as pending for the screen. This binding has no expressions of its own, so
 * its flags only decide whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoFilterViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class WatchLaterFragmentBinding extends DualListBinding3 {

    /**
     * The array has four slots: the root in slot 0 includes empty_data as slot 1, and the
     * recyclers take slots 2 and 3 through viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"empty_data"}, new int[]{1}, new int[]{R.layout.empty_data});
        viewIdMap.put(R.id.recyclerAlphabetWatchLaterFrg, 2);
        viewIdMap.put(R.id.recyclerContentWatchLaterFrg, 3);
    }

    public WatchLaterFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the fields.
    private WatchLaterFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // numComponent 1 reserves observed field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, view, 1, (ContainerBinding) views[1], (RecyclerView) views[2], (RecyclerView) views[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(this.headerContainer);
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int cause) {
        if (id != 0) {
            return false;
        }
        return onChangeHeaderContainer((ContainerBinding) obj, cause);
    }

    private boolean onChangeHeaderContainer(ContainerBinding obj, int cause) {
        if (cause != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller's check covers the whole
        // screen.
        if (this.headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full rebind refreshes it.
        this.headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData in the included layout be observed with the same
        // owner.
        this.headerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; other ids return false. The cast throws
        // ClassCastException for a value that is not a VideoFilterViewModel.
        if (8 != variableId) {
            return false;
        }
        VideoFilterViewModel viewModel = (VideoFilterViewModel) variable;
        return true;
    }
}
