/*
 * Binds the popular playlist row layout, which has no variables. The constructor maps the root and
 * five id views into six slots, passes them to PopularPlaylistItemBinding and marks the binding
 * dirty; executeBindings only clears that mark.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class PopularPlaylistItemBinding2 extends PopularPlaylistItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; slots 1 to 5 are the cover, back cover, name, count and duration
        // views.
        viewsWithIds.put(R.id.imgCoverPopularPlaylistItem, 1);
        viewsWithIds.put(R.id.imgCoverBackPopularPlaylistItem, 2);
        viewsWithIds.put(R.id.txtMediaNamePopularPlaylistItem, 3);
        viewsWithIds.put(R.id.txtMediaCountPopularPlaylistItem, 4);
        viewsWithIds.put(R.id.txtMediaDurationPopularPlaylistItem, 5);
    }

    public PopularPlaylistItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    private PopularPlaylistItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments take the back cover (2) before the cover (1), and the count (4) and
        // duration (5) before the name (3).
        super(component, view, 0, (LinearLayout) bindings[0], (RoundedImageView) bindings[2],
                (RoundedImageView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[5],
                (CustomTextView) bindings[3]);
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the dirty mark is cleared, which ends hasPendingBindings.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and the value is not stored.
        return true;
    }
}
