/*
 * Finds the eight views of a video collection row by id and passes them to
 * VideoCollectionItemBinding, keeping only the root layout as rootLayout5. Nothing is bound or
 * observed, so the dirty flags only record whether a rebind is pending. invalidateAll sets the
 * single bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class VideoCollectionItemBinding2 extends VideoCollectionItemBinding {
    /**
     * Eight ids map to slots 1 to 8. The root in slot 0 comes from its binding tag.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerVideoCollectionItem, 1);
        sViewsWithIds.put(R.id.imgCoverVideoCollectionItem, 2);
        sViewsWithIds.put(R.id.txtMediaNameVideoCollectionItem, 3);
        sViewsWithIds.put(R.id.txtArtistNameVideoCollectionItem, 4);
        sViewsWithIds.put(R.id.txtCountViewsVideoCollectionItem, 5);
        sViewsWithIds.put(R.id.imgIsDownloadedVideoCollectionItem, 6);
        sViewsWithIds.put(R.id.imgDownloadVideoCollectionItem, 7);
        sViewsWithIds.put(R.id.imgRemoveVideoCollectionItem, 8);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final LinearLayout rootLayout5;

    public VideoCollectionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root plus the eight views found by id.
        this(bindingComponent, view, 0, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));

    }
    private VideoCollectionItemBinding2(DataBindingComponent bindingComponent, View view, int localFieldCount, Object[] views) {
        // Slots reach the super constructor in the order 1, 2, 7, 6, 8, 4, 5, 3. A change to the
        // id table or to this order must keep each cast matching the view type in its slot.
        super(bindingComponent, view, 0
            , (LinearLayout) views[1]
            , (RoundedImageView) views[2]
            , (ImageView) views[7]
            , (ImageView) views[6]
            , (ImageView) views[8]
            , (CustomTextView) views[4]
            , (CustomTextView) views[5]
            , (CustomTextView) views[3]
            );
        // Every bit is set first; invalidateAll then replaces the flags with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout5 = (LinearLayout) views[0];
        this.rootLayout5.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /** {@inheritDoc} */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }


    /** {@inheritDoc} */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
