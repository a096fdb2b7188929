/*
 * Binds one row of the app-update change list. The constructor finds the row's root container and
 * three views listed by id, passes the three to AppUpdateItemBinding and calls invalidateAll. No
 * variable or observed field feeds the views, so executeBindings only clears the single dirty bit,
 * and hasPendingBindings stays true until that first pass.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import music.radio.ava.R;

public class AppUpdateChangeItemBinding extends AppUpdateItemBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
     * container, so these three ids take slots 1–3, in the order the superclass constructor
     * receives them.
     */
    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.containerArtistItem, 1);
        idViews.put(R.id.txtCounterAppUpdateChangeItem, 2);
        idViews.put(R.id.txtTitleAppUpdateChangeItem, 3);
    }

    public final LinearLayout rootContainer;
    public long dirtyFlags = -1;

    public AppUpdateChangeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slot 0 plus the three id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idViews));
    }

    private AppUpdateChangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1],
                (CircularTextView) bindings[2],
                (CustomTextView) bindings[3]);

        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
