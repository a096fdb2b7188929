/*
 * Handles a tap on a video row's more button by sending its VideoMedia to the adapter's listener
 * as selected. Nothing happens when no listener is set.
 */
package adapter;

import Repository.Remote.Video.VideoMedia;

import android.view.View;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoHolder holder;
    public final VideoMedia media;

    public VideoClickListener(VideoAdapter.VideoHolder holder, VideoMedia media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.listener != null) holder.adapter.listener.onItemSelected(media);
    }
}
