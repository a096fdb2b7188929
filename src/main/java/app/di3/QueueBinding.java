package app.di3;

import app.ui.binding.NestedListBinding;
import androidx.fragment.app.Fragment;

/**
 * Both fields are public and mutable. The constructor stores its arguments unchecked.
 */
public class QueueBinding {
    public Fragment source;
    public NestedListBinding target;
    /** The same binding as target, under the name the presenters read. */
    public NestedListBinding binding;

    public QueueBinding(Fragment fragmentActivity, NestedListBinding nestedList) {
        this.source = fragmentActivity;
        this.target = nestedList;
        this.binding = nestedList;
    }
}
