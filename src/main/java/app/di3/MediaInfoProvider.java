package app.di3;

import app.screen.BaseFragment;

public final class MediaInfoProvider implements n0.a.a {

    public final MediaModule holder;

    public MediaInfoProvider(MediaModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Throws ClassCastException unless the held m_2 is a BaseFragment; a null context passes
        // the cast.
        BaseFragment source = (BaseFragment) this.holder.context;
        h0.i.g.l1.s(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
