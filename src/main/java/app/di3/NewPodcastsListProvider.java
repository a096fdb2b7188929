/*
 * Returns the entry stored under NewPodcastsHomeFrg in the shared DataCache, cast to ArrayList;
 * the AdapterHolder is only dereferenced to reject null.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class NewPodcastsListProvider implements Provider {
    public final AdapterHolder module;

    public NewPodcastsListProvider(AdapterHolder ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        this.module.getClass();
        return (ArrayList) di.DataCache.getInstance().get("NewPodcastsHomeFrg", 0);
    }
}
