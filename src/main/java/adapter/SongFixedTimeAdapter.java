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

import app.listener.ItemActionListener;

import g0.s.d.q_2;
import g0.s.d.v_2;

import music.radio.ava.App;

import utils.Utils;

/**
 * Song list showing each cover with a fixed duration label. Taps go to the ItemActionListener
 * given at construction.
 */
public class SongFixedTimeAdapter extends v_2<SongMedia, SongFixedTimeAdapter.SongFixedTimeViewHolder> {

    private ItemActionListener listener;

    /**
     * Shared by every instance. b() treats songs with equal names as one entry regardless of other
     * fields. It throws if the old item's name is null.
     */
    public static q_2.d<SongMedia> songDiffCallback = new q_2.d<SongMedia>() {
        @Override
        public boolean a(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean b(@NonNull SongMedia oldUser, @NonNull SongMedia newUser) {
            return oldUser.getSongName().equals(newUser.getSongName());
        }

    };

    public SongFixedTimeAdapter(Utils utils, ItemActionListener listener) {
        super(songDiffCallback);
        // The listener may be null, and then taps are ignored.
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongFixedTimeViewHolder i(@NonNull ViewGroup parent, int viewType) {
        NewPodcastItemBinding binding = NewPodcastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SongFixedTimeViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void g(@NonNull SongFixedTimeViewHolder holder, int position) {
        SongMedia user = c.f.get(position);

        // A null item collapses the row. The visible branch resets VISIBLE so a reused holder
        // hidden earlier shows again.
        if (user != null) {

            holder.binding.rootLayout.setVisibility(View.VISIBLE);

            String imagePath = user.getCoverMedium();
            // Depends on App.instance and its appComponent being ready before binding.
            AppComponent component = (AppComponent) App.instance.appComponent;
            component.getSyncer().loadImage(imagePath, holder.binding.coverImage);

            String duration = "12:38";

            holder.binding.durationText.setText(duration);

            // Set anew each bind so the click passes this position's song, not a stale one.
            holder.binding.rootLayout.setOnClickListener(v -> holder.onItemClick(user, v));

            AnimationHelper.playZoomIn(holder.e, App.appContext);
        } else {

            holder.binding.rootLayout.setVisibility(View.GONE);
        }

    }

    public class SongFixedTimeViewHolder extends RecyclerView.b0_2 {

        public final NewPodcastItemBinding binding;

        public SongFixedTimeViewHolder(NewPodcastItemBinding binding) {
            super(binding.f_3);
            this.binding = binding;
        }

        public void onItemClick(SongMedia item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
