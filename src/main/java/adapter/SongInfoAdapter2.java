/*
 * Shows a song's comments as rows, each with an avatar, author, text and a count. The two-argument
 * bind clears the avatar, author, text and count, wires the row tap to the ItemActionListener and
 * plays a zoom-in animation. The payload overload runs that bind through the superclass and then
 * writes the comment's author and text.
 */
package adapter;

import Repository.Remote.Song.SongMediaInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AnimationHelper;

import callback.ItemActionListener;

import app.di.AppComponent;

import music.radio.ava.App;
import app.ui.binding.CommentItemBinding;

import utils.Utils;

public class SongInfoAdapter2 extends ListAdapter<SongMediaInfo.Comment, SongInfoAdapter2.SongInfoHolder> {
    public static DiffUtil.ItemCallback<SongMediaInfo.Comment> DIFF_CALLBACK = new DiffUtil.ItemCallback<SongMediaInfo.Comment>() {
        @Override
        public boolean areItemsTheSame(@NonNull SongMediaInfo.Comment oldItem, @NonNull SongMediaInfo.Comment newItem) {
            throw null;
        }

        // Contents count as unchanged when the two comments are equal by equals.
        @Override
        public boolean areContentsTheSame(@NonNull SongMediaInfo.Comment oldItem, @NonNull SongMediaInfo.Comment newItem) {
            return oldItem.equals(newItem);
        }
    };
    public Utils utils;
    public ItemActionListener listener;

    public SongInfoAdapter2(Utils utils, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongInfoHolder(
                CommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongInfoHolder holder, int position) {
        SongMediaInfo.Comment comment = getItem(position);

        ((AppComponent) App.instance.appComponent).getImageLoader().loadUrl(null, holder.binding.avatarImage);
        holder.binding.authorNameText.setText(null);
        holder.binding.commentText.setText(null);

        String formattedCount;
        // The count comes from formatCountString called with null, so every row shows the same
        // value whatever the comment holds.
        formattedCount = utils.formatCountString(null);
        holder.binding.valueText.setText(formattedCount);
        holder.binding.rootLayout.setOnClickListener(v -> holder.onClick(comment, v));

        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    /**
     * RecyclerView binds through this overload: the row then shows the comment's author and text,
     * which the bind above leaves empty.
     */
    @Override
    public void onBindViewHolder(@NonNull SongInfoHolder holder, int position, @NonNull java.util.List<Object> payloads) {
        // The superclass version ignores payloads and runs the two-argument bind, which blanks the
        // text views. The author and text must therefore be set after this call, not before it.
        super.onBindViewHolder(holder, position, payloads);
        SongMediaInfo.Comment comment = getItem(position);
        holder.binding.authorNameText.setText(comment.author);
        holder.binding.commentText.setText(comment.text);
    }

    public class SongInfoHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        public SongInfoHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(SongMediaInfo.Comment comment, View view) {
            if (listener != null) listener.onItemClick(comment);
        }
    }
}
