package app.di3;

import app.ui.binding.AlphabetListBinding;
import g0.m.d.m_2;

/**
 * Both fields are public and mutable. The constructor stores its arguments unchecked.
 */
public class WidgetBinding {
    public m_2 source;
    public AlphabetListBinding target;

    public WidgetBinding(m_2 fragmentActivity, AlphabetListBinding alphabetListBinding) {
        this.source = fragmentActivity;
        this.target = alphabetListBinding;
    }
}
