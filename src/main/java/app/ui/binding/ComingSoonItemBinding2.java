/*
 * Binds the coming-soon list item layout, which has no variables and no observed data. mapBindings
 * fills five slots, with slot 0 the root LinearLayout and slots 1 to 4 the views listed in
 * sViewsWithIds, and the constructor hands them all to the parent binding. Each binding pass only
 * clears mDirtyFlags.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class ComingSoonItemBinding2 extends ComingSoonItemBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgCoverComingSoonItem, 1);
    sViewsWithIds.put(R.id.imgTypeComingSoonItem, 2);
    sViewsWithIds.put(R.id.txtMediaNameComingSoonItem, 3);
    sViewsWithIds.put(R.id.txtArtistNameComingSoonItem, 4);
  }

  public ComingSoonItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ComingSoonItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is passed before slot 3, so the artist-name view goes to the parent ahead of the
    // media-name view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RoundedImageView) bindings[1],
        (ImageView) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
    this.containerLayout.setTag(null);
    // Tagging the root lets the data binding library find this binding again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
