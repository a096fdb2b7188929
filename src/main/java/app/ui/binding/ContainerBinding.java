/*
 * Abstract binding for a layout whose only exposed view is the LinearLayout emptyView, which a
 * subclass constructor supplies and this class stores.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }
}
