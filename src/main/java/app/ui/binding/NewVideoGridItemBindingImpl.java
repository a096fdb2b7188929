/*
 * Binds a video grid cell whose cover image and two text views are found by id and passed,
 * together with the root LinearLayout, to the parent binding. There are no variables or observed
 * values, so each rebind pass only clears the single dirty bit that invalidateAll sets.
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
public class NewVideoGridItemBindingImpl extends NewVideoGridItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3, plus the root at 0, give the count of 4 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCoverNewVideoGridItem, 1);
        sViewsWithIds.put(R.id.txtMediaNameNewVideoGridItem, 2);
        sViewsWithIds.put(R.id.txtArtistNameNewVideoGridItem, 3);
    }

    public NewVideoGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewVideoGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the artist text (slot 3) before the media name (slot 2). Both are
        // CustomTextView, so swapping the indices would still compile but hand each field the
        // other view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        , (RoundedImageView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
        this.rootLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 stands for a full pass. executeBindings clears it, after which
            // hasPendingBindings returns false.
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
