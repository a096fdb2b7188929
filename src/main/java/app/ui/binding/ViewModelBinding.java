/*
 * Abstract base holding a ReportViewModel for subclasses such as AuthFormBinding, which reads it
 * in onClick and executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReportViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    public ReportViewModel viewModel;

	public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
    public abstract void setViewModel(ReportViewModel viewModel);

    
              
    
}
