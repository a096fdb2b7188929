/*
 * Binds a genre cover row whose five child views are found by resource id and handed to the parent
 * binding's constructor. The row has no bound expressions, so its only state is a dirty flag.
 * Construction maps the view tree, clears tags, attaches the binding to the root and marks
 * everything dirty, and each later rebind pass only clears that flag.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class GenreItemBinding extends CoverItemBinding {

    /**
     * Maps each child view's resource id to its slot in the array that mapBindings fills. Slot 0
     * is the root, so the count of 6 passed below must stay one more than the highest slot here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the single full-pass bit.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgParentGenreCoverItem, 1);
        sViewsWithIds.put(R.id.imgBackParentGenreCoverItem, 2);
        sViewsWithIds.put(R.id.txtParentGenreNameItem, 3);
        sViewsWithIds.put(R.id.txtParentGenreCountItem, 4);
        sViewsWithIds.put(R.id.imgParentGenreArrowItem, 5);
    }

    public GenreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GenreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order, so each cast
        // names its slot explicitly. Cover and back image are both RoundedImageView, and name and
        // count are both CustomTextView, so swapping two indices would still compile but pass the
        // wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]
        , (RoundedImageView) bindings[2]
        , (ImageView) bindings[5]
        , (RoundedImageView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        );
        this.rootLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
