/*
 * Holds a layout with a LinearLayout root, plus a TabLayout and a CustomViewPager that are found
 * by id and passed to ViewPagerTabsBinding. It declares no variables, observes nothing and updates
 * no views, so executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import Custom.CustomViewPager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class HistoryBinding extends ViewPagerTabsBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tab_layout_history_content, 1);
        VIEWS_WITH_IDS.put(R.id.historyViewPager, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root is 0, the tab layout is 1 and the pager is 2, matching the indexes in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomViewPager) bindings[2]
            , (TabLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, so hasPendingBindings returns true until the next
                // executeBindings clears it.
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
