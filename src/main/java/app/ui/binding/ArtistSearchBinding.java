/*
 * Binds an artist search section whose title and header text views get fixed string resources,
 * with no variables or observed data. The public constructor has ViewDataBinding.mapBindings fill
 * a four-slot view array once. The private constructor hands slots 2 and 3 to the parent binding
 * and keeps slots 0 and 1 itself. invalidateAll marks bit 1 dirty and asks for a rebind, and
 * executeBindings writes the texts only while that bit is set, so they are written once per full
 * invalidation.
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
public class ArtistSearchBinding extends ArtistsSearchResultBinding {

    /**
     * The recycler has no binding tag, so mapBindings finds it by id through this map and puts it
     * in slot 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final CustomTextView titleText;
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.recyclerViewArtistSearchBox, 3);
    }

    public ArtistSearchBinding(DataBindingComponent bindingComponent, View component) {
        this(bindingComponent, component, ViewDataBinding.mapBindings(bindingComponent, component, 4, null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the fields.
    private ArtistSearchBinding(DataBindingComponent bindingComponent, View component, Object[] views) {
        super(bindingComponent, component, 0, (RecyclerView) views[3], (CustomTextView) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) views[1];
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        component.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // marks the object dirty for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 1) != 0) {
            Utils.setTextRes(this.titleText, R.string.txt_artists);
            Utils.setTextRes(this.headerText, R.string.see_all);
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
