package app.di3;

import app.ui.binding.AlphabetListBinding;
import androidx.fragment.app.Fragment;

/**
 * Both fields are public and mutable. The constructor stores its arguments unchecked.
 */
public class WidgetBinding {
    public Fragment source;
    public AlphabetListBinding target;
    /** The same binding as target, under the name the presenters read. */
    public AlphabetListBinding binding;

    public WidgetBinding(Fragment fragmentActivity, AlphabetListBinding alphabetListBinding) {
        this.source = fragmentActivity;
        this.target = alphabetListBinding;
        this.binding = alphabetListBinding;
    }
}
