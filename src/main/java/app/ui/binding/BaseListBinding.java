/*
 * Abstract binding that keeps a root LinearLayout and a RecyclerView passed in by a subclass, plus
 * a SongMediaViewModel variable named item. Subclasses assign that variable through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongMediaViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView itemsRecycler;
    public SongMediaViewModel item;

    public BaseListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView itemsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setItem(SongMediaViewModel item);
}
