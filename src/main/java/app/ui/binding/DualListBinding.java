/*
 * Abstract binding for a layout with two RecyclerViews and a SongListViewModel variable; how
 * setViewModel stores the model and refreshes the views is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongListViewModel;

public abstract class DualListBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public SongListViewModel viewModel;

    public DualListBinding(Object obj, View view, int i2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i2);
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    public abstract void setViewModel(SongListViewModel songListViewModel);
}
