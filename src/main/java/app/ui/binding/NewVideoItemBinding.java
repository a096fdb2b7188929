/*
 * Binds a video list item that has no variables or expressions. It only captures the root layout,
 * the cover image and two text views and passes them to the VideoItemBinding superclass. The dirty
 * word exists to fit the binding lifecycle, and executeBindings merely clears it.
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

public class NewVideoItemBinding extends VideoItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgCoverNewVideoItem, 1);
        sViewsWithIds.put(R.id.txtMediaNameNewVideoItem, 2);
        sViewsWithIds.put(R.id.txtArtistNameNewVideoItem, 3);
    }

    public NewVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 cover, 2 media name, 3 artist name; the superclass receives
        // slot 3 before slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RoundedImageView) bindings[1], (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
