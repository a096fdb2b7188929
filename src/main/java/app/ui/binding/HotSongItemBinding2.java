/*
 * Binds the hot song row layout, which has no variables. The constructor maps the root and four id
 * views into five slots, hands them to HotSongItemBinding and marks the binding dirty;
 * executeBindings only clears that mark.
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

public class HotSongItemBinding2 extends HotSongItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 are found by id; slot 0 is the root.
        viewsWithIds.put(R.id.imgCoverHotSongItem, 1);
        viewsWithIds.put(R.id.imgTypeHotSongItem, 2);
        viewsWithIds.put(R.id.txtMediaNameHotSongItem, 3);
        viewsWithIds.put(R.id.txtArtistNameHotSongItem, 4);
    }

    public HotSongItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    private HotSongItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments take slot 4 (the artist name view) before slot 3 (the media name view).
        super(component, view, 0, (LinearLayout) bindings[0], (RoundedImageView) bindings[1], (ImageView) bindings[2],
                (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, running the bindings just clears the dirty mark so
            // hasPendingBindings turns false.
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
        // Any variable id is reported as handled, and the value is not stored.
        return true;
    }
}
