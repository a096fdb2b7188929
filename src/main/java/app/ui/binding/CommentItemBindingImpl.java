/*
 * Concrete binding for the comment row: it maps the row's views by id, hands them to the base in
 * the base's parameter order and registers itself on the root. It binds no data. executeBindings
 * only clears the dirty flags, so whoever holds the binding fills the views.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class CommentItemBindingImpl extends CommentItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These ids take slots 1 to 6 and the root is slot 0, which gives the 7 slots requested in
        // the constructor below.
        viewIds.put(R.id.imgCoverCommentAuthorItem, 1);
        viewIds.put(R.id.txtCommentAuthorNameItem, 2);
        viewIds.put(R.id.txtValueCommentItem, 3);
        viewIds.put(R.id.prgFollowingArtistItem, 4);
        viewIds.put(R.id.txtLikesCountCommentItem, 5);
        viewIds.put(R.id.imgLikeCommentItem, 6);
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order. Slot 5 (txtLikesCountCommentItem) becomes value and slot
        // 3 (txtValueCommentItem) becomes likesCount. So likesCountText and commentText hold the
        // comment-value view, and valueText holds the likes-count view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (CircleImageView) bindings[1],
                (ImageView) bindings[6],
                (ProgressBar) bindings[4],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[3]);
        // invalidateAll at the end replaces -1 with 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No views depend on data here. Clearing the flags is all that stops hasPendingBindings
        // from staying true.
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
        // Returns true for any id although nothing is stored.
        return true;
    }
}
