/*
 * Holds the views of an item layout: a LinearLayout root in slot 0 and, through its id, a
 * CircularTextView in slot 1 that is handed to AlphabetItemBinding. It declares no variables and
 * observes nothing, so the only state is mDirtyFlags, which executeBindings clears without
 * touching any view.
 */
package app.ui.binding;

import Custom.CircularTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class AlphabetItemBinding2 extends AlphabetItemBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txtAlphabetItem, 1);
    }
    // views
    public final LinearLayout rootLayout;

    public AlphabetItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count for mapBindings: the root fills slot 0 and the id-mapped text
        // view fills slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private AlphabetItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Assigning it replaces the all-ones
                // starting value, and requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
