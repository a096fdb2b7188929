/*
 * Binds an album list item layout without any variables. The constructor maps a root container by
 * binding tag and a cover image and two text views by id, and passes them to the superclass. The
 * dirty bit only records that a rebind was requested, since executeBindings updates no views.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class NewAlbumItemBinding2 extends NewAlbumItemBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Slots 1 to 3 are found by id; slot 0 is the tagged root container.
        viewIdToIndex.put(R.id.imgCoverNewAlbumItem, 1);
        viewIdToIndex.put(R.id.txtMediaNameNewAlbumItem, 2);
        viewIdToIndex.put(R.id.txtArtistNameNewAlbumItem, 3);
    }

    // fields invalidation values
    public long dirtyFlags = -1L;


    public NewAlbumItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                null, viewIdToIndex));
    }

    private NewAlbumItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (artist name) is passed before slot 2 (media name) to match the superclass
        // constructor's parameter order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (CircleImageView) bindings[1],
                (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        this.rootContainer.setTag(null);
       view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // marks all bindings dirty and requests a rebind
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Only clears the pending bit; nothing in the layout depends on binding variables.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 just makes hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
