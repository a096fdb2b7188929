/*
 * Binds a podcast grid item layout that has no bound variables, so the binding only finds its
 * views. mapBindings places the root at index 0 and three child views, found by id, at indexes 1
 * to 3. The private constructor casts the child views into the parent's constructor and keeps
 * index 0 as rootLayout. One dirty flag is set by invalidateAll and cleared by executeBindings,
 * which changes no view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class NewPodcastGridItemBinding2 extends NewPodcastGridItemBinding {
    /**
     * Maps each child view's resource id to its index in the mapped array; every index must match
     * a cast in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, so a pass is
     * still pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.containerNewPodcastGridItem, 1);
        VIEW_IDS.put(R.id.imgCoverNewPodcastGridItem, 2);
        VIEW_IDS.put(R.id.txtDurationMediaNewPodcastGridItem, 3);
    }

    public NewPodcastGridItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root at index 0 plus the three ids in VIEW_IDS; there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private NewPodcastGridItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RoundedImageView) bindings[2], (CustomTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to write to the views.
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is unhandled and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
