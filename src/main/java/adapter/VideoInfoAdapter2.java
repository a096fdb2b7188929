/*
 * Shows VideoMedia items as grid cells from NewVideoGridItemBinding, with updates diffed by
 * ListAdapter. Binding can resize the cover first, then loads the large cover through the app
 * component's syncer and fills the localized title and artist names through Utils. When the
 * largeCover flag is on, the first position gets a taller cover than the others. Clicking the root
 * layout passes the item through the holder to the ItemActionListener.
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
import app.ui.binding.NewVideoGridItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class VideoInfoAdapter2 extends ListAdapter<VideoMedia, VideoInfoAdapter2.VideoInfoViewHolder> {

    public Utils utils;
    /**
     * Checked at bind time, so it should be set before items are submitted for the sizing to apply
     * to the first layout.
     */
    public boolean largeCover = false;
    private ItemActionListener listener;

    /**
     * Videos are matched by song name, and equals decides whether a matched pair needs rebinding.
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

    public VideoInfoAdapter2(Utils utils, ItemActionListener listener) {
        super(videoDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewVideoGridItemBinding binding = NewVideoGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new VideoInfoViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VideoInfoViewHolder holder, int position) {
        VideoMedia user = getItem(position);

        if (user != null) {

            holder.binding.rootLayout.setVisibility(View.VISIBLE);

            // Both branches assign a height, so a holder recycled from position 0 to a later
            // position shrinks back to the smaller size.
            if (largeCover) {
                ViewGroup.LayoutParams layoutParams = holder.binding.coverImage.getLayoutParams();

                if (position == 0) {

                    // getDimension returns pixels as a float, and the cast truncates it; for
                    // example, 104.7 px becomes 104.
                    layoutParams.height = (int) App.instance.getResources().getDimension(R.dimen._105sdp);
                } else {

                    layoutParams.height = (int) App.instance.getResources().getDimension(R.dimen._75sdp);
                }

                // Reassigning the params and requesting layout makes the changed height take
                // effect on a view that was already measured.
                holder.binding.coverImage.setLayoutParams(layoutParams);
                holder.binding.coverImage.requestLayout();
            }

            // Uses the large cover here, while the song adapters load the medium one.
            String imagePath = user.getCoverLarge();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            String localizedSongName = utils.pickLocalizedString(user.getSongName(), user.getSongNameFa());
            holder.binding.titleText.setText(localizedSongName);

            String localizedArtistName = utils.pickLocalizedString(user.getArtistName(), user.getArtistNameFa());
            // The artist name is written into subtitleText.
            holder.binding.subtitleText.setText(localizedArtistName);

            // The captured item is replaced on each bind, so a reused holder reports its current
            // video.
            holder.binding.rootLayout.setOnClickListener(v -> holder.onItemClick(user, v));

            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            holder.binding.rootLayout.setVisibility(View.GONE);
        }
    }

    public class VideoInfoViewHolder extends RecyclerView.ViewHolder {

        public final NewVideoGridItemBinding binding;

        public VideoInfoViewHolder(NewVideoGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the listener when the click happens and ignores the click when it is null.
         */
        public void onItemClick(VideoMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
