/*
 * Returns the list cached under commentsSongKey in the shared DataCache, cast to ArrayList.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class CommentsListProvider implements Provider {
    public final CommentsHolder module;

    public CommentsListProvider(CommentsHolder ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        // Dereferences the module so that a null module throws a NullPointerException; nothing
        // else in the module is used.
        this.module.getClass();
        return (ArrayList) di.DataCache.getInstance().get("commentsSongKey", 0);
    }
}
