/*
 * Base binding for a layout with one list, passed in by the subclass constructor, plus an
 * AlbumListViewModel2 item that subclasses assign through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlbumListViewModel2;

public abstract class ItemListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public AlbumListViewModel2 item;

    public ItemListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView list) {
        super(bindingComponent, view, localFieldCount);
        this.list = list;
    }

    /**
     * Left to the subclass, which decides how assigning item affects the list.
     */
    public abstract void setItem(AlbumListViewModel2 item);
}
