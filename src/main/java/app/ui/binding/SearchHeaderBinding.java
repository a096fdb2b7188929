/*
 * Abstract binding that keeps a header LinearLayout and a content LinearLayout, both received from
 * the subclass's constructor call and never reassigned, with no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchHeaderBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;

    public SearchHeaderBinding(Object bindingComponent, View root, int numComponent, LinearLayout headerLayout2, LinearLayout contentLayout2) {
        super(bindingComponent, root, numComponent);
        this.headerLayout = headerLayout2;
        this.contentLayout = contentLayout2;
    }
}
