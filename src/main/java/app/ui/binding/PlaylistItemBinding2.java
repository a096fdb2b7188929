/*
 * Binds a playlist details row layout without any variables. The constructor maps the outer
 * container by binding tag and seven inner views by id, passes the inner views to the superclass
 * in its parameter order, and keeps the outer container itself. executeBindings only clears the
 * pending bit, so the row's content is set elsewhere.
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
public class PlaylistItemBinding2 extends DetailsPlaylistItemBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Ids fill slots 1 to 7; slot 0 is the tagged outer container held in containerLayout.
        viewIdToIndex.put(R.id.containerDetailsPlaylistItem, 1);
        viewIdToIndex.put(R.id.imgCoverDetailsPlaylistItem, 2);
        viewIdToIndex.put(R.id.txtMediaNameDetailsVideoItem, 3);
        viewIdToIndex.put(R.id.txtCountTracksDetailsPlaylistItem, 4);
        viewIdToIndex.put(R.id.txtCountLikesDetailsPlaylistItem, 5);
        viewIdToIndex.put(R.id.imgMoreDetailsPlaylistItem, 6);
        viewIdToIndex.put(R.id.imgRemoveDetailsPlaylistItem, 7);
    }
    // views
    public final LinearLayout containerLayout;

    // fields invalidation values
    public long dirtyFlags = -1L;


    public PlaylistItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, viewIdToIndex));
    }

    private PlaylistItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass as container 1, cover 2, the two icons 6 and 7, then the text
        // views 5, 4 and 3; swapping them would give views the wrong roles.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (RoundedImageView) bindings[2],
                (ImageView) bindings[6], (ImageView) bindings[7], (CustomTextView) bindings[5],
                (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // marks all bindings dirty and requests a rebind
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the bit only; no view depends on a binding variable.
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks that a rebind was requested, so hasPendingBindings reports true until
            // the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
