/*
 * Shows a list of AlbumMedia entries in a RecyclerView. Each row gets a cover, a localized title
 * and artist, formatted play and like counts, and a favorite button that is shown only when
 * showFavorite is set. Lists come in through submitAlbums or submitItems as copies, and
 * ListAdapter diffs them with diffCallback, where the song name marks identity and equals marks
 * unchanged content. Clicks on a row go through AlbumViewHolder to the listener's onItemClick.
 * Clicks on the favorite button go through AlbumClickListener to onItemRemoved. A null listener
 * makes both clicks do nothing.
 */
package adapter;

import Repository.Remote.Album.AlbumMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.media.AnimationHelper;

import app.ui.binding.AlbumItemBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class AlbumAdapter extends ListAdapter<AlbumMedia, AlbumAdapter.AlbumViewHolder> {
    /**
     * Two entries with the same song name count as the same row, so DiffUtil rebinds or moves that
     * row instead of removing it and inserting a new one; equals then decides whether the row must
     * be rebound. getSongName is dereferenced on the old item, so a null name there throws during
     * the diff.
     */
    public static DiffUtil.ItemCallback<AlbumMedia> diffCallback = new DiffUtil.ItemCallback<AlbumMedia>() {
        @Override
        public boolean areContentsTheSame(AlbumMedia old, AlbumMedia aNew) {
            return old.equals(aNew);
        }
        @Override
        public boolean areItemsTheSame(AlbumMedia old, AlbumMedia aNew) {
            return old.getSongName().equals(aNew.getSongName());
        }
    };

    public ItemActionListener listener;
    /**
     * This flag is read on each bind, so changing it affects only rows bound after the change.
     */
    public boolean showFavorite = false;
    public Utils utils;

    public AlbumAdapter(Utils utils,ItemActionListener listener) {
        super(diffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    /**
     * The holders call this static accessor at click time, so a listener replaced after binding is
     * still the one that receives the click.
     */
    public static ItemActionListener getListener(AlbumAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public AlbumAdapter.AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumAdapter.AlbumViewHolder(AlbumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumAdapter.AlbumViewHolder holder, int position) {
        AlbumMedia media = getItem(position);

        // The syncer loads the cover into the holder's image view on every bind, so a recycled
        // holder gets the URL of the item it now shows.
        String coverUrl = media.getCoverLarge();
        ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverUrl, holder.binding.coverImage);

        String songName = utils.pickLocalizedString(media.getSongName(), media.getSongNameFa());
        holder.binding.titleText.setText(songName);

        String artistName = utils.pickLocalizedString(media.getArtistName(), media.getArtistNameFa());
        holder.binding.artistText.setText(artistName);

        // Utils formats the count before it is put into the plays_count resource string; the likes
        // count below is shown with no surrounding string.
        String playsCount = utils.formatCountString(((AlbumMedia) media).getViewsCount());
        holder.binding.playsText.setText(App.instance.getFormattedString(R.string.plays_count, playsCount));

        String likesCount = utils.formatCountString(((AlbumMedia) media).getLikesCount());
        holder.binding.likesText.setText(likesCount);

        // false gives GONE, so the button takes no space in the row; true gives VISIBLE.
        int visibility;
        if (!showFavorite) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        holder.binding.favoriteButton.setVisibility(visibility);
        // A new listener is built on each bind so that it captures the item now at this position,
        // not the one the recycled holder showed before.
        holder.binding.favoriteButton.setOnClickListener(new AlbumAdapter.AlbumClickListener(holder, media));
        holder.binding.itemLayout.setOnClickListener(view -> holder.onAlbumClick(media, view));
        // The zoom-in animation runs on every bind, including rebinds after scrolling or after a
        // diff change.
        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }


    /**
     * ListAdapter ignores a submit whose list is the same object as its current list, and the
     * ArrayList copy avoids that; the copy is shallow, so the AlbumMedia items themselves are
     * shared.
     */
    public void submitAlbums(List<AlbumMedia> albums) {
        submitList(new ArrayList<>(albums));
    }


    /**
     * This holder is a non-static inner class so that it can reach the enclosing adapter's
     * listener through AlbumAdapter.this.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder{
        public final AlbumItemBinding binding;
        public AlbumViewHolder(AlbumItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        // Adapter that created this holder
        AlbumAdapter getAdapter() {
            return AlbumAdapter.this;
        }

        public void onAlbumClick(AlbumMedia media, View v) {
            if (getListener(AlbumAdapter.this) != null) {
                getListener(AlbumAdapter.this).onItemClick(media);
            }
        }
    }

    public static class AlbumClickListener implements View.OnClickListener {
        public final AlbumAdapter.AlbumViewHolder holder;
        public final AlbumMedia album;

        public AlbumClickListener(AlbumAdapter.AlbumViewHolder holder, AlbumMedia album) {
            this.holder = holder;
            this.album = album;
        }

        @Override
        public void onClick(View v) {
            // This static class has no enclosing adapter, so it reaches the listener through the
            // holder's getAdapter, at click time.
            ItemActionListener listener = holder.getAdapter().listener;
            if (listener != null) {
                listener.onItemRemoved(album);
            }
        }
    }

    /**
     * Same as submitAlbums, under the name some observers call: a copy, so a list grown in place is seen.
     */
    public void submitItems(java.util.List<AlbumMedia> items) {
        submitAlbums(items);
    }
}
