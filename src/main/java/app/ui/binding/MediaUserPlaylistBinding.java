/*
 * Binds a layout of a tab strip and a view pager, found by id into slots 1 and 2 with the root
 * LinearLayout at slot 0, and passes them to the parent binding. There are no variables or
 * observed values, so the dirty flag only records that the single full pass is still owed, and
 * executeBindings just clears it.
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
public class MediaUserPlaylistBinding extends ViewPagerTabsBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor below. The count of 3 given to
        // mapBindings is the root plus these two.
        sViewsWithIds.put(R.id.tab_layout_MediaUserPlaylist, 1);
        sViewsWithIds.put(R.id.mediaUserPlaylistViewPager, 2);
    }

    public MediaUserPlaylistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MediaUserPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (CustomViewPager) bindings[2], (TabLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Stores nothing and reports every variable id as accepted.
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
