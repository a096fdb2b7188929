/*
 * Shows songs and other media as rows, each with a cover, a type icon, a localized song name and a
 * localized artist name. ListAdapter diffs lists with DIFF_CALLBACK, and submitList is overridden
 * so that it always receives a copy. Binding hides rows for null items and loads the cover and the
 * type icon through the app image loader. It also plays a zoom-in animation. A row tap reports the
 * SongMedia to the ItemActionListener.
 */
package adapter;

import Repository.Remote.Song.SongMedia;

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
import music.radio.ava.R;
import app.ui.binding.HotSongItemBinding;

import utils.Utils;

public class SongAdapter3 extends ListAdapter<SongMedia, SongAdapter3.SongHolder> {
    /**
     * Items match by equals and count as unchanged when their song names match. Changes to other
     * fields of an equal item do not rebind it.
     */
    public static DiffUtil.ItemCallback<SongMedia> DIFF_CALLBACK = new DiffUtil.ItemCallback<SongMedia>() {
        @Override
        public boolean areItemsTheSame(@NonNull SongMedia oldItem, @NonNull SongMedia newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SongMedia oldItem, @NonNull SongMedia newItem) {
            return oldItem.getSongName().equals(newItem.getSongName());
        }
    };
    public ItemActionListener listener;
    public Utils utils;

    public SongAdapter3(Utils utils, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongHolder(
                HotSongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        SongMedia media = getItem(position);
        if (media == null) {
            // A null item hides the row instead of binding it.
            holder.binding.root.setVisibility(View.GONE);
            return;
        }

        // Holders are recycled, so visibility is restored on every real bind.
        holder.binding.root.setVisibility(View.VISIBLE);
        String coverUrl = media.getCoverMedium();
        ((AppComponent) App.instance.appComponent).getImageLoader().loadUrl(coverUrl, holder.binding.cover);

        int iconRes = 0;
        // Five media types each map to a drawable. Any other type leaves iconRes at 0, and a null
        // type makes the switch throw NullPointerException.
        switch (media.getType()) {
            case SONG:
                iconRes = R.drawable.ic_song_back_gray;
                break;
            case VIDEO:
                iconRes = R.drawable.ic_video_back_gray;
                break;
            case ALBUM:
                iconRes = R.drawable.ic_album_back_gray;
                break;
            case PODCAST:
                iconRes = R.drawable.ic_podcast;
                break;
            case PLAYLIST:
                iconRes = R.drawable.ic_playlist_back_gray;
                break;
        }
        ((AppComponent) App.instance.appComponent).getImageLoader().loadResource(iconRes, holder.binding.playIcon);

        String songName = utils.pickLocalizedString(media.getSongName(), media.getSongNameFa());
        holder.binding.subtitleView.setText(songName);

        String artistName = utils.pickLocalizedString(media.getArtistName(), media.getArtistNameFa());
        holder.binding.titleView.setText(artistName);

        holder.binding.root.setOnClickListener(v -> holder.onClick(media, v));
        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    /**
     * The lists handed in grow in place as pages arrive; ListAdapter ignores the same list
     * submitted again, so each submission is a copy.
     */
    @Override
    public void submitList(java.util.List<SongMedia> list) {
        // A null list is passed through as null, which clears the adapter.
        super.submitList(list == null ? null : new java.util.ArrayList<>(list));
    }

    public class SongHolder extends RecyclerView.ViewHolder {
        public final HotSongItemBinding binding;

        public SongHolder(HotSongItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(SongMedia media, View view) {
            if (listener != null) listener.onItemClick(media);
        }
    }
}
