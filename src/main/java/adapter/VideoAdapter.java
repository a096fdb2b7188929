/*
 * Lists videos as rows, each with a large cover, localized song and artist names, a view count and
 * a like count. ListAdapter diffs lists with DIFF_CALLBACK, and setItems copies each list before
 * submitting it. A tap on the row calls onItemClick. The more button is shown only when selectable
 * is true and goes through VideoClickListener to onItemSelected.
 */
package adapter;

import Repository.Remote.Video.VideoMedia;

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

import java.util.ArrayList;
import java.util.List;

import music.radio.ava.App;
import music.radio.ava.R;
import app.ui.binding.DetailsVideoItemBinding;

import utils.Utils;

public class VideoAdapter extends ListAdapter<VideoMedia, VideoAdapter.VideoHolder> {
    /**
     * Items match by equals and count as unchanged when their song names are equal.
     */
    public static DiffUtil.ItemCallback<VideoMedia> DIFF_CALLBACK = new DiffUtil.ItemCallback<VideoMedia>() {
        @Override
        public boolean areItemsTheSame(@NonNull VideoMedia oldItem, @NonNull VideoMedia newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull VideoMedia oldItem, @NonNull VideoMedia newItem) {
            return oldItem.getSongName().equals(newItem.getSongName());
        }
    };
    /**
     * Read on each bind, so changing it affects only rows bound afterwards.
     */
    public boolean selectable = false;
    public Utils utils;
    public ItemActionListener listener;

    public VideoAdapter(Utils utils, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(
                DetailsVideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoMedia info = getItem(position);

        String imageUrl = info.getCoverLarge();
        ((AppComponent) App.instance.appComponent).getImageLoader().loadUrl(imageUrl, holder.binding.imgCover);

        // The views are filled as the layout names stand. The song name goes into txtCountLikes,
        // the artist name into txtMediaName and the like count into txtArtistName.
        String songName = utils.pickLocalizedString(info.getSongName(), info.getSongNameFa());
        holder.binding.txtCountLikes.setText(songName);

        String artistName = utils.pickLocalizedString(info.getArtistName(), info.getArtistNameFa());
        holder.binding.txtMediaName.setText(artistName);

        String views = utils.formatCountString(info.getViewsCount());
        // The formatted view count is inserted into the plays_count string resource.
        holder.binding.txtCountViews.setText(App.instance.getFormattedString(R.string.plays_count, views));

        String likes = utils.formatCountString(info.getLikesCount());
        holder.binding.txtArtistName.setText(likes);

        holder.binding.imgMore.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // The click listener is attached on every bind, even while the button is hidden.
        holder.binding.imgMore.setOnClickListener(new VideoClickListener(holder, info));

        holder.binding.container.setOnClickListener(v -> holder.onClick(info, v));

        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    public void setItems(List<VideoMedia> mediaList) {
        // Copying hands ListAdapter a new list instance each time, so the caller may keep changing
        // its own list afterwards.
        submitList(new ArrayList<>(mediaList));
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public final DetailsVideoItemBinding binding;
        /**
         * Lets VideoClickListener, a separate top-level class, reach this adapter's listener.
         */
        final VideoAdapter adapter = VideoAdapter.this;

        public VideoHolder(DetailsVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(VideoMedia media, View view) {
            if (listener != null) listener.onItemClick(media);
        }
    }
}
