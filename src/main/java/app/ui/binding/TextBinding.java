/*
 * Abstract base holding two text views, a plain TextView and a CustomTextView, which are fixed at
 * construction by subclasses.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding{
    

    public final TextView txtFirst;
    public final CustomTextView txtSecond;

    /**
     * Subclasses pass the views in this order: the TextView first, then the CustomTextView.
     */
    public TextBinding(Object bindingComponent, View root, int localFieldCount,
         TextView txtFirst, CustomTextView txtSecond) {
		super(bindingComponent, root, localFieldCount);
		
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
	}
    
              
    
}
