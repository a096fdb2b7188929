/*
 * Shows coming soon entries with an optional add button and sends two kinds of taps to one
 * ItemActionListener. A row tap goes through ComingSoonListHolder.onComingSoonClick as an item
 * click. A tap on the add button goes through ComingSoonClickListener, which reaches the listener
 * via the holder's adapter field and reports an item action. showAddButton is read on every bind,
 * so after changing it the rows must be rebound before the change shows.
 */
package adapter;

import Repository.Remote.ComingSoon.ComingSoon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ComingSoonItemBinding3;

import callback.ItemActionListener;

import app.di.AppComponent;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.media.AnimationHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ComingSoonListAdapter extends ListAdapter<ComingSoon, RecyclerView.ViewHolder> {

    /**
     * Matches entries by song name and compares contents with equals, so entries sharing a song
     * name are diffed as one item.
     */
    public static DiffUtil.ItemCallback<ComingSoon> comingSoonGridDiffCallback = new DiffUtil.ItemCallback<ComingSoon>() {

        @Override
        public boolean areContentsTheSame(ComingSoon oldUser, ComingSoon newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(ComingSoon oldUser, ComingSoon newUser) {
            return oldUser.getSongName().equals(newUser.getSongName());
        }
    };


    /**
     * Off by default; when false the add button is hidden but still gets its click listener on
     * each bind.
     */
    public boolean showAddButton = false;

    public Utils utils;

    public ItemActionListener listener;

    public ComingSoonListAdapter(Utils utils, ItemActionListener listener) {
        super(comingSoonGridDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComingSoonListHolder comingSoonListHolder = (ComingSoonListHolder) holder;

        ComingSoon comingSoon = getItem(position);

        // A null entry collapses the row; the next non-null bind sets it back to VISIBLE.
        if (comingSoon != null) {
            comingSoonListHolder.binding.rootLayout.setVisibility(View.VISIBLE);

            String coverMedium = comingSoon.getCoverMedium();
            ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverMedium, comingSoonListHolder.binding.roundedImage);

            // type icon, by the type's declaration order
            int icon = 0;
            // The mapping depends on the enum's declaration order, so adding or reordering
            // constants shifts the icons; an ordinal outside 0 to 4 leaves icon at 0 for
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
            ((AppComponent) App.instance.appComponent).getSyncer().loadDrawable(icon, comingSoonListHolder.binding.secondaryImageView);


            String songName = utils.pickLocalizedString(comingSoon.getSongName(), comingSoon.getSongNameFa());
            comingSoonListHolder.binding.subtitleView.setText(songName);

            String artistName = utils.pickLocalizedString(comingSoon.getArtistName(), comingSoon.getArtistNameFa());
            comingSoonListHolder.binding.titleView.setText(artistName);



            // Both the add button and the row get fresh listeners on each bind, and each captures
            // this bind's entry, so a tap reports what the row currently shows.
            comingSoonListHolder.binding.imageView.setVisibility(comingSoonListHolder.adapter.showAddButton ? View.VISIBLE : View.GONE );
            comingSoonListHolder.binding.imageView.setOnClickListener(new ComingSoonClickListener(comingSoonListHolder , comingSoon));

            comingSoonListHolder.binding.rootLayout.setOnClickListener(view -> comingSoonListHolder.onComingSoonClick(comingSoon, view));

            // The animation plays on each bind, so rows animate again when they are scrolled back
            // into view.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);

        } else {
            comingSoonListHolder.binding.rootLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComingSoonListHolder(ComingSoonItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class ComingSoonListHolder extends RecyclerView.ViewHolder {
        public final ComingSoonItemBinding3 binding;
        // outer adapter, read by the top-level click listeners
        final ComingSoonListAdapter adapter = ComingSoonListAdapter.this;

        public ComingSoonListHolder(ComingSoonItemBinding3 binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * The outer adapter's listener is read at tap time, so a null listener makes the tap do
         * nothing.
         */
        public void onComingSoonClick(ComingSoon comingSoon, View view) {
            if (listener != null) {
                listener.onItemClick(comingSoon);
            }
        }
    }
}
