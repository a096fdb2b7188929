/*
 * Base binding that declares a bindable SignInViewModel and no view fields; subclasses implement
 * setViewModel to store and bind it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignInViewModel;

public abstract class ModelBinding extends ViewDataBinding {

  @Bindable
  public SignInViewModel viewModel;

  public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);
}
