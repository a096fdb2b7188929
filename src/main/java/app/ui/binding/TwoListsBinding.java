/*
 * Abstract binding for a layout with two RecyclerViews and an included ContainerBinding. The
 * constructor registers the included binding with setContainedBinding, so it is tied to this
 * binding and runs its pending bindings along with it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListsBinding extends ViewDataBinding {

    public final ContainerBinding includedList;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    /** The same view as listFirst, under the name the category observer reads. */
    public final RecyclerView primaryRecycler;

    public TwoListsBinding(Object bindingComponent, View root, int localFieldCount,
                           ContainerBinding includedList,
                           RecyclerView listFirst,
                           RecyclerView listSecond) {
        super(bindingComponent, root, localFieldCount);
        this.includedList = includedList;
        // A null include is left unregistered, and includedList then stays null for readers.
        if (includedList != null) {
            setContainedBinding(includedList);
        }
        this.listFirst = listFirst;
        this.primaryRecycler = listFirst;
        this.listSecond = listSecond;
    }
}
