/*
 * Holds the single RecyclerView of a list screen and a public SelectableItemsViewModel field, and
 * leaves setItem for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SelectableItemsViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public SelectableItemsViewModel item;

    public RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);

        // recyclerView is fixed at construction; only item can change later.
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(SelectableItemsViewModel Item);

}
