/*
 * Binds Playlist.Data entries to popular-playlist cards. Each card shows the same cover in two
 * image views, the localized name, and a track count built from the track_count resource. A row
 * click goes through PlaylistViewHolder to the listener's onItemClick. A null entry produces a
 * hidden card. ListAdapter diffs lists with the playlist name as identity and equals as content.
 */
package adapter;

import Repository.Remote.Playlist.Playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.media.AnimationHelper;

import app.ui.binding.PopularPlaylistItemBinding;

import listener.ItemActionListener;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class PlaylistAdapter extends ListAdapter<Playlist.Data, PlaylistAdapter.PlaylistViewHolder> {
    public static DiffUtil.ItemCallback<Playlist.Data> diffCallback = new DiffUtil.ItemCallback<Playlist.Data>() {
        @Override
        public boolean areContentsTheSame(Playlist.Data old, Playlist.Data aNew) {
            return old.equals(aNew);
        }
        @Override
        public boolean areItemsTheSame(Playlist.Data old, Playlist.Data aNew) {
            // The name alone identifies a playlist in the diff.
            return old.getName().equals(aNew.getName());
        }
    };

    public ItemActionListener listener;
    public Utils utils;

    public PlaylistAdapter(Utils utils,ItemActionListener listener){
        super(diffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    public static ItemActionListener getListener(PlaylistAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public PlaylistAdapter.PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistAdapter.PlaylistViewHolder(PopularPlaylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PlaylistAdapter.PlaylistViewHolder holder, int position) {
        Playlist.Data playlist = getItem(position);
        if (playlist != null) {
            // Visibility is reset here because a recycled holder may have been hidden for a null
            // entry.
            holder.binding.root.setVisibility(View.VISIBLE);

            // One URL feeds both coverTwo and coverOne, so both image views show the same artwork.
            String coverUrl = playlist.getCoverLarge();
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverUrl, holder.binding.coverTwo);
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverUrl, holder.binding.coverOne);

            // The localized name goes into countView, and the track count below goes into
            // titleView.
            String playlistName = utils.pickLocalizedString(playlist.getName(), playlist.getNameFa());
            holder.binding.countView.setText(playlistName);

            // The count is passed as a long, so the track_count placeholder receives a long value;
            // for example, 12 tracks pass 12L.
            long trackCount = playlist.getCount();
            holder.binding.titleView.setText( App.instance.getFormattedString(R.string.track_count, trackCount));
            holder.binding.subtitleView.setText("20:15");

            // The lambda captures this bind's playlist, so a recycled card reports the playlist it
            // now shows.
            holder.binding.root.setOnClickListener(view -> holder.onPlaylistClick(playlist, view));
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {
            holder.binding.root.setVisibility(View.GONE);
        }
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final PopularPlaylistItemBinding binding;

        public PlaylistViewHolder(PopularPlaylistItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Does nothing when no listener is set.
         */
        public void onPlaylistClick(Playlist.Data playlist, View v) {
            if (getListener(PlaylistAdapter.this) != null) {
                getListener(PlaylistAdapter.this).onItemClick(playlist);
            }
        }
    }
}
