/*
 * Abstract binding holding two RecyclerViews and an included empty-data ContainerBinding. When the
 * include is present, the constructor registers it as a contained binding of this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedListBinding extends ViewDataBinding {
    public final ContainerBinding emptyDataBinding;
    public final RecyclerView primaryRecycler;
    public final RecyclerView secondaryRecycler;

    public NestedListBinding(Object bindingComponent, View root, int localFieldCount, ContainerBinding emptyDataBinding, RecyclerView primaryRecycler, RecyclerView secondaryRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.emptyDataBinding = emptyDataBinding;
        // A missing include stays null and is not registered.
        if (this.emptyDataBinding != null) {
            setContainedBinding(emptyDataBinding);
        }

        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
    }
}
