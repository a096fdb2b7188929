/*
 * Handles a click by reporting its VideoMediaInfo as removed. It reads the listener from the
 * holder's adapter when the click happens, so a listener set after construction is used, and a
 * null listener makes the click do nothing.
 */
package adapter;

import Repository.Remote.Video.VideoMediaInfo;

import android.view.View;

import callback.ItemActionListener;

public class VideoMediaClickListener implements View.OnClickListener {
    public final VideoInfoAdapter.VideoInfoHolder holder;
    public final VideoMediaInfo mediaInfo;

    // Constructor with VideoInfoHolder and VideoMediaInfo parameters
    public VideoMediaClickListener(VideoInfoAdapter.VideoInfoHolder holder, VideoMediaInfo mediaInfo) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void onClick(View v) {
        // Looked up at click time, not stored when the listener is constructed.
        ItemActionListener listener = holder.adapter.listener;
        if (listener != null) {
            listener.onItemRemoved(mediaInfo);
        }
    }
}
