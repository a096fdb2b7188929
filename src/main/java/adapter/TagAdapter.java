/*
 * Shows Tag entries as labels. A selected tag gets purple text and a visible icon; any other tag
 * gets white text and no icon. A row click hands the tag to the listener's onItemClick. The
 * adapter itself never changes which tag is selected, so a new selection has to arrive as a new
 * submitted list. ListAdapter diffs by title for identity and by equals for content.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SleepTimeItemBinding;

import androidx.core.content.ContextCompat;

import listener.ItemActionListener;

import app.model.Tag;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class TagAdapter extends ListAdapter<Tag, TagAdapter.TagViewHolder> {
    public static DiffUtil.ItemCallback<Tag> diffCallback = new DiffUtil.ItemCallback<Tag>() {
        @Override
        public boolean areContentsTheSame(Tag old, Tag aNew) {
            return old.equals(aNew);
        }
        @Override
        public boolean areItemsTheSame(Tag old, Tag aNew) {
            // The title is the identity key, so a tag whose selected flag changes stays the same
            // row and is rebound only if equals reports a difference.
            return old.title.equals(aNew.title);
        }
    };

    public ItemActionListener listener;

    public TagAdapter(Utils utils,ItemActionListener listener){
        super(diffCallback);
        this.listener = listener;
    }

    public static ItemActionListener getListener(TagAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public TagAdapter.TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagAdapter.TagViewHolder(SleepTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TagAdapter.TagViewHolder holder, int position) {
        Tag tag = getItem(position);

        String label = tag.title;
        holder.binding.label.setText(label);

        // Both branches set the text color and the icon visibility, so a recycled holder does not
        // keep the previous tag's look.
        if (tag.selected) {
            holder.binding.label.setTextColor(ContextCompat.getColor(App.appContext, R.color.colorPurple));
            holder.binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.label.setTextColor(Color.WHITE);
            holder.binding.iconImage.setVisibility(View.GONE);
        }
        holder.binding.rootLayout.setOnClickListener(view -> holder.onTagClick(tag, view));
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public final SleepTimeItemBinding binding;

        public TagViewHolder(SleepTimeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Does nothing when no listener is set.
         */
        public void onTagClick(Tag tag, View v) {
            if (getListener(TagAdapter.this) != null) {
                getListener(TagAdapter.this).onItemClick(tag);
            }
        }
    }
}
