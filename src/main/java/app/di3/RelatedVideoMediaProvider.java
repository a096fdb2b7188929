/*
 * Returns the list cached in di.DataCache under relatedVideoMediaTag, cast to ArrayList, and get()
 * does not read the module.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class RelatedVideoMediaProvider implements Provider {

    public final RecommendationModule module;

    public RelatedVideoMediaProvider(RecommendationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (ArrayList) di.DataCache.getInstance().get("relatedVideoMediaTag", 0);
    }
}
