/*
 * Shows coming soon entries with a cover, a type icon, and localized song and artist names, and
 * reports row taps as item clicks to the listener given at construction. ListAdapter diffs
 * submitted lists with comingSoonDiffCallback. onBindViewHolder fills the views, or hides the row
 * when the item at that position is null. Images and icons are loaded through the syncer from the
 * app component.
 */
package adapter;

import Repository.Remote.ComingSoon.ComingSoon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ComingSoonItemBinding;

import callback.ItemActionListener;

import app.di.AppComponent;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.media.AnimationHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ComingSoonAdapter extends ListAdapter<ComingSoon, RecyclerView.ViewHolder> {

    /**
     * Entries are matched by song name, so two entries with the same song name count as one item;
     * a matched entry is rebound only when equals reports a change.
     */
    public static DiffUtil.ItemCallback<ComingSoon> comingSoonDiffCallback = new DiffUtil.ItemCallback<ComingSoon>() {

        @Override
        public boolean areContentsTheSame(ComingSoon oldUser, ComingSoon newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(ComingSoon oldUser, ComingSoon newUser) {
            return oldUser.getSongName().equals(newUser.getSongName());
        }
    };



    public Utils utils;

    public ItemActionListener listener;

    public ComingSoonAdapter(Utils utils, ItemActionListener listener) {
        super(comingSoonDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ComingSoonHolder comingSoonHolder = (ComingSoonHolder) holder;

        ComingSoon comingSoon = getItem(position);

        // A null entry is hidden rather than bound; the VISIBLE call just below makes a reused
        // holder show again once it gets a real entry.
        if (comingSoon != null) {
            comingSoonHolder.binding.containerLayout.setVisibility(View.VISIBLE);

            String coverMedium = comingSoon.getCoverMedium();
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverMedium, comingSoonHolder.binding.coverImage);

            // type icon, by the type's declaration order
            int icon = 0;
            // The case numbers follow the declaration order of the type's enum, so reordering its
            // constants changes the icons; an ordinal past 4 leaves icon at 0 when it is passed to
            // loadDrawable.
            switch (comingSoon.getType().ordinal()) {
                case 0:
                    icon = R.drawable.ic_song_back_gray;
                    break;
                case 1:
                    icon = R.drawable.ic_video_back_gray;
                    break;
                case 2:
                    icon = R.drawable.ic_album_back_gray;
                    break;
                case 3:
                    icon = R.drawable.ic_podcast;
                    break;
                case 4:
                    icon = R.drawable.ic_playlist_back_gray;
                    break;
            }
            ((AppComponent) App.instance.appComponent).getSyncer().loadDrawable(icon, comingSoonHolder.binding.typeIcon);


            String songName = utils.pickLocalizedString(comingSoon.getSongName(), comingSoon.getSongNameFa());
            comingSoonHolder.binding.subtitleText.setText(songName);

            String artistName = utils.pickLocalizedString(comingSoon.getArtistName(), comingSoon.getArtistNameFa());
            comingSoonHolder.binding.titleText.setText(artistName);


            // The lambda captures this bind's entry, so a tap reports the entry the row currently
            // shows, even after the holder has been reused and rebound.
            comingSoonHolder.binding.containerLayout.setOnClickListener(view -> comingSoonHolder.onComingSoonClick(comingSoon, view));

            // The zoom-in animation plays on every bind, including when a row scrolled back into
            // view is rebound.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);

        } else {
            comingSoonHolder.binding.containerLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComingSoonHolder(ComingSoonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class ComingSoonHolder extends RecyclerView.ViewHolder {
        public final ComingSoonItemBinding binding;

        public ComingSoonHolder(ComingSoonItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void onComingSoonClick(ComingSoon comingSoon, View view) {
            if (listener != null) {
                listener.onItemClick(comingSoon);
            }
        }
    }
}
