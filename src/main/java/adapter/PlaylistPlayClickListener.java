/*
 * Forwards a click to the playlist adapter's listener as onItemRemoved, passing the playlist
 * captured when this listener was built; it does nothing if that listener is null.
 */
package adapter;

import Repository.Remote.Playlist.Playlist;

import android.view.View;

import callback.ItemActionListener;

public class PlaylistPlayClickListener implements View.OnClickListener {
        public final PlaylistAdapter3.PlaylistViewHolder holder;
        public final Playlist.Data playlist;

        public PlaylistPlayClickListener(PlaylistAdapter3.PlaylistViewHolder holder, Playlist.Data playlist) {
            this.holder = holder;
            this.playlist = playlist;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, not at construction, so a replaced listener
            // receives the call.
            ItemActionListener listener = holder.adapter.listener;
            if (listener != null) {
                listener.onItemRemoved(playlist);
            }
        }
    }
