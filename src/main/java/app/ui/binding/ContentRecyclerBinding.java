/*
 * Abstract binding for a layout built around one RecyclerView, holding the AddToPlaylistViewModel
 * that subclasses store through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AddToPlaylistViewModel;

public abstract class ContentRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public AddToPlaylistViewModel mViewModel;

  /**
   * i is the count of observed local fields, forwarded to ViewDataBinding.
   */
  public ContentRecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
    super(obj, view, i);
    this.recyclerView = recyclerView2;
  }

  public abstract void setViewModel(AddToPlaylistViewModel addToPlaylistViewModel);
}
