/*
 * Binds the main activity layout: a RelativeLayout root, a top image, and a FrameLayout container
 * passed up to FrameLayoutBinding. Its only binding work is setting the ic_top_screen drawable on
 * the image. It has no variables or observed fields, so only invalidateAll sets the bit that
 * triggers that work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import music.radio.ava.R;

import utils.Utils;

public class MainActivityBinding extends FrameLayoutBinding {
  /**
   * The container is found by id into slot 2; slots 0 and 1 hold the root and the image.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.frame_activity_main, 2);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout root;

  public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array from the root and passes it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[2]);
    this.root = (RelativeLayout)bindings[0];
    this.root.setTag(null);
    this.image = (ImageView)bindings[1];
    this.image.setTag(null);
    // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding so it can be found from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x1 and requests a rebind, so the image gets its drawable on the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 comes only from invalidateAll, so the drawable is set again only on a full refresh.
    if ((dirtyFlags & 0x1L) != 0) {
      Utils.setImageRes(this.image, R.drawable.ic_top_screen);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
