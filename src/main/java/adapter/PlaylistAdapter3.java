/*
 * Shows playlist entries in a RecyclerView whose contents are swapped through ListAdapter diffing.
 * onCreateViewHolder inflates one DetailsPlaylistItemBinding per row, and onBindViewHolder fills
 * it from the Playlist.Data at that position: cover, localized name, track count, formatted like
 * count and two optional icons. The two public flags decide icon visibility at bind time. A row
 * click goes through the holder to the shared ItemActionListener, while each icon gets its own
 * listener object built from the holder and the item.
 */
package adapter;

import Repository.Remote.Playlist.Playlist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.media.AnimationHelper;
import app.ui.binding.DetailsPlaylistItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class PlaylistAdapter3 extends ListAdapter<Playlist.Data, PlaylistAdapter3.PlaylistViewHolder> {

    /**
     * Read only inside onBindViewHolder, so changing it affects rows as they are next bound, not
     * rows already on screen.
     */
    public boolean showLikeButton = false;

    public boolean showRemoveButton = false;

    public Utils utils;

    public ItemActionListener listener;

    /**
     * Shared by every instance. DiffUtil calls areItemsTheSame first and asks areContentsTheSame
     * only for pairs it matched as the same item.
     */
    public static DiffUtil.ItemCallback<Playlist.Data> playlistDiffCallback = new DiffUtil.ItemCallback<Playlist.Data>() {
        @Override
        public boolean areContentsTheSame(@NonNull Playlist.Data oldUser, @NonNull Playlist.Data newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Playlist.Data oldUser, @NonNull Playlist.Data newUser) {
            // Identity is the name alone, so two playlists with equal names count as one item;
            // getName() on the old item must be non-null or equals cannot be called.
            return oldUser.getName().equals(newUser.getName());
        }

    };

    public PlaylistAdapter3(Utils utils, ItemActionListener listener) {
        super(playlistDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailsPlaylistItemBinding binding = DetailsPlaylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PlaylistViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        // A null entry is not bound; the else branch hides its container instead.
        Playlist.Data item = getItem(position);

        if (item != null) {

            holder.binding.rootContainer.setVisibility(View.VISIBLE);

            String imagePath = item.getCoverMedium();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            // pickLocalizedString chooses between the plain and the Fa name. The result goes into
            // countText, while the like count below goes into titleText.
            String localizedPlaylistName = utils.pickLocalizedString(item.getName(), item.getNameFa());
            holder.binding.countText.setText(localizedPlaylistName);

            long countValue = item.getCount();
            // The count is passed as a long argument to the track_count string resource through
            // the app's formatting helper.
            holder.binding.subtitleText.setText(App.instance.getFormattedString(R.string.track_count, countValue));

            String likeCount = utils.formatCountString(item.getLikes());
            holder.binding.titleText.setText(likeCount);

            holder.binding.iconOne.setVisibility(showLikeButton ? View.VISIBLE : View.GONE);

            // New listener objects are created on every bind, replacing those left on this
            // recycled holder by an earlier item.
            holder.binding.iconOne.setOnClickListener(new PlaylistClickListener(holder, item));

            holder.binding.iconTwo.setVisibility(showRemoveButton ? View.VISIBLE : View.GONE);

            holder.binding.iconTwo.setOnClickListener(new PlaylistPlayClickListener(holder, item));

            holder.binding.rootContainer.setOnClickListener(v -> holder.onItemClick(item, v));

            // Runs on every bind, so a row scrolled back into view plays the zoom again.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            holder.binding.rootContainer.setVisibility(View.GONE);
        }
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

        public final DetailsPlaylistItemBinding binding;
        // outer adapter, read by the top-level click listeners
        final PlaylistAdapter3 adapter = PlaylistAdapter3.this;

        public PlaylistViewHolder(DetailsPlaylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener field is read at click time, so a listener assigned to the public field
         * later also applies to rows already bound; with none set, the click does nothing.
         */
        public void onItemClick(Playlist.Data item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
