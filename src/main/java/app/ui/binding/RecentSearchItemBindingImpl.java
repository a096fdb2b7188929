/*
 * Concrete binding for a recent search row: it maps the cover, the type image and two texts by id,
 * passes them to the base and registers itself on the root. It binds no data. executeBindings only
 * clears the flags, so the adapter fills the views itself.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class RecentSearchItemBindingImpl extends RecentSearchItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These ids take slots 1 to 4 and slot 0 is the root, so mapBindings is asked for 5 slots.
        viewIds.put(R.id.imgCoverRecentSearchItem, 1);
        viewIds.put(R.id.imgTypeRecentSearchItem, 2);
        viewIds.put(R.id.txtMediaNameRecentSearchItem, 3);
        viewIds.put(R.id.txtArtistNameRecentSearchItem, 4);
    }

    public RecentSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private RecentSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (txtArtistNameRecentSearchItem) goes in as mediaNameText and slot 3
        // (txtMediaNameRecentSearchItem) as artistNameText. The base then exposes slot 3 as
        // titleText and slot 4 as subtitleText.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (RoundedImageView) bindings[1],
                (ImageView) bindings[2],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[3]);
        // invalidateAll below replaces -1 with 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for every id; no variable is stored.
        return true;
    }
}
