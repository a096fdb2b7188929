/*
 * Binds the popular playlist item layout, which has no variables. mapBindings fills six slots,
 * with slot 0 the root LinearLayout and slots 1 to 5 the views in sViewsWithIds. The constructor
 * passes them on and schedules one rebind, which only clears mDirtyFlags.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class PopularPlaylistItemBinding3 extends PopularPlaylistItemBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, so the binding counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (mDirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgCoverPopularPlaylistItem, 1);
    sViewsWithIds.put(R.id.imgCoverBackPopularPlaylistItem, 2);
    sViewsWithIds.put(R.id.txtMediaNamePopularPlaylistItem, 3);
    sViewsWithIds.put(R.id.txtMediaCountPopularPlaylistItem, 4);
    sViewsWithIds.put(R.id.txtMediaDurationPopularPlaylistItem, 5);
  }

  public PopularPlaylistItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PopularPlaylistItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of table order: the back cover (2) comes before the front cover (1),
    // and count (4) and duration (5) come before the name (3).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RoundedImageView) bindings[2]
        , (RoundedImageView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[3]
    );
    // this.root is a field inherited from the parent, not the root parameter; the parameter is the
    // view tagged with this binding on the next line.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
