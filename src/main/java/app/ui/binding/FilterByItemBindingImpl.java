/*
 * Finds the container, both images and the title of a filter row by id and hands them to
 * FilterByItemBinding, keeping only the root layout itself. Nothing is bound or observed, so the
 * dirty flags only record whether a rebind is pending. invalidateAll sets the single bit and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
/**
 * filter_by_item
 */
public class FilterByItemBindingImpl extends FilterByItemBinding {
    /**
     * Four ids map to slots 1 to 4. The root in slot 0 comes from its binding tag.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerFilterByItem, 1);
        sViewsWithIds.put(R.id.imgFilterByItem, 2);
        sViewsWithIds.put(R.id.txtTitleFilterByItem, 3);
        sViewsWithIds.put(R.id.imgIsActiveFilterByItem, 4);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FilterByItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, view, 0, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));

    }
    private FilterByItemBindingImpl(DataBindingComponent bindingComponent, View view, int localFieldCount, Object[] views) {
        // Slot 4 goes to imgIsActive and slot 3 to txtTitle, so the parameter order differs from
        // the id order. Each cast must match the view type in its slot.
        super(bindingComponent, view, 0
            , (LinearLayout) views[1]
            , (ImageView) views[2]
            , (ImageView) views[4]
            , (CustomTextView) views[3]
            );
        // Every bit is set first; invalidateAll then replaces the flags with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /** {@inheritDoc} */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }


    /** {@inheritDoc} */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
