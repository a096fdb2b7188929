/*
 * Concrete binding for the video details row. It maps the inflated tree into eight slots and hands
 * seven of them to DetailsVideoItemBinding. It binds no data: invalidateAll sets one dirty bit and
 * executeBindings clears it, and no field is observed, so each pass only marks the row as up to
 * date.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class VideoDetailsItemBinding extends DetailsVideoItemBinding {

    public long mDirtyFlags = -1L;
    /**
     * Maps each child's view id to its slot: 1 container, 2 cover, 3 media name, 4 artist, 5 views
     * count, 6 likes count, 7 more icon. Slot 0 is the root layout, found by its binding tag.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.containerDetailsVideoItem, 1);
        VIEWS_BY_ID.put(R.id.imgCoverDetailsVideoItem, 2);
        VIEWS_BY_ID.put(R.id.txtMediaNameDetailsVideoItem, 3);
        VIEWS_BY_ID.put(R.id.txtArtistNameDetailsVideoItem, 4);
        VIEWS_BY_ID.put(R.id.txtCountViewsDetailsVideoItem, 5);
        VIEWS_BY_ID.put(R.id.txtCountLikesDetailsVideoItem, 6);
        VIEWS_BY_ID.put(R.id.imgMoreDetailsVideoItem, 7);
    }

    public final LinearLayout rootLayout;

    public VideoDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_BY_ID));
    }

    private VideoDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example,
        // imgMore takes slot 7 and txtCountLikes takes slot 6.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (RoundedImageView) bindings[2],
                (AppCompatImageView) bindings[7],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[3]);
        // The root LinearLayout in slot 0 is kept separately from container, which is slot 1.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
