/*
 * Concrete binding for the albums search result layout: it finds the views, registers itself on
 * the root and, on a rebind, fills the title and see-all texts from string resources. It has no
 * variables and no observed fields. After the first executeBindings, only invalidateAll marks it
 * dirty again.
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
public class AlbumsSearchResultBindingImpl extends AlbumsSearchResultBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CustomTextView albumsTitle;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Only the list is found by id, at slot 3. Slots 0 to 2 (root, title, see-all text) are
        // filled by mapBindings without this map, as the casts in the private constructor read
        // them.
        viewIds.put(R.id.recyclerViewAlbumSearchBox, 3);
    }

    public AlbumsSearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are requested because the highest index used below is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, null, viewIds));
    }

    private AlbumsSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (CustomTextView) bindings[2]);
        // invalidateAll at the end of the constructor replaces this -1 with 1, leaving exactly one
        // pending rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumsTitle = (CustomTextView) bindings[1];
        this.albumsTitle.setTag(null);
        this.seeAllText.setTag(null);
        // Storing this binding under the dataBinding id lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A concurrent invalidateAll is either
            // seen in this pass or left for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only flag this class sets, so the texts are written only after
        // invalidateAll. A second executeBindings without an invalidate finds 0 and does nothing.
        if ((dirtyFlags & 1) != 0) {
            Utils.setTextRes(this.albumsTitle, R.string.txt_albums);
            Utils.setTextRes(this.seeAllText, R.string.see_all);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0)
                return false;
            return true;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing, since this layout binds no
        // variables.
        return true;
    }
}
