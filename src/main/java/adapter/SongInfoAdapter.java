/*
 * Lists songs with cover and play progress, localized names, counts, download state and a playing
 * animation, and routes several taps to one ItemActionListener. ListAdapter diffs lists with
 * songInfoDiffCallback. Its getChangePayload lets progress, download or playing changes take the
 * partial path in the three-argument onBindViewHolder instead of a full rebind. SongInfoHolder
 * holds the view logic that both paths share. In selectionMode the download views give way to a
 * menu icon whose tap reports the song as removed, and the download icon opens a SongOptionSheet
 * rather than calling the listener.
 */
package adapter;

import Repository.Remote.Song.SongMediaInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SongCollectionItemBinding;

import callback.ItemActionListener;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.media.AnimationHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import app.screen.SongOptionSheet;

import app.support.FragmentNavigator;

import utils.Utils;

public class SongInfoAdapter extends ListAdapter<SongMediaInfo, RecyclerView.ViewHolder> {

    /**
     * Items are matched by id, and contents are compared with equalsForDiffUtils rather than
     * equals.
     */
    public static DiffUtil.ItemCallback<SongMediaInfo> songInfoDiffCallback = new DiffUtil.ItemCallback<SongMediaInfo>() {

        @Override
        public boolean areContentsTheSame(SongMediaInfo oldUser, SongMediaInfo newUser) {
            return oldUser.equalsForDiffUtils(newUser);
        }

        @Override
        public boolean areItemsTheSame(SongMediaInfo oldUser, SongMediaInfo newUser) {
            return oldUser.getId().equals(newUser.getId());
        }

        // Only the first change found is reported, in this order: play progress, then download
        // percent or status, then the playing flag. Example: prgPlaying going from 10 to 40 gives
        // prgState 40; a change in isPlaying alone, false to true, gives isPlaying true; if none
        // of these changed the result is null, which leads to a full bind. The partial bind reads
        // values from the item, not from the bundle.
        @Override
        public Object getChangePayload(SongMediaInfo oldUser, SongMediaInfo newUser) {
            Bundle diffBundle = new Bundle();
            if (oldUser.getPrgPlaying() != newUser.getPrgPlaying()) {
                diffBundle.putInt("prgState", newUser.getPrgPlaying());
            } else if (oldUser.getPercentDownload() != newUser.getPercentDownload() ||
                    oldUser.getDownloadStatus() != newUser.getDownloadStatus()) {

                diffBundle.putInt("prgState", newUser.getPercentDownload());
            } else if(oldUser.isPlaying() != newUser.isPlaying()){
                diffBundle.putBoolean("isPlaying", newUser.isPlaying());
            }
            if(diffBundle.size() > 0){
                return diffBundle;
            }
            return null;
        }
    };
    /**
     * When true, bindDownloadStatus does nothing and the full bind shows the menu icon in place of
     * the download views.
     */
    public boolean selectionMode = false;
    /**
     * -1 keeps the menu icon's current image; any other value is set as its image resource in
     * selection mode.
     */
    public int selectionIconRes = -1;
    public Utils utils;
    public ItemActionListener listener;
    public SongInfoAdapter(Utils utils, ItemActionListener listener) {
        super(songInfoDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongInfoHolder songInfoHolder = (SongInfoHolder) holder;

        SongMediaInfo info = getItem(position);

        String coverLarge = info.getCoverLarge();
        // The value is getPrgPlaying, the play progress, and it drives the progress view drawn
        // over the large cover.
        int percentDownload = info.getPrgPlaying();
        songInfoHolder.binding.progressBar.setImage(coverLarge);
        songInfoHolder.binding.progressBar.setProgress(percentDownload);

        String songName = utils.pickLocalizedString(info.getMediaName(), info.getMediaNameFa());
        songInfoHolder.binding.artistText.setText(songName);

        String artistName = utils.pickLocalizedString(info.getArtistName(), info.getArtistNameFa());
        songInfoHolder.binding.titleText.setText(artistName);

        String likesCount = utils.formatCountString(info.getLikesCount());
        songInfoHolder.binding.likesText.setText(likesCount);

        String viewsCount = utils.formatCountString(info.getViews());
        songInfoHolder.binding.viewsText.setText(App.instance.getFormattedString(R.string.plays_count, viewsCount));

        // This runs before the selection block, which hides the download views again; outside
        // selection mode this call alone sets them.
        songInfoHolder.bindDownloadStatus(info);

        // bindDownloadStatus returned early here, so this block sets the download and artwork
        // views itself and gives the menu icon a listener that reports the item as removed.
        if (selectionMode) {
            // show selection buttons
           if(selectionIconRes != -1) {
               songInfoHolder.binding.menuIcon.setImageResource(selectionIconRes);
           }
           songInfoHolder.binding.menuIcon.setVisibility(View.VISIBLE);
           songInfoHolder.binding.downloadProgress.setVisibility(View.GONE);
           songInfoHolder.binding.downloadedIcon.setVisibility(View.GONE);

           songInfoHolder.binding.artworkImage.setVisibility(View.GONE);
           songInfoHolder.binding.loadingProgress.setVisibility(View.GONE);
           songInfoHolder.binding.menuIcon.setOnClickListener(new SongInfoClickListener(songInfoHolder, info));
        }

        songInfoHolder.bindPlaying(info.isPlaying());
        // onPlayClick is static and does not use the listener; it opens a SongOptionSheet for this
        // song through FragmentNavigator.
        songInfoHolder.binding.downloadIcon.setOnClickListener(view -> SongInfoHolder.onPlayClick(info, view));

        songInfoHolder.binding.container.setOnClickListener(view -> songInfoHolder.onSongClick(info, view));

        // Only the full bind plays the zoom-in, so progress updates through the payload path do
        // not animate the row again.
        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    /**
     * Empty payloads mean a full bind. Otherwise only the first payload's bundle is read, and the
     * playing animation is refreshed before its keys are checked.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        SongInfoHolder songInfoHolder = (SongInfoHolder) holder;

        SongMediaInfo info = getItem(position);

        if (payloads.isEmpty()) {
            onBindViewHolder(songInfoHolder, position);
        } else {
            // The cast holds because getChangePayload returns only Bundles or null, and a null
            // payload reaches this method as an empty list.
            Bundle bundle =  (Bundle) payloads.get(0);
            songInfoHolder.bindPlaying(info.isPlaying());
            for (String key : bundle.keySet()) {
                if (key.equals("prgState")) {
                    String coverLarge = info.getCoverLarge();
                    int percentDownload = info.getPrgPlaying();
                    songInfoHolder.binding.progressBar.setImage(coverLarge);
                    songInfoHolder.binding.progressBar.setProgress(percentDownload);

                    songInfoHolder.bindDownloadStatus(info);
                } else if (key.equals("isPlaying")){
                    songInfoHolder.bindPlaying(info.isPlaying());
                }
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongInfoHolder(SongCollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class SongInfoHolder extends RecyclerView.ViewHolder {
        public final SongCollectionItemBinding binding;
        // outer adapter, read by the top-level click listeners
        final SongInfoAdapter adapter = SongInfoAdapter.this;

        public SongInfoHolder(SongCollectionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public static void onPlayClick(SongMediaInfo info, View view) {
            SongOptionSheet songOptionSheet = SongOptionSheet.newSongOptionInstance(info , true);
            FragmentNavigator.getInstance().attachFragment(songOptionSheet);
        }

        public void onSongClick(SongMediaInfo info, View view) {
            if (listener != null) {
                listener.onItemClick(info);
            }
        }

        /**
         * Returns before touching any view in selection mode, so the selection block in the full
         * bind controls those views.
         */
        public void bindDownloadStatus(SongMediaInfo info) {
            if (selectionMode) {
                return;
            }
            // views by the download status's declaration order
            switch (info.getDownloadStatus().ordinal()) {

                // Cases follow the download status enum's declaration order, and each case sets
                // all four views so a reused row shows one of them. An ordinal past 3 leaves the
                // views unchanged.
                case 0:
                    binding.downloadProgress.setVisibility(View.GONE);
                    binding.artworkImage.setVisibility(View.GONE);
                    binding.loadingProgress.setVisibility(View.GONE);
                    binding.downloadedIcon.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.downloadedIcon.setVisibility(View.GONE);
                    binding.loadingProgress.setVisibility(View.GONE);
                    binding.artworkImage.setVisibility(View.GONE);
                    binding.downloadProgress.setVisibility(View.VISIBLE);
                    binding.downloadProgress.setProgress(info.getPercentDownload(), false);
                    break;
                case 2:
                    binding.downloadProgress.setVisibility(View.GONE);
                    binding.downloadedIcon.setVisibility(View.GONE);
                    binding.artworkImage.setVisibility(View.GONE);
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.downloadProgress.setVisibility(View.GONE);
                    binding.downloadedIcon.setVisibility(View.GONE);
                    binding.loadingProgress.setVisibility(View.GONE);
                    binding.artworkImage.setVisibility(View.VISIBLE);
                    break;
            }

            // The listener is replaced on every call, so it reports the info from the latest full
            // or payload bind as an item action.
            binding.artworkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAction(info);
                    }
                }
            });
        }

        /**
         * Stops and hides the animation for a row that is not playing, so a reused holder does not
         * keep the previous row's animation.
         */
        public void bindPlaying(boolean isPlaying) {
            if(isPlaying){
                binding.playingAnimation.setVisibility(View.VISIBLE);
                binding.playingAnimation.playAnimation();
            }
            else{

                binding.playingAnimation.setVisibility(View.GONE);
                binding.playingAnimation.cancelAnimation();
            }
        }
    }

    /**
     * Copies the list so that a caller that changed its own list in place still gets a diff, since
     * ListAdapter ignores the list instance it already holds.
     */
    public void submitSongInfos(List<SongMediaInfo> infoList) {
        submitList(new ArrayList<>(infoList));
    }
}
