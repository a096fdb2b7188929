// Stand-in for the unserved library expandablerecyclerview (com.thoughtbot:expandablerecyclerview 1.4): a flat adapter over the
// groups' titles and items; subclasses that create no holders show nothing.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<? extends ExpandableGroup> groups;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public GVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public CVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
    }

    public void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = viewType == 2 ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
        // RecyclerView needs a holder: a subclass that creates none gets an empty row.
        return holder != null ? holder : new RecyclerView.ViewHolder(new android.view.View(parent.getContext())) { };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof GroupViewHolder) && !(holder instanceof ChildViewHolder)) return;
        int flat = 0;
        for (ExpandableGroup group : groups) {
            if (flat == position) {
                onBindGroupViewHolder((GVH) holder, position, group);
                return;
            }
            flat++;
            // Children are listed under every group here; the library lists them only for expanded
            // groups, and groups start collapsed.
            if (position < flat + group.getItemCount()) {
                onBindChildViewHolder((CVH) holder, position, group, position - flat);
                return;
            }
            flat += group.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int flat = 0;
        for (ExpandableGroup group : groups) {
            if (flat == position) return 2;
            flat += 1 + group.getItemCount();
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (groups != null) for (ExpandableGroup group : groups) count += 1 + group.getItemCount();
        return count;
    }
}
