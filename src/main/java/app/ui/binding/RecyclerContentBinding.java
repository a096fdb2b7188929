/*
 * Declares a binding holding one RecyclerView and a SongListViewModel2 slot that subclasses fill
 * through setRecyclerViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongListViewModel2;

public abstract class RecyclerContentBinding extends ViewDataBinding {

  /**
   * Null until a model is assigned.
   */
  public SongListViewModel2 recyclerViewModel;
  @NonNull public final RecyclerView recyclerView;

  public RecyclerContentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setRecyclerViewModel(@Nullable SongListViewModel2 songListViewModel2);
}
