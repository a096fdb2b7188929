/*
 * Lists stored playlists. Each row shows a short badge cut from the name over a gradient, the full
 * name, and formatted song and video counts. ListAdapter diffs lists with DIFF_CALLBACK, and each
 * bind draws the badge gradient at random from the GradientPalette. Two taps are wired. The image
 * view goes through PlaylistClickListener2 to the listener's onItemRemoved, and the whole row goes
 * through the holder to onItemClick.
 */
package adapter;

import app.media.cache.PlaylistEntity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AnimationHelper;

import callback.ItemActionListener;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Random;

import music.radio.ava.App;
import music.radio.ava.R;
import app.ui.binding.PlaylistItemBinding;

import app.widgets.GradientPalette;

import utils.Utils;

public class PlaylistAdapter2 extends ListAdapter<PlaylistEntity, PlaylistAdapter2.PlaylistHolder> {
    public static DiffUtil.ItemCallback<PlaylistEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<PlaylistEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull PlaylistEntity oldItem, @NonNull PlaylistEntity newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PlaylistEntity oldItem, @NonNull PlaylistEntity newItem) {
            return oldItem.name.equals(newItem.name);
        }
    };
    /**
     * Supplies the gradients list. The list must hold at least one entry, because Random.nextInt
     * throws IllegalArgumentException for a bound of 0.
     */
    public GradientPalette colorProvider;
    public ItemActionListener listener;

    public PlaylistAdapter2(Utils utils, GradientPalette colorProvider, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.colorProvider = colorProvider;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlaylistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaylistHolder(
                PlaylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistHolder holder, int position) {
        PlaylistEntity playlist = getItem(position);
        if (playlist == null) {
            holder.binding.rootLayout.setVisibility(View.GONE);
        } else {
            holder.binding.rootLayout.setVisibility(View.VISIBLE);
            String name = playlist.name;
            // Names longer than three characters are cut to their first two: "Chill" becomes "Ch",
            // while "Pop" stays "Pop".
            name = name.length() > 3 ? name.substring(0, 2) : name;
            holder.binding.badgeView.setText(name);

            // Pick a random gradient for the badge
            ArrayList<Integer> colors = new ArrayList<>();
            ArrayList<GradientPalette.GradientColors> gradients = colorProvider.gradients;
            // A fresh random pick is made on every bind, so a playlist's badge can change color
            // each time its row is rebound or scrolled back into view.
            GradientPalette.GradientColors gradient = gradients.get(new Random().nextInt(gradients.size()));
            // Color.parseColor throws IllegalArgumentException if a gradient's color string cannot
            // be parsed.
            colors.add(Color.parseColor(gradient.startColor));
            colors.add(Color.parseColor(gradient.endColor));
            holder.binding.badgeView.setGradientColor(Ints.toArray(colors));
            holder.binding.actionView.setText(playlist.name);

            holder.binding.titleView.setText(App.instance.getFormattedString(R.string.track_count, playlist.songCount));
            holder.binding.subtitleView.setText(App.instance.getFormattedString(R.string.video_count, playlist.videoCount));

            holder.binding.imageView.setOnClickListener(new PlaylistClickListener2(holder, playlist));
            holder.binding.rootLayout.setOnClickListener(v -> holder.onClick(playlist, v));

            AnimationHelper.playZoomIn(holder.itemView, App.appContext);
        }
    }

    public class PlaylistHolder extends RecyclerView.ViewHolder {
        public final PlaylistItemBinding binding;
        /**
         * Lets PlaylistClickListener2, a separate top-level class, reach this adapter's listener.
         */
        final PlaylistAdapter2 adapter = PlaylistAdapter2.this;

        public PlaylistHolder(PlaylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(PlaylistEntity playlist, View view) {
            if (listener != null) listener.onItemClick(playlist);
        }
    }
}
