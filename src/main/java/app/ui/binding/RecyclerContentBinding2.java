/*
 * Base binding that only keeps the RecyclerView handed in by a subclass, passing everything else
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding2 extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public RecyclerContentBinding2(Object dataBindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
		super(dataBindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

}
