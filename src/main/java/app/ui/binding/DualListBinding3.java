package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base with an included header and two lists.
 */
public abstract class DualListBinding3 extends ViewDataBinding {
    @NonNull
    public final ContainerBinding headerContainer;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    public DualListBinding3(Object bindingComponent, View root, int localFieldCount,
                            ContainerBinding headerContainer, RecyclerView firstList, RecyclerView secondList) {
        super(bindingComponent, root, localFieldCount);
        // The header is a nested binding, so its view is reached through
        // headerContainer.emptyView, not through a field here.
        this.headerContainer = headerContainer;
        // The included layout's binding is contained in this one
        if (headerContainer != null) {
            setContainedBinding(headerContainer);
        }
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
