/*
 * Shows SongMedia items as list rows built from NewPodcastItemBinding, with list changes diffed by
 * ListAdapter. For each item, binding loads the medium cover through the app component's syncer,
 * puts the literal "12:38" into durationText, and wires a root-layout click that the holder
 * forwards to the ItemActionListener. A null entry hides the row instead.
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
import app.ui.binding.NewPodcastItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;

import utils.Utils;

public class SongFixedTimeAdapter extends ListAdapter<SongMedia, SongFixedTimeAdapter.SongFixedTimeViewHolder> {

    private ItemActionListener listener;

    /**
     * DiffUtil matches items by song name and calls equals only for matched pairs. A renamed song
     * therefore shows up as a removal plus an insertion, not as a change.
     */
    public static DiffUtil.ItemCallback<SongMedia> songDiffCallback = new DiffUtil.ItemCallback<SongMedia>() {
        @Override
        public boolean areContentsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            // The old item's song name must be non-null, because equals is called on it.
            return oldUser.getSongName().equals(newUser.getSongName());
        }

    };

    public SongFixedTimeAdapter(Utils utils, ItemActionListener listener) {
        super(songDiffCallback);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongFixedTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewPodcastItemBinding binding = NewPodcastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SongFixedTimeViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SongFixedTimeViewHolder holder, int position) {
        // getItem reads the list last submitted to the adapter.
        SongMedia user = getItem(position);

        if (user != null) {

            holder.binding.rootLayout.setVisibility(View.VISIBLE);

            String imagePath = user.getCoverMedium();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            // This value is fixed, so every row shows the same duration whatever SongMedia is
            // bound.
            String duration = "12:38";

            holder.binding.durationText.setText(duration);

            // Setting the listener on each bind keeps the captured item current when the holder is
            // reused for another position.
            holder.binding.rootLayout.setOnClickListener(v -> holder.onItemClick(user, v));

            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            // The layout is hidden, not removed, so the empty row still occupies its slot in the
            // list.
            holder.binding.rootLayout.setVisibility(View.GONE);
        }

    }

    public class SongFixedTimeViewHolder extends RecyclerView.ViewHolder {

        public final NewPodcastItemBinding binding;

        public SongFixedTimeViewHolder(NewPodcastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the adapter's listener at click time and does nothing when it is null.
         */
        public void onItemClick(SongMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
