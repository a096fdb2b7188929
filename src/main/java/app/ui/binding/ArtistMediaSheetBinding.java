/*
 * Binds an artist media sheet whose root LinearLayout holds one RecyclerView, and hands that list
 * to the RecyclerContentBinding2 base. The public constructor maps the view tree into a two-slot
 * array. The private constructor unpacks that array, tags the root with this binding and schedules
 * a first pass. No data reaches the views: executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ArtistsViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class ArtistMediaSheetBinding extends RecyclerContentBinding2 {

    public final LinearLayout container;
    public long mDirtyFlags = -1L;
    /**
     * Maps the list's view id to slot 1 of the array that mapBindings fills; slot 0 is left for
     * the root layout, which is found by its binding tag.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.recyclerContentArtistMediaSheet, 1);
    }

    public ArtistMediaSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
    }

    private ArtistMediaSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        // Stores this binding on the root under the data binding tag, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a full refresh. Any non-zero value makes hasPendingBindings report
            // pending work until executeBindings resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // The layout does not bind the view model; only its type is checked.
            ArtistsViewModel viewModel = (ArtistsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
