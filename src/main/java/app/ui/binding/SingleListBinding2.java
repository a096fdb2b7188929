/*
 * Abstract base for a single-RecyclerView layout whose VideoArtistViewModel variable is held in
 * data and set through setData, which each concrete binding implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoArtistViewModel;

public abstract class SingleListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public VideoArtistViewModel data;

    public SingleListBinding2(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(@Nullable VideoArtistViewModel data);
}
