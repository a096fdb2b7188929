/*
 * Returns the entry stored under FilterSheet in the shared DataCache, cast to ArrayList; a value
 * of another type would throw a ClassCastException.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class FilterSheetProvider implements Provider {
    public final FilterHolder module;

    public FilterSheetProvider(FilterHolder ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        this.module.getClass();
        return (ArrayList) di.DataCache.getInstance().get("FilterSheet", 0);
    }
}
