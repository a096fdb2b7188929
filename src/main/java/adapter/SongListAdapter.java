/*
 * Renders SongMedia items as list rows from NewSongItemBinding, with updates diffed by
 * ListAdapter. For each non-null item, binding loads the medium cover through the app component's
 * syncer, writes the localized song and artist names chosen by Utils, and sets a container click
 * that the holder forwards to the ItemActionListener. Null entries leave their container hidden.
 */
package adapter;

import Repository.Remote.Song.SongMedia;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.media.AnimationHelper;
import app.ui.binding.NewSongItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;

import utils.Utils;

public class SongListAdapter extends ListAdapter<SongMedia, SongListAdapter.SongListViewHolder> {

    /**
     * Used at bind time for name localization, so it must be set before any row binds.
     */
    public Utils utils;

    private ItemActionListener listener;

    /**
     * Items with equal song names count as the same entry. Only those pairs are then compared with
     * equals to decide whether the row needs rebinding.
     */
    public static DiffUtil.ItemCallback<SongMedia> songDiffCallback = new DiffUtil.ItemCallback<SongMedia>() {
        @Override
        public boolean areContentsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            // The old item's song name must be non-null.
            return oldUser.getSongName().equals(newUser.getSongName());
        }

    };

    public SongListAdapter(Utils utils, ItemActionListener listener) {
        super(songDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewSongItemBinding binding = NewSongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SongListViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SongListViewHolder holder, int position) {
        // Taken from the currently submitted list; a null entry falls through to the else branch.
        SongMedia user = getItem(position);

        if (user != null) {

            holder.binding.container.setVisibility(View.VISIBLE);

            String imagePath = user.getCoverMedium();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            // pickLocalizedString chooses between the plain and the Fa value, once for the title
            // and once for the artist.
            String localizedSongName = utils.pickLocalizedString(user.getSongName(), user.getSongNameFa());
            holder.binding.titleText.setText(localizedSongName);

            String localizedArtistName = utils.pickLocalizedString(user.getArtistName(), user.getArtistNameFa());
            holder.binding.artistText.setText(localizedArtistName);

            // A fresh lambda per bind keeps the captured item in step with the holder's current
            // position.
            holder.binding.container.setOnClickListener(v -> holder.onItemClick(user, v));


            // Runs on each bind, so rows animate again whenever they are rebound.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            holder.binding.container.setVisibility(View.GONE);
        }
    }

    public class SongListViewHolder extends RecyclerView.ViewHolder {

        public final NewSongItemBinding binding;

        public SongListViewHolder(NewSongItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is read when the click happens; if it is null, the click is dropped.
         */
        public void onItemClick(SongMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
