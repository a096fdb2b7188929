/*
 * Lists VideoMedia items as rows from VideoItemBinding, with changes diffed by ListAdapter. For
 * each non-null item, binding loads the large cover into imgCover through the app component's
 * syncer and writes the localized title and artist chosen by Utils. A root-layout click is sent
 * through the holder to the ItemActionListener, and null entries hide the row.
 */
package adapter;

import Repository.Remote.Video.VideoMedia;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.media.AnimationHelper;
import app.ui.binding.VideoItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;

import utils.Utils;

public class VideoListAdapter extends ListAdapter<VideoMedia, VideoListAdapter.VideoListViewHolder> {

    /**
     * Needed by onBindViewHolder for localization, so it must be set before rows bind.
     */
    public Utils utils;

    private ItemActionListener listener;

    /**
     * Identity is the song name; equals is consulted only for pairs that share a name.
     */
    public static DiffUtil.ItemCallback<VideoMedia> videoDiffCallback = new DiffUtil.ItemCallback<VideoMedia>() {
        @Override
        public boolean areContentsTheSame(@NonNull VideoMedia oldUser, @NonNull VideoMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NonNull VideoMedia oldUser, @NonNull VideoMedia newUser) {
            // The old item's song name must be non-null.
            return oldUser.getSongName().equals(newUser.getSongName());
        }

    };

    public VideoListAdapter(Utils utils, ItemActionListener listener) {
        super(videoDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new VideoListViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VideoListViewHolder holder, int position) {
        // A null entry is not bound; its layout is hidden in the else branch.
        VideoMedia user = getItem(position);

        if (user != null) {

            holder.binding.rootLayout.setVisibility(View.VISIBLE);

            String imagePath = user.getCoverLarge();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.imgCover);

            // Each displayed string is chosen from a plain and Fa pair by pickLocalizedString.
            String localizedSongName = utils.pickLocalizedString(user.getSongName(), user.getSongNameFa());
            holder.binding.txtTitle.setText(localizedSongName);

            String localizedArtistName = utils.pickLocalizedString(user.getArtistName(), user.getArtistNameFa());
            // The artist name goes into txtCount, not into a separate artist view.
            holder.binding.txtCount.setText(localizedArtistName);

            // Rebinding replaces the listener so that the captured item matches the holder's
            // current position.
            holder.binding.rootLayout.setOnClickListener(v -> holder.onItemClick(user, v));

            // Repeats on every bind.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            holder.binding.rootLayout.setVisibility(View.GONE);
        }

    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {

        public final VideoItemBinding binding;

        public VideoListViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is looked up at click time, and the click is ignored when it is null.
         */
        public void onItemClick(VideoMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
