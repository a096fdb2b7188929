/*
 * Shows a list of AlbumMedia rows through ListAdapter, which diffs each submitted list with
 * DIFF_CALLBACK and rebinds only the positions that changed. Each bind loads the medium cover
 * through the app-wide image loader and puts the song name in the subtitle and the artist name in
 * the title. Utils picks each name from the default field or the Persian one. Each bind also plays
 * a zoom-in animation. A tap on a row goes through the holder to the shared ItemActionListener,
 * which may be null.
 */
package adapter;

import Repository.Remote.Album.AlbumMedia;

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
import app.ui.binding.NewAlbumItemBinding;

import utils.Utils;

public class AlbumAdapter2 extends ListAdapter<AlbumMedia, AlbumAdapter2.AlbumHolder> {
    /**
     * Items match when equals holds. Contents count as unchanged when the song names are equal, so
     * a change to any other field, such as the cover, does not rebind an equal item. getSongName
     * must not return null here.
     */
    public static DiffUtil.ItemCallback<AlbumMedia> DIFF_CALLBACK = new DiffUtil.ItemCallback<AlbumMedia>() {
        @Override
        public boolean areItemsTheSame(@NonNull AlbumMedia oldItem, @NonNull AlbumMedia newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull AlbumMedia oldItem, @NonNull AlbumMedia newItem) {
            return oldItem.getSongName().equals(newItem.getSongName());
        }
    };
    public Utils utils;
    public ItemActionListener listener;

    public AlbumAdapter2(Utils utils, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(
                NewAlbumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        AlbumMedia media = getItem(position);
        // A null item hides the whole row instead of binding it.
        if (media == null) {
            holder.binding.rootContainer.setVisibility(View.GONE);
            return;
        }
        // Holders are recycled, so a row hidden for a null item must be made visible again on
        // every real bind.
        holder.binding.rootContainer.setVisibility(View.VISIBLE);

        String coverUrl = media.getCoverMedium();
        ((AppComponent) App.instance.appComponent).getImageLoader().loadUrl(coverUrl, holder.binding.avatarImage);

        String songName = utils.pickLocalizedString(media.getSongName(), media.getSongNameFa());
        holder.binding.subtitleText.setText(songName);

        String artistName = utils.pickLocalizedString(media.getArtistName(), media.getArtistNameFa());
        holder.binding.titleText.setText(artistName);

        // Each bind makes a new lambda that captures this position's media, so a recycled row
        // never reports the item it showed before.
        holder.binding.rootContainer.setOnClickListener(v -> holder.onClick(media, v));
        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {
        public final NewAlbumItemBinding binding;

        public AlbumHolder(NewAlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(AlbumMedia media, View view) {
            if (listener != null) listener.onItemClick(media);
        }
    }
}
