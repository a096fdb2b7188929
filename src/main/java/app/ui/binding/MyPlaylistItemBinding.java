/*
 * Binds one row of the user's own playlists. The constructor takes the root container and six
 * id-mapped views from the inflated layout, passes the six to PlaylistItemBinding and sets a
 * single dirty bit. No variables or observed fields are bound, so executeBindings only clears that
 * bit, and hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import music.radio.ava.R;

public class MyPlaylistItemBinding extends PlaylistItemBinding {

    /**
     * Each id gets its slot in the array that mapBindings fills. Slot 0 stays for the root
     * container, so the array holds seven entries.
     */
    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.containerMyPlaylistItem, 1);
        idViews.put(R.id.txtImgMyPlaylistItem, 2);
        idViews.put(R.id.txtMediaNameMyPlaylistItem, 3);
        idViews.put(R.id.txtCountSongsMyPlaylistItem, 4);
        idViews.put(R.id.txtCountVideoMyPlaylistItem, 5);
        idViews.put(R.id.imgRemoveMyPlaylistItem, 6);
    }

    public final LinearLayout rootContainer;
    public long dirtyFlags = -1;

    public MyPlaylistItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idViews));
    }

    private MyPlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their slots: container (1),
        // remove icon (6), song count (4), video count (5), circular text (2), media name (3).
        // Keep the indexes matched to idViews if either side changes.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1],
                (ImageView) bindings[6],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5],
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
        boolean variableSet = true;
        return variableSet;
    }

}
