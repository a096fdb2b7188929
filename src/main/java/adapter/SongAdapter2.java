/*
 * Lists songs with cover, localized names, like and play counts and an optional icon, and reports
 * taps to one ItemActionListener. A row tap goes through SongHolder.onSongClick as an item click.
 * A tap on the favorite icon goes through SongClickListener, which finds the listener through the
 * holder's adapter field and reports the song as selected. Lists come in through submitSongs or
 * submitItems, which copy, or through setItems, which does not; ListAdapter then diffs them with
 * songDiffCallback.
 */
package adapter;

import Repository.Remote.Song.SongMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailsSongItemBinding;

import callback.ItemActionListener;

import app.di.AppComponent;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.media.AnimationHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class SongAdapter2 extends ListAdapter<SongMedia, RecyclerView.ViewHolder> {

    /**
     * Songs are the same item when their song names are equal and unchanged when equals holds, so
     * two songs sharing a name are treated as one item in the diff.
     */
    public static DiffUtil.ItemCallback<SongMedia> songDiffCallback = new DiffUtil.ItemCallback<SongMedia>() {

        @Override
        public boolean areContentsTheSame(SongMedia oldUser, SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(SongMedia oldUser, SongMedia newUser) {
            return oldUser.getSongName().equals(newUser.getSongName());
        }
    };
    /**
     * Sets favoriteIcon visibility at bind time; a change needs a rebind to take effect.
     */
    public boolean showCheckbox = false;
    public ItemActionListener listener;
    public Utils utils;


    public SongAdapter2(Utils utils, ItemActionListener listener) {
        super(songDiffCallback);
        // created and not kept
        Collections.synchronizedMap(new HashMap<>());
        Collections.synchronizedMap(new HashMap<>());
        Collections.synchronizedSet(new HashSet<>());
        this.utils = utils;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SongHolder songHolder = (SongHolder) holder;
        SongMedia song = getItem(position);

        // This adapter loads the large cover, while the grid adapter loads the medium one.
        String coverLarge = song.getCoverLarge();
        ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverLarge, songHolder.binding.coverImage);

        String songName = utils.pickLocalizedString(song.getSongName(), song.getSongNameFa());
        // The song name goes in countText and the artist name in titleText; below, the like count
        // goes to subtitleText and the formatted play count to durationText.
        songHolder.binding.countText.setText(songName);

        String artistName = utils.pickLocalizedString(song.getArtistName(), song.getArtistNameFa());
        songHolder.binding.titleText.setText(artistName);

        String likesCount = utils.formatCountString(song.getLikesCount());
        songHolder.binding.subtitleText.setText(likesCount);

        String viewsCount = utils.formatCountString(song.getViewsCount());
        songHolder.binding.durationText.setText(App.instance.getFormattedString(R.string.plays_count, viewsCount));

        songHolder.binding.favoriteIcon.setVisibility(songHolder.adapter.showCheckbox ? View.VISIBLE : View.GONE );
        // The icon gets its listener even while hidden, and the new listener made on each bind
        // captures this bind's song.
        songHolder.binding.favoriteIcon.setOnClickListener(new SongClickListener(songHolder, song));

        songHolder.binding.rootLayout.setOnClickListener(view -> songHolder.onSongClick(song, view));

        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(DetailsSongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class SongHolder extends RecyclerView.ViewHolder {
        public final DetailsSongItemBinding binding;
        // outer adapter, read by the top-level click listeners
        final SongAdapter2 adapter = SongAdapter2.this;

        public SongHolder(DetailsSongItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }


        public void onSongClick(SongMedia song, View view) {
            if (listener != null) {
                listener.onItemClick(song);
            }
        }
    }

    /**
     * The copy lets a caller that changed its own list in place submit it again and still get a
     * diff, since ListAdapter skips the list instance it already holds.
     */
    public void submitSongs(List<SongMedia> songList) {
        submitList(new ArrayList<>(songList));
    }



    /**
     * Same as submitSongs, under the name some observers call: a copy, so a list grown in place is seen.
     */
    public void submitItems(java.util.List<SongMedia> items) {
        submitSongs(items);
    }

    /**
     * Same as submitList, under the name some observers call.
     */
    public void setItems(java.util.List<SongMedia> items) {
        // No copy is made, so a list instance the adapter already holds is ignored when passed
        // again.
        submitList(items);
    }
}
