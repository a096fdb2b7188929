/*
 * Wires the details_podcast_item views into DetailsPodcastItemBinding and binds no data, since
 * there are no variables and no observed fields. executeBindings therefore only clears the dirty
 * flag. The flag still matters to the library: hasPendingBindings reports true from construction
 * until the first executeBindings.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class DetailsPodcastItemBindingImpl extends DetailsPodcastItemBinding {

    /**
     * Slots 1 to 6 are filled by view id; slot 0, the root container, is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerDetailsPodcastItem, 1);
        sViewsWithIds.put(R.id.imgCoverDetailsPodcastItem, 2);
        sViewsWithIds.put(R.id.txtMediaNameDetailsPodcastItem, 3);
        sViewsWithIds.put(R.id.txtArtistNameDetailsPodcastItem, 4);
        sViewsWithIds.put(R.id.txtCountViewsDetailsPodcastItem, 5);
        sViewsWithIds.put(R.id.imgMoreDetailsPodcastItem, 6);
    }
    // views
    @NonNull
    public final LinearLayout container;

    public DetailsPodcastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DetailsPodcastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 6 (the more icon)
        // is third, slot 4 (artist name) fourth, slot 5 (view count) fifth and slot 3 (media name)
        // last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
        );
        // Only the tag-mapped root has a binding tag to clear; the id-mapped views were never
        // tagged for binding.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no variables declared, any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, and it is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
