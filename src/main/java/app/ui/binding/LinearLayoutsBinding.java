/*
 * Abstract binding base holding three LinearLayouts; a subclass constructor supplies them along
 * with the binding component, the root view and the observed-field count for ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

abstract public class LinearLayoutsBinding extends ViewDataBinding {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;

    public LinearLayoutsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird) {
        super(bindingComponent, root, localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }
}
