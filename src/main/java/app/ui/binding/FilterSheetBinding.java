/*
 * Base for the filter sheet binding. It exposes the list and title views and the bindable
 * FilterViewModel that FilterSheetBindingImpl stores and binds.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FilterViewModel;

public abstract class FilterSheetBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleView;

  @Bindable
  public FilterViewModel mViewModel;

  public FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * FilterSheetBindingImpl stores the model in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);
}
