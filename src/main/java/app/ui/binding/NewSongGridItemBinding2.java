/*
 * Binds a grid item layout whose root LinearLayout holds a cover image and two text views. It has
 * no variables to bind, so it only maps those views and keeps a single dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class NewSongGridItemBinding2 extends NewSongGridItemBinding {

    /**
     * Gives the cover and the two text views slots 1 to 3 in the array that mapBindings fills with
     * 4 entries. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgCoverNewSongGridItem, 1);
        sViewsWithIds.put(R.id.txtMediaNameNewSongGridItem, 2);
        sViewsWithIds.put(R.id.txtArtistNameNewSongGridItem, 3);
    }

    public NewSongGridItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private NewSongGridItemBinding2(DataBindingComponent component, View root, Object[] os) {
        // The superclass takes the view in slot 3 before the one in slot 2, so the argument order
        // follows its parameters and not the slot numbers.
        super(component, root, 0, (LinearLayout)os[0], (RoundedImageView)os[1], (CustomTextView)os[3], (CustomTextView)os[2]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to compute, so a binding pass just clears the
            // flag that invalidateAll set.
            this.mDirtyFlags = 0;
            return;
        }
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

}
