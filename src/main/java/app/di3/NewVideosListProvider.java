/*
 * Returns the entry stored under NewVideosHomeFrg in the shared DataCache, cast to ArrayList; the
 * VideosHolder is only dereferenced to reject null.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class NewVideosListProvider implements Provider {
    public final VideosHolder module;

    public NewVideosListProvider(VideosHolder ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        this.module.getClass();
        return (ArrayList) di.DataCache.getInstance().get("NewVideosHomeFrg", 0);
    }
}
