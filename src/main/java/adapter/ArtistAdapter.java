/*
 * Binds Artist entries to search result rows, each showing a cover, a localized name, a follower
 * count and a plays line. A row click goes through ArtistViewHolder to the listener's onItemClick.
 * ListAdapter diffs submitted lists with diffCallback, using getName for identity and equals for
 * content. A null entry in the list is bound as a hidden row.
 */
package adapter;

import Repository.Remote.ArtistReq.Artist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.media.AnimationHelper;

import app.ui.binding.ArtistSearchItemBinding;

import listener.ItemActionListener;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ArtistAdapter extends ListAdapter<Artist, ArtistAdapter.ArtistViewHolder> {
    public static DiffUtil.ItemCallback<Artist> diffCallback = new DiffUtil.ItemCallback<Artist>() {
        @Override
        public boolean areContentsTheSame(Artist old, Artist aNew) {
            return old.equals(aNew);
        }

        @Override
        public boolean areItemsTheSame(Artist old, Artist aNew) {
            // The artist name alone decides identity, so two artists with the same name are
            // treated as one row by the diff.
            return old.getName().equals(aNew.getName());
        }
    };
    public ItemActionListener listener;
    public Utils utils;

    public ArtistAdapter(Utils utils,ItemActionListener listener) {
        super(diffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    public static ItemActionListener getListener(ArtistAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public ArtistAdapter.ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtistViewHolder(ArtistSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ArtistAdapter.ArtistViewHolder holder, int position) {
        Artist artist = getItem(position);
        // A null entry hides itemLayout. The VISIBLE call in this branch undoes that when a holder
        // that last showed a null entry is reused.
        if (artist != null) {
            holder.binding.itemLayout.setVisibility(View.VISIBLE);
            String coverUrl = artist.getCoverLarge();
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverUrl, holder.binding.coverImage);

            String artistName = utils.pickLocalizedString(artist.getName(), artist.getNameFa());
            holder.binding.nameText.setText(artistName);

            String desc = utils.formatCountString(artist.getFollowersCount());
            holder.binding.followersText.setText(desc);

            // Views go through formatCount, while followers above go through formatCountString;
            // the result fills the plays_count string resource.
            String artistViews = utils.formatCount(((Artist) artist).getViewsCount());
            holder.binding.playsText.setText(App.instance.getFormattedString(R.string.plays_count, artistViews));

            // The lambda captures this bind's artist, so a recycled holder reports the artist it
            // now shows.
            holder.binding.itemLayout.setOnClickListener(view -> holder.onArtistClick(artist, view));
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {
            holder.binding.itemLayout.setVisibility(View.GONE);
        }
    }

    public class ArtistViewHolder extends RecyclerView.ViewHolder {
        public final ArtistSearchItemBinding binding;

        public ArtistViewHolder(ArtistSearchItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Does nothing when no listener is set.
         */
        public void onArtistClick(Artist artist, View v) {
            if (getListener(ArtistAdapter.this) != null) {
                getListener(ArtistAdapter.this).onItemClick(artist);
            }
        }
    }
}
