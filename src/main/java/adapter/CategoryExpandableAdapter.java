/*
 * Shows genres as expandable groups through the expandable RecyclerView library, which tracks flat
 * positions and which groups are open. Each parent row is a genre, and its children are that
 * genre's child entries. Parent binding decodes a GenreMedia from the group's title and loads its
 * cover into two image views. Child binding casts each group item to GenreMedia.GenreChild and
 * wires a GenreChildClickListener built from the holder, the ExpandListener and the child.
 */
package adapter;

import Repository.Remote.Genre.GenreMedia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import genre.ui.GenreChildClickListener;
import genre.ui.GenreChildViewHolder;
import genre.ui.GenreParentViewHolder;

import music.radio.ava.App;
import music.radio.ava.R;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CategoryExpandableAdapter extends ExpandableRecyclerViewAdapter<GenreParentViewHolder, GenreChildViewHolder> {
    /**
     * Only handed on to each child click listener. The interface declares no methods.
     */
    public ExpandListener listener;

    public CategoryExpandableAdapter(List<? extends ExpandableGroup> groups, ExpandListener expandListener) {
        super(groups);
        this.listener = expandListener;
    }

    @Override
    public GenreParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GenreParentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.genre_parent_item, parent, false));
    }

    @Override
    public GenreChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new GenreChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.genre_child_item, parent, false));
    }

    /**
     * The group title holds the genre as JSON (see GenreListObserver).
     */
    @Override
    public void onBindGroupViewHolder(GenreParentViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The title is decoded again on every bind, and nothing is cached between binds.
        GenreMedia genre = GenreMedia.fromJson(group.getTitle());
        holder.nameText.setText(holder.utils.pickLocalizedString(genre.getName(), genre.getNameFa()));
        holder.countText.setText(App.instance.getFormattedString(R.string.count_tracks, genre.getCount()));
        holder.dataManager.loadImage(genre.getCover(), holder.coverImage);
        // The same cover URL fills both the front image and the background image.
        holder.dataManager.loadImage(genre.getCover(), holder.backCoverImage);
    }

    /**
     * A tap on a child row opens that genre's page.
     */
    @Override
    public void onBindChildViewHolder(GenreChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every item in a group must be a GenreChild, or this cast throws ClassCastException.
        GenreMedia.GenreChild child = (GenreMedia.GenreChild) group.getItems().get(childIndex);
        holder.nameText.setText(holder.utils.pickLocalizedString(child.getName(), child.getNameFa()));
        holder.containerLayout.setOnClickListener(new GenreChildClickListener(holder, listener, child));
    }

    public interface ExpandListener {

    }
}
