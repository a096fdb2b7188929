/*
 * Displays SongMedia items as grid cells from NewSongGridItemBinding, driven by ListAdapter
 * diffing. Binding loads the medium cover through the app component's syncer, then fills the title
 * and the artist using Utils.pickLocalizedString over each plain and Fa field pair. Clicking the
 * container passes the item through the holder to the ItemActionListener. Because Utils is used
 * during binding, it must be set before the first row binds.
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
import app.ui.binding.NewSongGridItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;

import utils.Utils;

public class SongInfoAdapter3 extends ListAdapter<SongMedia, SongInfoAdapter3.SongInfoViewHolder> {

    /**
     * Public and read on each bind, so replacing it changes the text of rows bound afterwards.
     */
    public Utils utils;

    private ItemActionListener listener;

    /**
     * Matching is by song name, and equals only refines matched pairs. Two different songs that
     * share a name are therefore treated as one item.
     */
    public static DiffUtil.ItemCallback<SongMedia> songDiffCallback = new DiffUtil.ItemCallback<SongMedia>() {
        @Override
        public boolean areContentsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            // Requires a non-null song name on the old item.
            return oldUser.getSongName().equals(newUser.getSongName());
        }

    };

    public SongInfoAdapter3(Utils utils, ItemActionListener listener) {
        super(songDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewSongGridItemBinding binding = NewSongGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SongInfoViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SongInfoViewHolder holder, int position) {
        // A null item skips binding and only hides the container.
        SongMedia user = getItem(position);

        if (user != null) {
            holder.binding.container.setVisibility(View.VISIBLE);

            String imagePath = user.getCoverMedium();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            // Each name is picked from a pair of plain and Fa fields; the same rule is applied to
            // the artist on the next lines.
            String localizedSongName = utils.pickLocalizedString(user.getSongName(), user.getSongNameFa());
            holder.binding.titleText.setText(localizedSongName);

            String localizedArtistName = utils.pickLocalizedString(user.getArtistName(), user.getArtistNameFa());
            holder.binding.artistText.setText(localizedArtistName);

            // Rebinding replaces this listener, so a reused holder always reports its current
            // item.
            holder.binding.container.setOnClickListener(v -> holder.onItemClick(user, v));

            // Plays on every bind, not only on the first one.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            holder.binding.container.setVisibility(View.GONE);
        }
    }

    public class SongInfoViewHolder extends RecyclerView.ViewHolder {

        public final NewSongGridItemBinding binding;

        public SongInfoViewHolder(NewSongGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click is forwarded only when a listener was supplied; otherwise nothing happens.
         */
        public void onItemClick(SongMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
