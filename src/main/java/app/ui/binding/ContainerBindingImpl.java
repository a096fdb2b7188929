package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lone LinearLayout with no variables. A bind only clears the dirty flags.
 */
public class ContainerBindingImpl extends ContainerBinding {
    public long dirtyFlags = -1L;

    public ContainerBindingImpl(@NonNull g0.l.e bindingComponent, @NonNull View root) {
        // The root is the only view, so the bindings array has one slot and needs no id map or
        // includes.
        super(bindingComponent, root, 0
                , (LinearLayout) ViewDataBinding.m(bindingComponent, root, 1, null, null)[0]
        );
        this.container.setTag(null);
        root.setTag(g0.l.i.a.dataBinding, this);
        j();
    }

    @Override
    public void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public boolean t(int variableId, @Nullable Object variable) {
        // No variable id is checked: any value is reported as set and then dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean n(
            int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
