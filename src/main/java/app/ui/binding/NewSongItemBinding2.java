/*
 * Concrete binding for a new-song list item. The public constructor has mapBindings collect four
 * views, with the cover image and the two text views found by id through viewIdMap, and passes
 * them to the parent binding. The item has no variables or observed data, so the dirty flags only
 * track whether a pass is pending, and executeBindings just clears them.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class NewSongItemBinding2 extends NewSongItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.imgCoverNewSongItem, 1);
        viewIdMap.put(R.id.txtMediaNameNewSongItem, 2);
        viewIdMap.put(R.id.txtArtistNameNewSongItem, 3);
    }

    public NewSongItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the fields.
    private NewSongItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (LinearLayout) views[0], (RoundedImageView) views[1], (CustomTextView) views[3], (CustomTextView) views[2]);
        // Starting at -1 keeps hasPendingBindings true until the first executeBindings, even
        // before invalidateAll lowers the flags to 1.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read on the parent's container view.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int cause) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
