package app.di3;

import app.ui.binding.NestedListBinding;
import g0.m.d.m_2;

/**
 * Both fields are public and mutable. The constructor stores its arguments unchecked.
 */
public class QueueBinding {
    public m_2 source;
    public NestedListBinding target;

    public QueueBinding(m_2 fragmentActivity, NestedListBinding nestedList) {
        this.source = fragmentActivity;
        this.target = nestedList;
    }
}
