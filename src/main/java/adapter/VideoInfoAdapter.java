/*
 * Shows video collection entries as rows, each with a medium cover, localized media and artist
 * names, and a view count. Each row also has action icons that depend on the selectable flag and
 * on local storage. Every bind asks VideoLocalSource for a stored video with the entry's id. In
 * normal mode one of two icons shows, depending on that lookup, and the third is hidden. In
 * selectable mode only the third icon shows, wired to VideoMediaClickListener. Row taps go to the
 * ItemActionListener's onItemClick.
 */
package adapter;

import Repository.Remote.Video.VideoMediaInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AnimationHelper;

import callback.ItemActionListener;

import app.data.VideoLocalSource;

import app.di.AppComponent;

import music.radio.ava.App;
import music.radio.ava.R;
import app.ui.binding.VideoCollectionItemBinding;

import utils.Utils;

public class VideoInfoAdapter extends ListAdapter<VideoMediaInfo, VideoInfoAdapter.VideoInfoHolder> {
    /**
     * Items match by equals and count as unchanged when their media names are equal.
     */
    public static DiffUtil.ItemCallback<VideoMediaInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<VideoMediaInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull VideoMediaInfo oldItem, @NonNull VideoMediaInfo newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull VideoMediaInfo oldItem, @NonNull VideoMediaInfo newItem) {
            return oldItem.getMediaName().equals(newItem.getMediaName());
        }
    };
    public boolean selectable = false;
    public Utils utils;
    public ItemActionListener listener;
    /**
     * Queried on every bind with the entry's id. A non-null result marks the video as stored
     * locally.
     */
    public VideoLocalSource playbackHelper;

    public VideoInfoAdapter(Utils utils, VideoLocalSource playbackHelper, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.utils = utils;
        this.listener = listener;
        this.playbackHelper = playbackHelper;
    }

    @NonNull
    @Override
    public VideoInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoInfoHolder(
                VideoCollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoInfoHolder holder, int position) {
        VideoMediaInfo info = getItem(position);
        // A null item hides the row instead of binding it.
        if (info == null) {
            holder.binding.rootLayout.setVisibility(View.GONE);
            return;
        }

        // Holders are recycled, so visibility is restored on every real bind.
        holder.binding.rootLayout.setVisibility(View.VISIBLE);
        String coverUrl = info.getCoverMedium();
        ((AppComponent) App.instance.appComponent).getImageLoader().loadUrl(coverUrl, holder.binding.coverImage);

        String name = utils.pickLocalizedString(info.getMediaName(), info.getMediaNameFa());
        holder.binding.textView3.setText(name);

        String artistName = utils.pickLocalizedString(info.getArtistName(), info.getArtistNameFa());
        holder.binding.textView1.setText(artistName);

        String views = utils.formatCountString(info.getViews());
        holder.binding.textView2.setText(App.instance.getFormattedString(R.string.plays_count, views));

        // Looked up again on every bind, so a video stored since the last bind updates its icons
        // once its row is rebound.
        boolean isLocal = playbackHelper.getVideoByPostId(info.getId()) != null;
        // With selectable false, imageView1 shows for entries not stored locally and imageView2
        // for stored ones. imageView1's listener is EmptyClickListener2, which does nothing.
        if (!selectable) {
            holder.binding.imageView1.setVisibility(isLocal ? View.GONE : View.VISIBLE);
            holder.binding.imageView2.setVisibility(isLocal ? View.VISIBLE : View.GONE);
            holder.binding.imageView1.setOnClickListener(new EmptyClickListener2(holder));
            holder.binding.imageView3.setVisibility(View.GONE);
        }

        // Each branch sets all three icons' visibility, so a recycled row never keeps icons from
        // the other mode.
        if (selectable) {
            holder.binding.imageView3.setVisibility(View.VISIBLE);
            holder.binding.imageView1.setVisibility(View.GONE);
            holder.binding.imageView2.setVisibility(View.GONE);
            holder.binding.imageView3.setOnClickListener(new VideoMediaClickListener(holder, info));
        }

        holder.binding.rootLayout.setOnClickListener(v -> holder.onClick(info, v));

        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    public class VideoInfoHolder extends RecyclerView.ViewHolder {
        public final VideoCollectionItemBinding binding;
        // outer adapter, read by the top-level click listeners
        final VideoInfoAdapter adapter = VideoInfoAdapter.this;

        public VideoInfoHolder(VideoCollectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(VideoMediaInfo info, View view) {
            if (listener != null) listener.onItemClick(info);
        }
    }

    /**
     * Same as submitList, under the name some observers call.
     */
    public void setItems(java.util.List<VideoMediaInfo> items) {
        // Unlike VideoAdapter.setItems, this passes the caller's list to submitList without
        // copying it.
        submitList(items);
    }
}
