/*
 * Binds a coming-soon item layout by locating its views and handing them to the base class; it has
 * no variables, observed fields or expressions to evaluate. The constructor maps six child views
 * by id plus the root, while invalidateAll and executeBindings only set and clear a single dirty
 * bit, so hasPendingBindings reports a pending pass until one runs.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class ComingSoonItemBindingImpl extends ComingSoonItemBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the 7-slot array built by mapBindings; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.containerDetailsComingSoonItem, 1);
        sViewsWithIds.put(R.id.imgCoverDetailsComingSoonItem, 2);
        sViewsWithIds.put(R.id.imgTypeDetailsComingSoonItem, 3);
        sViewsWithIds.put(R.id.txtMediaNameDetailsComingSoonItem, 4);
        sViewsWithIds.put(R.id.txtArtistNameDetailsComingSoonItem, 5);
        sViewsWithIds.put(R.id.imgMoreDetailsComingSoonItem, 6);
    }
    public final LinearLayout rootLayout4;
    public long dirtyFlags = -1;
    public ComingSoonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ComingSoonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots are kept, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it just marks a pending pass.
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
            // With nothing to bind, the pass only clears the flag that hasPendingBindings checks.
            this.dirtyFlags = 0;
        }
    }
}
