/*
 * Binds the video quality sheet. It maps a root, a title and a subtitle, hands the three quality
 * containers to LinearLayoutsBinding, and writes fixed title and subtitle strings. It has no
 * variables or observed fields, so the strings are written only on a pass triggered by
 * invalidateAll.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import music.radio.ava.R;

import utils.Utils;

public class VideoQualitySheetBinding extends LinearLayoutsBinding {
  /**
   * The three containers are found by id into slots 3, 4 and 5; slots 0 to 2 hold the root, the
   * title and the subtitle.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container480VideoSheet, 3);
    viewIdMap.put(R.id.container720VideoSheet, 4);
    viewIdMap.put(R.id.container1080VideoSheet, 5);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final CustomTextView titleView;

  public VideoQualitySheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array from the root and passes it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private VideoQualitySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass arguments come in slot order 5, 3, 4, that is, the 1080, 480 and 720 containers
    // as mapped in viewIdMap. Reordering either side changes which container each superclass
    // parameter receives.
    super(bindingComponent, root, 0, (LinearLayout)bindings[5], (LinearLayout)bindings[3], (LinearLayout)bindings[4]);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.titleView = (CustomTextView)bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (CustomTextView)bindings[2];
    this.subtitleView.setTag(null);
    // Puts this binding on the root view under the library's dataBinding tag id, where a lookup
    // from the view finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the texts are written on the first pass and on any
    // later full refresh.
    if ((dirtyFlags & 0x1L) != 0) {
      Utils.setTextRes(this.titleView, R.string.txt_video_quality);
      Utils.setTextRes(this.subtitleView, R.string.choose_your_video_quality);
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
