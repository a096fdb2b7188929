/*
 * Abstract binding for a layout holding a single RecyclerView. It carries a VideoListViewModel3
 * field whose setter the concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoListViewModel3;

public abstract class SingleListBinding3 extends ViewDataBinding {

    public final RecyclerView list;

    public VideoListViewModel3 adapterData;

    public SingleListBinding3 (Object bindingComponent, View root, int localFieldCount,
                               RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    public abstract void setAdapterData(VideoListViewModel3 adapterData);
}
