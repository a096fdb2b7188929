package app.di3;

import android.content.Context;
import h0.i.g.l1;
import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final AppContextHolder holder;

    public ContextProvider(AppContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return provideContext(this.holder);
    }

    /**
     * Returns the holder's stored context; a null holder throws NullPointerException at the field
     * read.
     */
    public static Context provideContext(AppContextHolder ModuleClass) {
        Context context = ModuleClass.context;
        l1.s(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
