/*
 * Binds an artist list item layout that has no bound variables, so the binding only finds its
 * views. mapBindings fills an array with the root at index 0 and eight child views at indexes 1 to
 * 8. The private constructor casts those views into the parent's constructor and keeps index 0 as
 * rootLayout. A single dirty flag is set by invalidateAll and cleared by executeBindings, which
 * updates no view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

public class ArtistItemBinding2 extends app.ui.binding.ArtistItemBinding {
    /**
     * Maps each child view's resource id to its index in the array that mapBindings fills; every
     * index here must match a cast in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, so a pass
     * is still pending after construction.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.containerArtistItem, 1);
        VIEW_IDS.put(R.id.imgCoverArtistItem, 2);
        VIEW_IDS.put(R.id.txtNameArtistItem, 3);
        VIEW_IDS.put(R.id.txtFollowersCountArtistItem, 4);
        VIEW_IDS.put(R.id.prgFollowingArtistItem, 5);
        VIEW_IDS.put(R.id.containerFollowingArtistItem, 6);
        VIEW_IDS.put(R.id.imgDoneCheckIsFollowingArtistItem, 7);
        VIEW_IDS.put(R.id.txtIsFollowingArtistItem, 8);
    }

    public ArtistItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers index 0 for the root plus the eight ids in VIEW_IDS; null means there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private ArtistItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LinearLayout) bindings[6], (CircleImageView) bindings[2], (ImageView) bindings[7], (ProgressBar) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[8], (CustomTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view, so it can be looked up again from that view.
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
        // No variable is handled, yet true is returned for any id, including unknown ones.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables or observed fields there is nothing to write
            // to the views.
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is reported as unhandled and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
