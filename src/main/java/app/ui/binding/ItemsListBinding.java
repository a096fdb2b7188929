/*
 * Abstract binding with one RecyclerView and a ChangelogViewModel variable named items, which
 * concrete subclasses assign through setItems.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ChangelogViewModel;

public abstract class ItemsListBinding extends ViewDataBinding {
    public final RecyclerView itemsRecycler;
    public ChangelogViewModel items;

    public ItemsListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setItems(ChangelogViewModel items);
}
