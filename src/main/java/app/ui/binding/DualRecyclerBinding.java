/*
 * Holds two RecyclerViews and a bindable FollowedArtistsViewModel, and publishes the first list
 * under two field names so callers can use either.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FollowedArtistsViewModel;

public abstract class DualRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @Bindable
  public FollowedArtistsViewModel viewModel;

  // The filter chips list under the name the artists list presenter reads.
  public final RecyclerView recyclerView;

  /**
   * recyclerView and firstList are set from the same argument, so both fields always point at one
   * view.
   */
  public DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = firstList;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setViewModel(@Nullable FollowedArtistsViewModel viewModel);
}
