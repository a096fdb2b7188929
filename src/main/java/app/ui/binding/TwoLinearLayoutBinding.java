/*
 * Abstract base that only stores two LinearLayouts, left and right, given by the subclass
 * constructor in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    /**
     * Adds no variables; localFieldCount goes straight to ViewDataBinding.
     */
    public TwoLinearLayoutBinding(Object bindingComponent, View root, int localFieldCount,
         LinearLayout leftLayout, LinearLayout rightLayout) {
		super(bindingComponent, root, localFieldCount);
		

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
	}
    
              
    
}
