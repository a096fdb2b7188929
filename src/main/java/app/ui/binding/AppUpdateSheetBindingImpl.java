/*
 * Binds the app-update sheet layout to a ButtonListBinding that has no variables and no observed
 * fields. The constructor maps the layout's views once, and each rebind writes fixed string
 * resources into the start button and the message text. Dirty state is the single bit 0x1 of
 * mDirtyFlags, guarded by synchronizing on the binding. invalidateAll sets it, executeBindings
 * clears it and applies the texts, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.R;

import utils.Utils;

public class AppUpdateSheetBindingImpl extends ButtonListBinding {

    /**
     * Maps the one view found by id rather than by binding tag to slot 3 of the bindings array;
     * slots 0 to 2 are filled from the layout's tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerContentAppUpdateSheet, 3);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView updateMessage;

    public AppUpdateSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated, one for each view this layout binds: the root container, the
        // message, the start button and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppUpdateSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedButton) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // startButton reaches the parent through tag-mapped slot 2, so its binding tag is cleared
        // here along with those of the two views this class owns.
        this.startButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.updateMessage = (CustomTextView) bindings[1];
        this.updateMessage.setTag(null);
        // Storing the binding on the root under the dataBinding key lets the library find this
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding reads, so any invalidation reapplies both
            // texts.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a change that arrives mid-bind sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls pass resource ids, not literal text, and they run only when bit 0x1 was
            // set, that is after construction or invalidateAll.
            Utils.setTextRes(this.startButton, R.string.update_ok);
            Utils.setTextRes(this.updateMessage, R.string.new_version_available);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
