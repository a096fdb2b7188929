package adapter;

import genre.ui.GenreChildViewHolder;
import genre.ui.GenreParentViewHolder;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Stores the expand listener; the group list goes straight to the superclass constructor.
 */
public class CategoryExpandableAdapter extends ExpandableRecyclerViewAdapter<GenreParentViewHolder, GenreChildViewHolder> {
    public ExpandListener listener;

    public CategoryExpandableAdapter(List<? extends ExpandableGroup> groups, ExpandListener expandListener) {
        super(groups);
        this.listener = expandListener;
    }

    /**
     * Declares no methods.
     */
    public interface ExpandListener {

    }
}
