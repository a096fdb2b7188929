/*
 * Binds a fragment layout to a FollowingArtistsViewModel and tracks what needs redrawing as bits
 * in dirtyFlags. The public constructor collects the layout's views through
 * ViewDataBinding.mapBindings. After that, setItem, the LiveData callbacks routed through
 * onFieldChange, and invalidateAll each set a bit and request a rebind. executeBindings takes and
 * clears those bits under the instance lock, shows or hides the progress bar from item.isLoading,
 * and then runs the headerAdapter child binding. The lifecycle owner, pending state and
 * invalidation are passed on to headerAdapter so both bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FollowingArtistsViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class ArtistsFragmentBinding extends PlaylistListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sparseIndexes;
    static {
        // Six binding slots in total. The include at slot 1 (the content layout) puts the
        // empty_data layout's binding in slot 3, which the private constructor passes up as a
        // ContainerBinding.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1,
                new String[]{"empty_data"},
                new int[]{3},
                new int[]{R.layout.empty_data});
    }
    static {
        sparseIndexes = new SparseIntArray();
        // These views are found by id rather than by binding tag: the two recycler views land in
        // slots 4 and 5, while slots 0 to 2 hold the tagged views.
        sparseIndexes.put(R.id.recyclerAlphabetArtistsFrg, 4);
        sparseIndexes.put(R.id.recyclerContentArtistsFrg, 5);
    }
    // views
    public final RelativeLayout alphabetLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;

    // fields invalidation values
    public long dirtyFlags = -1L;


    public ArtistsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                includes, sparseIndexes));
    }

    private ArtistsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields: id 0 is the isLoading LiveData and id 1 is the header binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, view, 2, (ContainerBinding) bindings[3],
                (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        this.alphabetLayout = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.alphabetLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores this binding on its root view so it can be looked up from that view later.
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
    public void setItem(FollowingArtistsViewModel item) {
        this.item = item;
        // notifies that the item variable has changed
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Uses the same variable id, 8, that setVariable accepts for the item.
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
        final FollowingArtistsViewModel item = this.item;

        int progressBarVisibility = 0;

        // 0xd covers 0x1, 0x4 and 0x8 but not 0x2, so a header-only change skips the progress bar.
        // Example: after setItem the flags are 0x4, and 0x4 & 0xd is nonzero, so the LiveData is
        // re-registered. A null item or a null value unboxes to false, giving visibility 8 (GONE).
        if ((dirtyFlags & 0xdL) != 0) {
            final LiveData<Boolean> itemIsLoading = item != null ? item.isLoading : null;
            // Registering under local field 0 replaces any observer left on a previous item's
            // LiveData, so later value changes come back through onFieldChange with id 0.
            updateLiveDataRegistration(0, itemIsLoading);

            final boolean isLoadingBoolean = safeUnbox(itemIsLoading != null ? itemIsLoading.getValue() : null);

            // region Loading
            if(isLoadingBoolean){
                progressBarVisibility = 0;
                dirtyFlags |= 0x20L;
            }else{
                dirtyFlags |= 0x10L;
                progressBarVisibility = 8;
            }
            //endregion

            // region Set Visibilities
            if ((0xdL & dirtyFlags) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
            }
            //endregion
        }
        // Runs the child binding on every pass regardless of flags, after this binding's own views
        // are set.
        executeBindingsOn(headerAdapter);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe its own LiveData.
        headerAdapter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either this binding's bits or the child's are set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerAdapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 0x8 on its own passes the
            // 0xd test and forces the full pass.
            dirtyFlags = 0x8L;
        }
        headerAdapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((FollowingArtistsViewModel) variable);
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
            case 1 :
                return onChangeHeaderAdapter((ContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLoading(LiveData<Boolean> itemIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderAdapter(ContainerBinding headerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // executeBindings never tests 0x2. The bit only keeps hasPendingBindings true
                // until the next pass, which rebinds the child unconditionally.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
