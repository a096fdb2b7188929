/*
 * Binds SongMedia entries to rows showing a medium-size cover, localized song and artist names,
 * and a formatted view count. A remove button is shown or hidden according to showRemove. A row
 * click goes through SongViewHolder to the listener's onItemClick. A null entry is bound as a
 * hidden row. ListAdapter diffs lists by song name for identity and by equals for content.
 */
package adapter;

import Repository.Remote.Song.SongMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.media.AnimationHelper;

import app.ui.binding.DetailsPodcastItemBinding;

import listener.ItemActionListener;

import music.radio.ava.App;

import utils.Utils;

public class SongAdapter extends ListAdapter<SongMedia, SongAdapter.SongViewHolder> {
    public static DiffUtil.ItemCallback<SongMedia> diffCallback = new DiffUtil.ItemCallback<SongMedia>() {
        @Override
        public boolean areContentsTheSame(SongMedia old, SongMedia aNew) {
            return old.equals(aNew);
        }

        @Override
        public boolean areItemsTheSame(SongMedia old, SongMedia aNew) {
            // The song name is the identity key, so two songs with the same name are diffed as one
            // row.
            return old.getSongName().equals(aNew.getSongName());
        }
    };
    public ItemActionListener listener;
    /**
     * This flag is read during each bind, so toggling it affects only rows bound after the change.
     */
    public boolean showRemove = false;
    public Utils utils;

    public SongAdapter(Utils utils,ItemActionListener listener) {
        super(diffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    public static ItemActionListener getListener(SongAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongViewHolder(DetailsPodcastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        SongMedia media = getItem(position);
        // A null entry hides itemLayout, and this branch makes it visible again for a reused
        // holder.
        if (media != null) {
            holder.binding.itemLayout.setVisibility(View.VISIBLE);
            // Song rows use the medium cover, while album rows load the large one.
            String coverUrl = media.getCoverMedium();
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverUrl, holder.binding.coverImage);

            String songName = utils.pickLocalizedString(media.getSongName(), media.getSongNameFa());
            holder.binding.titleText.setText(songName);

            String artistName = utils.pickLocalizedString(media.getArtistName(), media.getArtistNameFa());
            holder.binding.artistText.setText(artistName);

            // podcastName holds the formatted views count, which is shown in viewsText.
            String podcastName = utils.formatCountString(((SongMedia) media).getViewsCount());
            holder.binding.viewsText.setText(podcastName);

            int visibility;
            // true gives VISIBLE; false gives GONE, so the button takes no space.
            if (showRemove) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            holder.binding.removeButton.setVisibility(visibility);
            holder.binding.removeButton.setOnClickListener(new SongAdapter.EmptyClickListener(holder));
            // The lambda captures this bind's media, so a recycled row reports the song it now
            // shows.
            holder.binding.itemLayout.setOnClickListener(view -> holder.onSongClick(media, view));
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {
            holder.binding.itemLayout.setVisibility(View.GONE);
        }
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public final DetailsPodcastItemBinding binding;
        public SongViewHolder(DetailsPodcastItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
        /**
         * Does nothing when no listener is set.
         */
        public void onSongClick(SongMedia media, View v) {
            if (getListener(SongAdapter.this)!= null) {
                getListener(SongAdapter.this).onItemClick(media);
            }
        }
    }
    public static class EmptyClickListener implements View.OnClickListener {
        public EmptyClickListener(SongAdapter.SongViewHolder holder) {

        }

        @Override
        public void onClick(View v) {
        }
    }
}
