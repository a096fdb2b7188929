package app.di3;

import app.ui.binding.CircularAvatarBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. MediaInfoProvider reads context when get() runs, not at construction.
 */
public class MediaModule {

    public m_2 context;

    public CircularAvatarBinding dao;

    public MediaModule(m_2 context, CircularAvatarBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
