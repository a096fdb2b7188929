/*
 * Concrete binding for the trending-song item. mapBindings fills a two-slot array, with the root
 * layout in slot 0 and the cover image found by id in slot 1, and both go to the parent
 * constructor. There are no variables or observed fields, so executeBindings only clears the flags
 * and onFieldChange never asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class TrendSongItemBindingImpl extends TrendSongItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.imgCoverTrendSongItem, 1);
    }

    public TrendSongItemBindingImpl(DataBindingComponent bindingComponent, View component) {
        this(bindingComponent, component, ViewDataBinding.mapBindings(bindingComponent, component, 2, null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the fields.
    private TrendSongItemBindingImpl(DataBindingComponent bindingComponent, View component, Object[] views) {
        super(bindingComponent, component, 0, (LinearLayout) views[0], (RoundedImageView) views[1]);
        // Starting at -1 keeps hasPendingBindings true until the first pass; invalidateAll then
        // sets the flags to 1 and requests that pass.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read on the root layout.
        this.rootLayout.setTag(null);
        component.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variable, Object var) {
        return true;
    }
}
