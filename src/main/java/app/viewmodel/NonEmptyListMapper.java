/*
 * Returns an observed list unchanged as an ArrayList, and turns the owner's canLoadArtists off
 * once a non-empty list arrives; a null or empty list leaves the flag as it was.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyListMapper implements Function {
    public final SearchViewModel2 owner;

    public NonEmptyListMapper(SearchViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null && list.size() > 0)
            owner.canLoadArtists.setValue(false);
        return (ArrayList) list;
    }
}
