/*
 * Abstract base for a single-RecyclerView layout whose AlbumListViewModel3 variable is held in
 * data and set through the abstract setData.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlbumListViewModel3;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public AlbumListViewModel3 data;

    public ListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(@Nullable AlbumListViewModel3 data);
}
