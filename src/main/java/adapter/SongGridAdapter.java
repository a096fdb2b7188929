/*
 * Shows songs as cover tiles, optionally with a larger first tile, and reports tile taps as item
 * clicks to the listener passed in. ListAdapter diffs lists with songGridDiffCallback.
 * onBindViewHolder sizes the cover when useLargeCovers is set, loads the medium cover through the
 * syncer and wires the tap.
 */
package adapter;

import Repository.Remote.Song.SongMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TrendSongItemBinding;

import callback.ItemActionListener;

import app.di.AppComponent;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.media.AnimationHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class SongGridAdapter extends ListAdapter<SongMedia, RecyclerView.ViewHolder> {

    /**
     * Items are the same when song names match and unchanged when equals holds.
     */
    public static DiffUtil.ItemCallback<SongMedia> songGridDiffCallback = new DiffUtil.ItemCallback<SongMedia>() {

        @Override
        public boolean areContentsTheSame(SongMedia oldUser, SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(SongMedia oldUser, SongMedia newUser) {
            return oldUser.getSongName().equals(newUser.getSongName());
        }
    };



    public ItemActionListener listener;

    /**
     * Read on each bind; when true, position 0 gets a 160 by 180 sdp cover and every other
     * position gets 90 by 90.
     */
    public boolean useLargeCovers = false;

    public SongGridAdapter(Utils utils, ItemActionListener listener) {
        super(songGridDiffCallback);
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SongGridHolder songGridHolder = (SongGridHolder) holder;

        SongMedia songMedia = getItem(position);

        if (songMedia != null) {
            songGridHolder.binding.rootLayout.setVisibility(View.VISIBLE);

            // Both branches set width and height, so a holder that showed position 0 and is reused
            // for another position shrinks back to 90 by 90.
            if (songGridHolder.adapter.useLargeCovers) {
                ViewGroup.LayoutParams layoutParams = songGridHolder.binding.coverImage.getLayoutParams();
                if (position == 0) {
                    // getDimension returns pixels as a float and the cast truncates, so 200.7 px
                    // becomes 200.
                    layoutParams.width = (int) App.instance.getResources().getDimension(R.dimen._160sdp);
                    layoutParams.height = (int) App.instance.getResources().getDimension(R.dimen._180sdp);
                } else {
                    layoutParams.width = (int) App.instance.getResources().getDimension(R.dimen._90sdp);
                    layoutParams.height = (int) App.instance.getResources().getDimension(R.dimen._90sdp);
                }
                // Setting the params back and requesting layout makes the new size apply to a
                // reused view.
                songGridHolder.binding.coverImage.setLayoutParams(layoutParams);
                songGridHolder.binding.coverImage.requestLayout();
            }

            String coverMedium = songMedia.getCoverMedium();
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverMedium, songGridHolder.binding.coverImage);

            songGridHolder.binding.rootLayout.setOnClickListener(view -> songGridHolder.onSongClick(songMedia, view));

            AnimationHelper.playZoomIn(holder.itemView, App.appContext);

        } else {
            // A null item collapses the tile; the next non-null bind makes it visible again.
            songGridHolder.binding.rootLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongGridHolder(TrendSongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class SongGridHolder extends RecyclerView.ViewHolder {
        public final TrendSongItemBinding binding;
        // outer adapter, read when binding
        final SongGridAdapter adapter = SongGridAdapter.this;

        public SongGridHolder(TrendSongItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * The outer adapter's listener is read when the tile is tapped, so a listener set to null
         * makes taps do nothing.
         */
        public void onSongClick(SongMedia songMedia, View view) {
            if (listener != null) {
                listener.onItemClick(songMedia);
            }
        }
    }
}
