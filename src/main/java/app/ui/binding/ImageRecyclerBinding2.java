/*
 * Declares a binding with an ImageView, a RecyclerView and a UserSongsPlaylistViewModel slot.
 * Subclasses supply the views through the constructor and implement setItemViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.UserSongsPlaylistViewModel;

public abstract class ImageRecyclerBinding2 extends ViewDataBinding {

  /**
   * Public and non-final, holding whatever model was last assigned; null until then.
   */
  public UserSongsPlaylistViewModel itemViewModel;
  @NonNull public final ImageView imageView;
  @NonNull public final RecyclerView recyclerView;

  public ImageRecyclerBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setItemViewModel(@Nullable UserSongsPlaylistViewModel userSongsPlaylistViewModel);
}
