package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding a single LinearLayout, used as the included header of DualListBinding3.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
