/*
 * Lists SongMedia items as grid cells inflated from NewPodcastGridItemBinding, with list changes
 * diffed by ListAdapter. Binding loads the medium cover through the app component's syncer and
 * writes the literal "12:38" into subtitleText for every item. A click on the cell's container
 * goes through the holder to the ItemActionListener given at construction.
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
import app.ui.binding.NewPodcastGridItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import music.radio.ava.App;

import utils.Utils;

public class SongDurationAdapter extends ListAdapter<SongMedia, SongDurationAdapter.SongDurationViewHolder> {

    private ItemActionListener listener;

    /**
     * Items are matched by song name. For example, two entries with the same name but a different
     * cover are treated as one item, and equals then decides whether the row is rebound in place.
     */
    public static DiffUtil.ItemCallback<SongMedia> songDiffCallback = new DiffUtil.ItemCallback<SongMedia>() {
        @Override
        public boolean areContentsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            // getSongName() of the old item must be non-null for this comparison to run.
            return oldUser.getSongName().equals(newUser.getSongName());
        }

    };

    public SongDurationAdapter(Utils utils, ItemActionListener listener) {
        super(songDiffCallback);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongDurationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewPodcastGridItemBinding binding = NewPodcastGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SongDurationViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SongDurationViewHolder holder, int position) {
        // A null entry is not bound; the else branch hides the container.
        SongMedia user = getItem(position);

        if (user != null) {

            holder.binding.rootContainer.setVisibility(View.VISIBLE);

            String imagePath = user.getCoverMedium();
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            // This text comes from the literal itself, not from the bound SongMedia, so every cell
            // shows the same value.
            String duration = "12:38";

            holder.binding.subtitleText.setText(duration);

            // The lambda captures this position's item, so rebinding a recycled holder replaces
            // the click target with the new item.
            holder.binding.rootContainer.setOnClickListener(v -> holder.onItemClick(user, v));

            // Plays on each bind, including rebinds after scrolling.
            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        } else {

            holder.binding.rootContainer.setVisibility(View.GONE);
        }

    }

    public class SongDurationViewHolder extends RecyclerView.ViewHolder {

        public final NewPodcastGridItemBinding binding;

        public SongDurationViewHolder(NewPodcastGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With no listener, the click is ignored.
         */
        public void onItemClick(SongMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
