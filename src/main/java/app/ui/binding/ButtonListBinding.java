/*
 * Base binding for a layout with a start button and a recycler view; it holds both views and
 * passes the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.sabujak.roundedbutton.RoundedButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    // region Views
    public final RoundedButton startButton;
    public final RecyclerView recyclerView;
    // endregion

    // region Constructor
    public ButtonListBinding(Object bindingComponent, View root,
                                         int localFieldCount, RoundedButton startButton, RecyclerView recyclerView) {
        // localFieldCount must match the number of observed fields the subclass handles in
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.recyclerView = recyclerView;
    }
    //endregion
}
