/*
 * Holds a layout with a LinearLayout root, a title text view and a recycler view found by id, and
 * a second text view found without an id entry; all but the root go to ContentListBoxBinding. It
 * has no variables or observed fields. Its only binding work is putting the fixed see_all string
 * on primaryText while bit 0x1 is dirty.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import utils.Utils;

import androidx.databinding.DataBindingComponent;
public class ContentBoxBinding extends ContentListBoxBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txtTitleContentBox, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerViewContentBox, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public ContentBoxBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root is 0, primaryText is 1, the title is 2 and the recycler view is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ContentBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // primaryText has no id entry, so its tag is cleared once it has been taken from slot 1.
        this.primaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, which happens once at construction. The text is
        // therefore applied on the first pass and again only after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            Utils.setTextRes(this.primaryText, R.string.see_all);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
