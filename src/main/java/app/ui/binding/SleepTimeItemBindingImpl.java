/*
 * Binds a sleep-timer item layout by locating its container, name text and active-state image and
 * handing them to the base class; there are no variables, observed fields or expressions.
 * invalidateAll only marks a pass as pending and executeBindings only clears that mark, so
 * hasPendingBindings is true until the next pass runs.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

public class SleepTimeItemBindingImpl extends SleepTimeItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 3 of the 4-slot array built by mapBindings; the root takes slot 0.
        sViewsWithIds.put(R.id.containerSleepTimeItem, 1);
        sViewsWithIds.put(R.id.txtNameSleepTimeItem, 2);
        sViewsWithIds.put(R.id.imgActiveSleepTimeItem, 3);
    }
    public final LinearLayout rootLayout3;
    public long dirtyFlags = -1;
    public SleepTimeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SleepTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[2]
                );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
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
