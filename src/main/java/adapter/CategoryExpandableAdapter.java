package adapter;

import genre.ui.GenreChildViewHolder;
import genre.ui.GenreParentViewHolder;

import h0.o.a.b;

import java.util.List;

/**
 * Stores the expand listener; the group list goes straight to the superclass constructor.
 */
public class CategoryExpandableAdapter extends b<GenreParentViewHolder, GenreChildViewHolder> {
    public ExpandListener listener;

    public CategoryExpandableAdapter(List<? extends h0.o.a.d.a> groups, ExpandListener expandListener) {
        super(groups);
        this.listener = expandListener;
    }

    /**
     * Declares no methods.
     */
    public interface ExpandListener {

    }
}
