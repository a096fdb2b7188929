/*
 * Abstract binding for a layout with one RecyclerView and a GenreViewModel variable; setViewModel
 * is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.GenreViewModel;

public abstract class SingleListBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public GenreViewModel viewModel;

    public SingleListBinding(Object obj, View view, int i2, RecyclerView recyclerView) {
        super(obj, view, i2);
        this.itemList = recyclerView;
    }

    public abstract void setViewModel(GenreViewModel genreViewModel);
}
