/*
 * Binds the video search section, which has no variables. mapBindings fills four slots, three from
 * the layout and slot 3 with the recycler found by id. The single binding pass sets the section
 * title and the see-all label from string resources.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import utils.Utils;

public class VideoSearchBinding extends VideosSearchResultBinding {

  public static final SparseIntArray sViewsWithIds;
  public final LinearLayout searchBox;
  public final CustomTextView videosTitle;
  /**
   * The field has the same name as the local variable in executeBindings, so this. is needed there
   * to reach the field.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewVideoSearchBox, 3);
  }

  public VideoSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private VideoSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, the recycler, and slot 2 go to the parent, while slots 0 and 1 are kept as fields
    // here.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3],
        (CustomTextView) bindings[2]);
    this.searchBox = (LinearLayout) bindings[0];
    this.searchBox.setTag(null);
    this.videosTitle = (CustomTextView) bindings[1];
    this.videosTitle.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is set by invalidateAll, so the texts are applied on the first pass and after any
    // later full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      Utils.setTextRes(this.videosTitle, R.string.txt_videos);
      Utils.setTextRes(this.titleText, R.string.see_all);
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
