/*
 * Holds two recycler views and the DownloadedAlbumsViewModel variable of a list layout.
 * EmptyListBindingImpl fills these fields from its inflated views and shows or hides each recycler
 * from the model's LiveData flags. setData is left to that subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DownloadedAlbumsViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerTop;
    @NonNull
    public final RecyclerView recyclerBottom;
    // variables
    public DownloadedAlbumsViewModel data;
    // methods

    public ListContentBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull RecyclerView recyclerTop, @NonNull RecyclerView recyclerBottom) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
    }
    /**
     * Null is allowed; EmptyListBindingImpl then treats both flags as false.
     */
    public abstract void setData(@Nullable DownloadedAlbumsViewModel data);

}
