/*
 * Exposes a sheet with a toggle group of three themed buttons and a RecyclerView, plus a bindable
 * MediaListViewModel that implementations set through setViewModel. The list is published under
 * two field names.
 */
package app.ui.binding;

import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MediaListViewModel;

public abstract class ToggleGroupSheetBinding extends ViewDataBinding {

  @NonNull
  public final ThemedButton optionOneButton;

  @NonNull
  public final ThemedButton optionTwoButton;

  @NonNull
  public final ThemedButton optionThreeButton;

  @NonNull
  public final RecyclerView optionList;
  /** optionList under the name the list observers use. */
  public final RecyclerView recycler;

  @NonNull
  public final ThemedToggleButtonGroup toggleGroup;

  @Bindable
  public MediaListViewModel viewModel;

  /**
   * optionList and recycler are assigned from the same argument, so they always name one
   * RecyclerView.
   */
  public ToggleGroupSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton optionOneButton, ThemedButton optionTwoButton, ThemedButton optionThreeButton,
      RecyclerView optionList, ThemedToggleButtonGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.optionThreeButton = optionThreeButton;
    this.optionList = optionList;
    this.recycler = optionList;
    this.toggleGroup = toggleGroup;
  }

  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);
}
