/*
 * Base binding for layouts that expose one FrameLayout as container; subclasses such as
 * MainActivityBinding pass that view in from their mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
