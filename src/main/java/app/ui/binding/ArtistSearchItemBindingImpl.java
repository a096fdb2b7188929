/*
 * Builds the binding for an artist search row. The public constructor maps the inflated view tree
 * into a six-slot array, and the private one hands slots 1 to 5 to the base class and keeps slot 0
 * as container. The layout binds no variables, so invalidateAll only raises one bit and
 * executeBindings just clears it. setVariable and onFieldChange never change state.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class ArtistSearchItemBindingImpl extends ArtistSearchItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The casts in the
     * private constructor read the same indices, so a slot number changed here must also change
     * there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerArtistSearchItem, 1);
        sViewsWithIds.put(R.id.imgCoverArtistSearchItem, 2);
        sViewsWithIds.put(R.id.txtNameArtistSearchItem, 3);
        sViewsWithIds.put(R.id.txtFollowersCountArtistSearchItem, 4);
        sViewsWithIds.put(R.id.txtPlaysCountArtistSearchItem, 5);
    }
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;

    public ArtistSearchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ArtistSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CircleImageView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.container.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is dropped, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
