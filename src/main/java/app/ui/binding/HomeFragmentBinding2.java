/*
 * Declares the home screen binding: a PlaylistViewModel slot that subclasses assign through
 * setHomeViewModel, and the hot songs RecyclerView they pass to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistViewModel;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {

  /**
   * Null until setHomeViewModel runs; the implementing binding reads its isEmpty LiveData when
   * rebinding.
   */
  public PlaylistViewModel mHomeViewModel;
  @NonNull public final RecyclerView hotSongsRecycler;

  public HomeFragmentBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView hotSongsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSongsRecycler = hotSongsRecycler;
  }

  public abstract void setHomeViewModel(@Nullable PlaylistViewModel playlistViewModel);
}
