/*
 * Handles a tap on a playlist row's image by reporting that playlist to the adapter's listener as
 * removed. The listener is read through the holder at click time, and nothing happens when it is
 * null.
 */
package adapter;

import android.view.View;

import app.media.cache.PlaylistEntity;

public class PlaylistClickListener2 implements View.OnClickListener {
    public final PlaylistAdapter2.PlaylistHolder holder;
    public final PlaylistEntity playlist;

    public PlaylistClickListener2(PlaylistAdapter2.PlaylistHolder holder, PlaylistEntity playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.listener != null) holder.adapter.listener.onItemRemoved(playlist);
    }
}
